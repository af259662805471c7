/*
 * Shows and saves the equipment step of editing an event, backed by the shared static JSON object
 * Constant.JSON_EDIT_EVENT. onCreateView finds the views, wires listeners, sets which sections are
 * visible from the artist types, then fills toggles and fields from the stored JSON. saveDataFrag
 * validates and writes the toggles and texts back into the same object. Other equipment is edited
 * in a separate activity (request 100), and images are picked through a gallery activity (request
 * 5555), saved to a file, compressed and uploaded. Each returned URL is added to selectedimages
 * and the image list's adapter is rebuilt.
 */
package sylanor.fragments.hirer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.CustomGalleryActivity;
import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerMixingBoardActivity;
import au.com.dravavel.hirer.OtherEquipmentForAddNewEventActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.loopj.android.http.RequestParams;

import sylanor.adapter.GridImageAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.imagecompressor.ImageZipper;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.EqualSpacingItemDecoration;
import sylanor.views.ProgressBarHandler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * init and setListener are overrides and are called in onCreateView; removeImage and openPhotos
 * are public and take no view of their own.
 */
public class HirerEditEventStep4 extends ArtistRootFragment implements InitInterface {

    public View view;
    Typeface accentTypeface;
    private AppCompatEditText edit_brand_model, edit_other_equipment, edit_microphone, edit_artist_need_anything;
    private TextInputLayout text_other_equipment;
    private TextView txt_dj_decks;
    /**
     * Each toggle's checked state is what saveDataFrag writes as a "Y" or "N" flag.
     */
    private Switch toggle_dj_decks, toggle_microphone, toggle_ps_system, toggle_mixer;
    /**
     * Either lin_dj_decks alone is shown, or lin_microphones and lin_mixer together, depending on
     * isDJ or the saved "djdeck" flag.
     */
    private LinearLayout lin_microphones, lin_dj_decks, lin_mixer;
    /**
     * Only bindData writes this. It is worked out again from the artist types each time bindData
     * reads them.
     */
    boolean isDJ = false;

    /**
     * Holds an "equipments" array and an "additional" object with "instruments" and "other" texts,
     * as read when building the field text. It is passed as a string to the other-equipment
     * activity and is stored as an object under "equipments" on save.
     */
    JSONObject json_other_equipment = new JSONObject();


    public LinearLayout linearIconUpload;
    public TextView txtOptional;
    RecyclerView rvImages;
    GridImageAdapter gridImageAdapter;
    TextView txt_mixer;
    LinearLayout linearUploadImage;
    String filePath = "";
    /**
     * Image URLs shown in rvImages and saved as "equipmentimages". Each GridImageAdapter built
     * here is given this same list.
     */
    List<String> selectedimages = new ArrayList<>();

    public static HirerEditEventStep4 newInstance() {
        return new HirerEditEventStep4();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when this step is entered.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_new_event_step_4, container, false);

        // init must run first because every later call reads the views it looks up.
        init();
        setListener();
        setTypeFace();
        bindData();
        // getDisplayData sets the three sections' visibility again from the saved "djdeck" flag,
        // so that flag decides the first layout until bindData next runs.
        getDisplayData();

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reruns bindData each time the page becomes visible, so the sections follow the artist
        // types currently in JSON_EDIT_EVENT.
        if (isVisibleToUser) bindData();
    }

    public void bindData() {

        try {
            // getJSONArray throws if "artisttype" is missing or not an array. The reset on the
            // next line is then skipped, so isDJ keeps its earlier value and the visibility below
            // still runs.
            JSONArray jsonArray = Constant.JSON_EDIT_EVENT.getJSONArray("artisttype");
            isDJ = false;
            if (jsonArray != null && jsonArray.length() > 0) {

                // Stops at the first 6. For example, [2, 6] sets isDJ at i = 1.
                for (int i = 0; i < jsonArray.length(); i++) {
                    // artist type 6 is a DJ
                    if (jsonArray.getInt(i) == 6) {
                        isDJ = true;
                        break;
                    }
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        if (isDJ) {
            lin_microphones.setVisibility(View.GONE);
            lin_mixer.setVisibility(View.GONE);
            lin_dj_decks.setVisibility(View.VISIBLE);
        } else {
            lin_microphones.setVisibility(View.VISIBLE);
            lin_mixer.setVisibility(View.VISIBLE);
            lin_dj_decks.setVisibility(View.GONE);
        }

    }


    @Override
    public void init() {

        linearIconUpload = view.findViewById(R.id.linearIconUpload);
        linearUploadImage = view.findViewById(R.id.linearUploadImage);
        lin_dj_decks = view.findViewById(R.id.lin_dj_decks);
        lin_microphones = view.findViewById(R.id.lin_microphones);
        lin_mixer = view.findViewById(R.id.lin_mixer);
        text_other_equipment = view.findViewById(R.id.text_other_equipment);
        txtOptional = view.findViewById(R.id.txtOptional);
        edit_brand_model = view.findViewById(R.id.edit_brand_model);
        edit_other_equipment = view.findViewById(R.id.edit_other_equipment);
        edit_microphone = view.findViewById(R.id.edit_microphone);
        edit_artist_need_anything = view.findViewById(R.id.edit_artist_need_anything);
        toggle_dj_decks = view.findViewById(R.id.toggle_dj_decks);
        toggle_microphone = view.findViewById(R.id.toggle_microphone);
        toggle_ps_system = view.findViewById(R.id.toggle_ps_system);
        toggle_mixer = view.findViewById(R.id.toggle_mixer);
        txt_mixer = view.findViewById(R.id.txt_mixer);

        rvImages = view.findViewById(R.id.rvImages);
        // Nested scrolling is off, and the list runs horizontally with 16 dp spacing between
        // items.
        rvImages.setNestedScrollingEnabled(false);

        rvImages.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvImages.addItemDecoration(new EqualSpacingItemDecoration(Util.dpToPx(getActivity(),16), 0));

    }

    private void setTypeFace() {
        // The font is loaded from assets on every call, and only the other-equipment input layout
        // uses it.
        accentTypeface = Typeface.createFromAsset(getActivity().getAssets(), "roobert_regular.ttf");
        text_other_equipment.setTypeface(accentTypeface);
    }

    @Override
    public void setListener() {
        txt_mixer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in=new Intent(getActivity(), HirerMixingBoardActivity.class);
                startActivity(in);
            }
        });

        linearUploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CustomGalleryActivity.class);
                intent.putExtra("fromEditMusic", "Y");
                // Request code 5555 is handled in onActivityResult. openPhotos starts the same
                // gallery request.
                startActivityForResult(intent, 5555);

            }
        });
        toggle_dj_decks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // INVISIBLE keeps the field's space in the layout, while getDisplayData uses GONE
                // for the same field.
                if (isChecked)
                    edit_brand_model.setVisibility(View.VISIBLE);
                else
                    edit_brand_model.setVisibility(View.INVISIBLE);
            }
        });
        toggle_microphone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked)
                    edit_microphone.setVisibility(View.VISIBLE);
                else
                    edit_microphone.setVisibility(View.INVISIBLE);
            }
        });


        // The field opens the other-equipment activity with the current JSON as a string. Its
        // reply under request 100 replaces json_other_equipment.
        edit_other_equipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in=new Intent(edit_other_equipment.getContext(), OtherEquipmentForAddNewEventActivity.class);
                in.putExtra("json_other_equipment",json_other_equipment.toString());
                startActivityForResult(in,100);
            }
        });



    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns true only when validate passes and every put succeeds. On a validation failure
     * nothing is written. On a JSONException part way through, the keys already put stay in
     * JSON_EDIT_EVENT and false is returned.
     */
    public boolean saveDataFrag() {

        if (validate()) {
            try {

                // Flags are stored as "Y" or "N". getDisplayData reads them back with
                // equalsIgnoreCase.
                if (toggle_ps_system.isChecked()) {
                    Constant.JSON_EDIT_EVENT.put("pasystem", "Y");
                } else {
                    Constant.JSON_EDIT_EVENT.put("pasystem", "N");
                }


                if (toggle_dj_decks.isChecked()) {
                    Constant.JSON_EDIT_EVENT.put("djdeck", "Y");
                    // The model text is saved only while the decks toggle is on. Otherwise it is
                    // cleared to "", so hidden leftover text is not stored.
                    Constant.JSON_EDIT_EVENT.put("djdeckmodel", edit_brand_model.getText().toString().trim());
                } else {
                    Constant.JSON_EDIT_EVENT.put("djdeck", "N");
                    Constant.JSON_EDIT_EVENT.put("djdeckmodel", "");
                }

                if (toggle_microphone.isChecked()) {
                    Constant.JSON_EDIT_EVENT.put("microphone", "Y");
                    // The count is stored as the trimmed text, not as a number. validate has
                    // already required it to parse to a positive int when not a DJ.
                    Constant.JSON_EDIT_EVENT.put("microphonecount", edit_microphone.getText().toString().trim());
                } else {
                    Constant.JSON_EDIT_EVENT.put("microphone", "N");
                    Constant.JSON_EDIT_EVENT.put("microphonecount", "");
                }

                if (toggle_mixer.isChecked()) {
                    Constant.JSON_EDIT_EVENT.put("mixer", "Y");
                } else {
                    Constant.JSON_EDIT_EVENT.put("mixer", "N");
                }
                Constant.JSON_EDIT_EVENT.put("artistequipmentrequired", edit_artist_need_anything.getText().toString().trim());
                // The object itself is put, not its string form, so later changes to
                // json_other_equipment through this reference also show in JSON_EDIT_EVENT.
                Constant.JSON_EDIT_EVENT.put("equipments",json_other_equipment);

                JSONArray array = new JSONArray();
                for (int i = 0; i < selectedimages.size(); i++) {
                    // Square brackets are stripped from each entry, so "[a.jpg]" is stored as
                    // "a.jpg".
                    array.put(selectedimages.get(i).toString().replace("[", "").replace("]", ""));
                }
                Constant.JSON_EDIT_EVENT.put("equipmentimages", array);

                return true;
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return false;
    }

    /**
     * Checks only the fields for the current isDJ mode. For a DJ, the brand and model are needed
     * when decks are on. Otherwise the microphone count must parse to a positive int when
     * microphones are on. The snack bar message goes to the activity's content view.
     */
    boolean validate() {
        if (isDJ) {
            if (toggle_dj_decks.isChecked()) {
                if (TextUtils.isEmpty(edit_brand_model.getText().toString().trim())) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter brand and model of DJ Decks", true);
                    return false;
                }
            }

        } else {
            if (toggle_microphone.isChecked()) {
                int count;
                try {
                    // Text that does not parse becomes 0. For example, "abc" or "0" both fall to
                    // the "valid number" message, while "3" passes.
                    count = Integer.parseInt(edit_microphone.getText().toString().trim());
                } catch (NumberFormatException e) {
                    count = 0;
                }
                // Checked after parsing, so empty text gets the "enter a number" message instead
                // of the "valid number" one.
                if (TextUtils.isEmpty(edit_microphone.getText().toString().trim())) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter a number of microphones.", true);
                    return false;
                } else if (count <= 0) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter a valid number of microphones.", true);
                    return false;
                }
            }

        }

        return true;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Starts as an empty bundle, so a null data intent fails the containsKey check below.
        Bundle bundle = new Bundle();

        if (requestCode == 100 &&  resultCode == Activity.RESULT_OK) {
            if (data != null) {
                bundle = data.getExtras();
            }
            if (bundle!=null && bundle.containsKey("json_other_equipment")) {
                try {
                    // If parsing throws, the earlier object is kept. If "equipments" or
                    // "additional" is missing, the new object is already assigned but the field
                    // text is left unchanged.
                    json_other_equipment=new JSONObject(bundle.getString("json_other_equipment"));
                    if(json_other_equipment!=null){
                        ArrayList<String> strings = new ArrayList<String>();
                        JSONArray array_equipments = json_other_equipment.getJSONArray("equipments");
                        JSONObject jsonObject = json_other_equipment.getJSONObject("additional");

                        // "Instruments" and "Other" entries are replaced by their texts under
                        // "additional", and other entries are kept as they are. For example,
                        // ["Lights", "Other"] with other "Fog" gives "Lights,Fog".
                        for (int i = 0; i < array_equipments.length(); i++) {
                            if ("Instruments".equalsIgnoreCase(array_equipments.getString(i))) {
                                strings.add(jsonObject.getString("instruments"));
                            } else if ("Other".equalsIgnoreCase(array_equipments.getString(i))) {
                                strings.add(jsonObject.getString("other"));
                            } else {
                                strings.add(array_equipments.getString(i));
                            }
                        }
                        String str_equipments = TextUtils.join(",", strings);
                        edit_other_equipment.setText(str_equipments);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Handled whatever the result code is. It acts only when the static Constant.croppedBimtap
        // is non-null, and it then switches the hint text for the image list.
        if (requestCode == 5555) {
            if (Constant.croppedBimtap != null) {
                txtOptional.setVisibility(View.GONE);
                rvImages.setVisibility(View.VISIBLE);
                // From API 23 the storage write permission is requested through Dexter. The image
                // is saved and uploaded only on grant, a denial does nothing, and a rationale
                // request just continues the request. Below API 23 it saves and uploads at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Dexter.withActivity(getActivity()).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            if (Constant.croppedBimtap != null) {
                                filePath = Util.saveImage(getActivity(), "Hirer", Constant.croppedBimtap);
                            }
                            uploadInstumentImage(filePath);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            token.continuePermissionRequest();
                        }

                    }).check();
                } else {
                    if (Constant.croppedBimtap != null) {
                        filePath = Util.saveImage(getActivity(), "Hirer", Constant.croppedBimtap);
                    }
                    uploadInstumentImage(filePath);
                }


            }
        }
    }

    void getDisplayData() {
        // optString gives "" for a missing key, so an event without "djdeck" takes the else
        // branch.
        if (Constant.JSON_EDIT_EVENT.optString("djdeck").equalsIgnoreCase("Y")) {
            toggle_dj_decks.setChecked(true);
            lin_microphones.setVisibility(View.GONE);
            lin_mixer.setVisibility(View.GONE);
            lin_dj_decks.setVisibility(View.VISIBLE);
            edit_brand_model.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(Constant.JSON_EDIT_EVENT.optString("djdeckmodel")))
                edit_brand_model.setText(Constant.JSON_EDIT_EVENT.optString("djdeckmodel"));

        } else {
            edit_brand_model.setVisibility(View.GONE);
            toggle_dj_decks.setChecked(false);
            lin_microphones.setVisibility(View.VISIBLE);
            lin_mixer.setVisibility(View.VISIBLE);
            lin_dj_decks.setVisibility(View.GONE);
        }



        // Setting the toggles here also fires the listeners from setListener, which set the field
        // to INVISIBLE or VISIBLE after the GONE or VISIBLE chosen in this method.
        if (Constant.JSON_EDIT_EVENT.optString("microphone").equalsIgnoreCase("Y")) {
            edit_microphone.setVisibility(View.VISIBLE);
            toggle_microphone.setChecked(true);
            if (!TextUtils.isEmpty(Constant.JSON_EDIT_EVENT.optString("microphonecount")))
                edit_microphone.setText(Constant.JSON_EDIT_EVENT.optString("microphonecount"));
        } else {
            toggle_microphone.setChecked(false);
            edit_microphone.setVisibility(View.GONE);
        }

        if (Constant.JSON_EDIT_EVENT.optString("mixer").equalsIgnoreCase("Y")) {
            toggle_mixer.setChecked(true);
        } else {
            toggle_mixer.setChecked(false);
        }

        edit_artist_need_anything.setText(Constant.JSON_EDIT_EVENT.optString("artistequipmentrequired"));

        if (Constant.JSON_EDIT_EVENT.optString("pasystem").equalsIgnoreCase("Y")) {
            toggle_ps_system.setChecked(true);
        } else {
            toggle_ps_system.setChecked(false);
        }

        // Entries are added only if not already present, so repeated calls do not duplicate
        // images.
        JSONArray imageArray = Constant.JSON_EDIT_EVENT.optJSONArray("equipmentimages");
        if (imageArray != null && imageArray.length() > 0) {
            for (int i = 0; i < imageArray.length(); i++) {
                // Entries already in selectedimages are skipped, so a recreated view does not
                // add them again.
                if (!selectedimages.contains(imageArray.optString(i)))
                    selectedimages.add(imageArray.optString(i));
            }
        }

        // A new adapter is built over selectedimages with this fragment, and the add-image option
        // is turned on.
        gridImageAdapter = new GridImageAdapter(getActivity(), selectedimages, this);
        rvImages.setAdapter(gridImageAdapter);
        gridImageAdapter.setHasAddImage(true);

        try {
            // optJSONObject returns null when "equipments" is missing or not an object. In that
            // case an empty object is used, so the other-equipment activity receives "{}" and save
            // stores an empty object.
            json_other_equipment=Constant.JSON_EDIT_EVENT.optJSONObject("equipments");
            if(json_other_equipment!=null){
            ArrayList<String> strings = new ArrayList<String>();
            JSONArray array_equipments = json_other_equipment.getJSONArray("equipments");
            JSONObject jsonObject = json_other_equipment.getJSONObject("additional");

                for (int i = 0; i < array_equipments.length(); i++) {
                    if ("Instruments".equalsIgnoreCase(array_equipments.getString(i))) {
                        strings.add(jsonObject.getString("instruments"));
                    } else if ("Other".equalsIgnoreCase(array_equipments.getString(i))) {
                        strings.add(jsonObject.getString("other"));
                    } else {
                        strings.add(array_equipments.getString(i));
                    }
                }
                String str_equipments = TextUtils.join(",", strings);
                edit_other_equipment.setText(str_equipments);
            }else{
                json_other_equipment=new JSONObject();
            }
        }catch (JSONException e){
            e.printStackTrace();
        }





    }

    /**
     * Removes by position and then rebuilds the adapter instead of notifying the old one. pos must
     * be a valid index into selectedimages.
     */
    public void removeImage(int pos, String item) {
        selectedimages.remove(pos);
        gridImageAdapter = new GridImageAdapter(getActivity(), selectedimages, this);
        rvImages.setAdapter(gridImageAdapter);
        gridImageAdapter.setHasAddImage(true);
    }

    /**
     * Same gallery request as the upload area's click, with its result handled under code 5555.
     */
    public void openPhotos() {
        Intent intent = new Intent(getActivity(), CustomGalleryActivity.class);
        intent.putExtra("fromEditMusic", "Y");
        startActivityForResult(intent, 5555);
    }

    /**
     * Shows the progress bar, then sends the upload request. If filePath is empty, or compression
     * throws IOException, the request is sent without a "photo" part.
     */
    public void uploadInstumentImage(String filePath) {

        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(getActivity());
        progressBarHandler.show(true);
        RequestParams params = new RequestParams();
        if (filePath != null && filePath.length() > 0) {
            try {
                ImageZipper imageZipper = new ImageZipper(getActivity());
                File mImage = imageZipper.compressToFile(new File(filePath));
                params.put("photo", mImage);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        AppController.getInstance().uploadInstumentImage(params, new AppHandler() {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);

                progressBarHandler.hide();

                // The "url" from the response's data is added even if it is "", since optString
                // returns "" for a missing key.
                String imageurl = response.getData().optString("url");

                selectedimages.add(imageurl);
                gridImageAdapter = new GridImageAdapter(getActivity(), selectedimages, HirerEditEventStep4.this);
                rvImages.setAdapter(gridImageAdapter);
                gridImageAdapter.setHasAddImage(true);

                // Posted so the scroll runs after the RecyclerView has taken the new adapter. The
                // target is the last adapter position, for example position 2 when there are 3
                // items.
                rvImages.post(new Runnable() {
                    @Override
                    public void run() {
                        if (gridImageAdapter != null)
                            rvImages.scrollToPosition(gridImageAdapter.getItemCount() - 1);
                    }
                });


            }

            @Override
            public void completion(String message) {
                // Hides the progress bar and shows the message only when it is non-empty.
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(message))
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), message, true);
            }
        });
    }

}

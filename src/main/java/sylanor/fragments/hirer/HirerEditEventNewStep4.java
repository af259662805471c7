/*
 * Edits the equipment part of an event by reading and writing the shared Constant.JSON_EDIT_EVENT
 * object, as one page of a pager-driven wizard. onCreateView looks up the views and wires
 * listeners. bindData then picks the DJ-deck row or the microphone and mixer rows from
 * "artisttype", and getDisplayData loads toggles, text and image URLs from the stored values. Two
 * child activities report back through onActivityResult: request 100 returns the other-equipment
 * JSON, and request 5555 leaves a cropped bitmap in Constant.croppedBimtap, which is saved,
 * uploaded, and whose returned URL is appended to selectedimages. saveDataFrag validates, writes
 * everything back into the shared JSON and moves the pager, so it needs the view to be created
 * first.
 */
package sylanor.fragments.hirer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import sylanor.database.AppDatabase;
import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.imagecompressor.ImageZipper;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.EqualSpacingItemDecoration;
import sylanor.views.NonSwipeableViewPager;
import sylanor.views.ProgressBarHandler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Page fragment whose state lives partly in its widgets and partly in the fields below; saving
 * copies both into Constant.JSON_EDIT_EVENT.
 */
public class HirerEditEventNewStep4 extends ArtistRootFragment implements InitInterface {
    Typeface accentTypeface;
    private AppCompatEditText edit_brand_model, edit_microphone, edit_other_equipment, edit_artist_need_anything;
    private TextInputLayout text_other_equipment, text_artist_need_anything;
    private Switch toggle_dj_decks, toggle_microphone, toggle_ps_system;
    private LinearLayout lin_dj_decks, lin_microphones, lin_mixer;
    AppDatabase appDatabase;
    public View view;
    /**
     * Static, so one reference is shared by every instance; it is reassigned on each onCreateView.
     */
    private static SharedPreferences mediaPrefs;
    TextView txt_mixer;
    Switch toggle_mixer;
    LinearLayout linearUploadImage;
    RecyclerView rvImages;
    GridImageAdapter gridImageAdapter;
    /**
     * Recomputed by bindData and read by validate to choose which rule applies.
     */
    boolean isDJ = false;
    /**
     * Holds the other-equipment selection as JSON. It is passed as a string to the picker
     * activity, replaced by that activity's result, and stored under "equipments" on save.
     */
    JSONObject json_other_equipment = new JSONObject();
    /**
     * Path of the last cropped image written to storage; it keeps its value between uploads.
     */
    String filePath = "";
    /**
     * Uploaded equipment image URLs in display order. The same list is handed to every
     * GridImageAdapter built here, and saveDataFrag turns it into "equipmentimages".
     */
    List<String> selectedimages = new ArrayList<>();


    public static HirerEditEventNewStep4 newInstance() {
        return new HirerEditEventNewStep4();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies to the host activity's whole window, not just this page, so the keyboard stays
        // hidden when the page opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: init fills the view fields the later calls use. getDisplayData runs
        // after bindData, so the stored "djdeck" flag decides the final row visibility. For
        // example, an artist type list containing 6 with "djdeck" set to "N" still ends with
        // microphones shown and decks hidden.
        view = inflater.inflate(R.layout.fragment_create_event_step_4, container, false);
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        init();
        setListener();
        setTypeFace();
        bindData();
        getDisplayData();
        return view;
    }

    /**
     * Re-runs bindData whenever the page is shown, so a change to "artisttype" made on another
     * page updates the visible rows.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            bindData();
        }
    }

    /**
     * Sets isDJ when the "artisttype" array holds the value 6. For example, [2, 6] stops at index
     * 1 with isDJ true, while [2, 3] leaves it false. If the key is missing, getJSONArray throws
     * before isDJ is reset, so the previous value is kept and used for visibility.
     */
    public void bindData() {
        try {
            JSONArray jsonArray = Constant.JSON_EDIT_EVENT.getJSONArray("artisttype");
            isDJ = false;
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    if (jsonArray.getInt(i) == 6) {
                        isDJ = true;
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Shows the decks row or the microphone and mixer rows, never both sets at once.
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


    /**
     * Looks up every widget from the inflated view, so it must run before any other method touches
     * these fields.
     */
    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(getActivity());
        lin_dj_decks = (LinearLayout) view.findViewById(R.id.lin_dj_decks);
        linearUploadImage = view.findViewById(R.id.linearUploadImage);
        lin_microphones = (LinearLayout) view.findViewById(R.id.lin_microphones);
        lin_mixer = view.findViewById(R.id.lin_mixer);


        text_other_equipment = view.findViewById(R.id.text_other_equipment);
        text_artist_need_anything = view.findViewById(R.id.text_artist_need_anything);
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
        rvImages.setNestedScrollingEnabled(false);
        // Images scroll horizontally with 16dp converted to pixels between items; nested scrolling
        // is off so the list does not take scroll gestures from an enclosing scroll container.
        rvImages.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvImages.addItemDecoration(new EqualSpacingItemDecoration(Util.dpToPx(getActivity(), 16), 0));
    }

    /**
     * Loads the font from assets on every call and applies it only to the two input layouts.
     */
    private void setTypeFace() {
        accentTypeface = Typeface.createFromAsset(getActivity().getAssets(), "roobert_regular.ttf");
        text_other_equipment.setTypeface(accentTypeface);
        text_artist_need_anything.setTypeface(accentTypeface);
    }


    /**
     * Opening the mixing board starts an activity without asking for a result. Image picking and
     * other-equipment editing use request codes 5555 and 100, which onActivityResult tells apart.
     */
    @Override
    public void setListener() {
        txt_mixer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent end_intent = new Intent(getActivity(), HirerMixingBoardActivity.class);
                startActivity(end_intent);
            }
        });
        linearUploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent upload_image_profile_intent = new Intent(getActivity(), CustomGalleryActivity.class);
                upload_image_profile_intent.putExtra("fromEditMusic", "Y");
                startActivityForResult(upload_image_profile_intent, 5555);
            }
        });


        // The toggles use INVISIBLE, which keeps the field's space in the layout, while
        // getDisplayData uses GONE, which removes it.
        toggle_dj_decks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edit_brand_model.setVisibility(View.VISIBLE);
                } else {
                    edit_brand_model.setVisibility(View.INVISIBLE);
                }
            }
        });
        toggle_microphone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edit_microphone.setVisibility(View.VISIBLE);
                } else {
                    edit_microphone.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Sends the current selection serialized as a string so the picker can pre-fill it; the
        // edited copy comes back under the same extra key.
        edit_other_equipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(edit_other_equipment.getContext(), OtherEquipmentForAddNewEventActivity.class);
                in.putExtra("json_other_equipment", json_other_equipment.toString());
                startActivityForResult(in, 100);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Returns false without writing anything when validation fails. On success, each toggle
     * becomes "Y" or "N", and a turned-off deck or microphone clears its model or count to "". If
     * a put throws, false is returned, but keys written before the failure stay in the shared JSON
     * and the pager does not move.
     */
    public boolean saveDataFrag(NonSwipeableViewPager pager, int pos) {
        if (validate()) {
            try {
                if (toggle_ps_system.isChecked()) {
                    Constant.JSON_EDIT_EVENT.put("pasystem", "Y");
                } else {
                    Constant.JSON_EDIT_EVENT.put("pasystem", "N");
                }
                if (toggle_dj_decks.isChecked()) {
                    Constant.JSON_EDIT_EVENT.put("djdeck", "Y");
                    Constant.JSON_EDIT_EVENT.put("djdeckmodel", edit_brand_model.getText().toString().trim());
                } else {
                    Constant.JSON_EDIT_EVENT.put("djdeck", "N");
                    Constant.JSON_EDIT_EVENT.put("djdeckmodel", "");
                }
                if (toggle_microphone.isChecked()) {
                    Constant.JSON_EDIT_EVENT.put("microphone", "Y");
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
                Constant.JSON_EDIT_EVENT.put("equipments", json_other_equipment);


                // Square brackets are stripped from each URL; for example "[a.jpg]" is stored as
                // "a.jpg".
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < selectedimages.size(); i++) {
                    jsonArray.put(selectedimages.get(i).replace("[", "").replace("]", ""));
                }
                Constant.JSON_EDIT_EVENT.put("equipmentimages", jsonArray);
                // The pager moves only after every value has been written, so the next page sees
                // the updated JSON.
                pager.setCurrentItem(pos, true);
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        } else
            return false;
    }

    /**
     * Only one rule applies at a time. In DJ mode, the deck model must be non-blank when decks are
     * on. Otherwise the microphone count is checked when microphones are on, and in DJ mode the
     * microphone count is never checked.
     */
    boolean validate() {
        if (isDJ) {
            if (toggle_dj_decks.isChecked() && TextUtils.isEmpty(edit_brand_model.getText().toString().trim())) {
                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter brand and model of DJ Decks", true);
                return false;
            }
        } else if (toggle_microphone.isChecked()) {
            // Unparseable text counts as 0. For example, "abc" and "0" both fail with the
            // valid-number message, while "3" passes.
            int count;
            try {
                count = Integer.parseInt(edit_microphone.getText().toString().trim());
            } catch (NumberFormatException e) {
                count = 0;
            }
            // Blank input is tested before the count, so "" gets the enter-a-number message rather
            // than the valid-number one.
            if (TextUtils.isEmpty(edit_microphone.getText().toString().trim())) {
                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter a number of microphones.", true);
                return false;
            } else if (count <= 0) {
                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter a valid number of microphones.", true);
                return false;
            }
        }


        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Starts as an empty Bundle, so a null data intent falls through the key check below
        // without an exception.
        Bundle extras = new Bundle();
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                extras = data.getExtras();
            }
            if (extras != null && extras.containsKey("json_other_equipment")) {
                try {
                    // The field is replaced before the display text is built. If "equipments" or
                    // "additional" is then missing, the JSONException leaves the new selection
                    // stored while the text field keeps its old value.
                    json_other_equipment = new JSONObject(extras.getString("json_other_equipment"));
                    if (json_other_equipment != null) {
                        List<String> str = new ArrayList<String>();
                        JSONArray equipments = json_other_equipment.getJSONArray("equipments");
                        JSONObject extras1 = json_other_equipment.getJSONObject("additional");
                        // The "Instruments" and "Other" entries are replaced by the free text
                        // under "additional". For example, ["Lights","Other"] with other "Smoke
                        // machine" becomes "Lights,Smoke machine".
                        for (int i = 0; i < equipments.length(); i++) {
                            if ("Instruments".equalsIgnoreCase(equipments.getString(i))) {
                                str.add(extras1.getString("instruments"));
                            } else if ("Other".equalsIgnoreCase(equipments.getString(i))) {
                                str.add(extras1.getString("other"));
                            } else {
                                str.add(equipments.getString(i));
                            }
                        }
                        edit_other_equipment.setText(TextUtils.join(",", str));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // The gallery result is acted on only when a cropped bitmap was left in
        // Constant.croppedBimtap; the intent data is not read.
        if (requestCode == 5555 && resultCode == Activity.RESULT_OK) {
            if (Constant.croppedBimtap != null) {
                rvImages.setVisibility(View.VISIBLE);
                // From Android M, storage writes need a runtime grant, so the save and upload run
                // only in the granted callback. Below M, the permission is granted at install and
                // the image is saved directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Dexter.withActivity(getActivity())
                            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    if (Constant.croppedBimtap != null) {
                                        filePath = Util.saveImage(getActivity(), "Hirer", Constant.croppedBimtap);
                                    }
                                    uploadInstumentImage(filePath);
                                }

                                // A denial ends the flow, so no file is saved and nothing is
                                // uploaded.
                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {

                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                    // Continues the request instead of showing a rationale, so the
                                    // system permission dialog still appears.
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

    /**
     * Restores the widgets from the shared JSON. optString returns "" for a missing key, so every
     * absent flag ends in its off state.
     */
    void getDisplayData() {
        // setChecked fires the toggle listeners only when the state changes. In the off branch, a
        // deck switch that was on sets the model field INVISIBLE after the GONE above. The
        // microphone branch sets GONE after setChecked, so GONE wins there.
        if (Constant.JSON_EDIT_EVENT.optString("djdeck").equalsIgnoreCase("Y")) {
            toggle_dj_decks.setChecked(true);
            lin_microphones.setVisibility(View.GONE);
            lin_mixer.setVisibility(View.GONE);
            lin_dj_decks.setVisibility(View.VISIBLE);
            edit_brand_model.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(Constant.JSON_EDIT_EVENT.optString("djdeckmodel"))) {
                edit_brand_model.setText(Constant.JSON_EDIT_EVENT.optString("djdeckmodel"));
            }
        } else {
            edit_brand_model.setVisibility(View.GONE);
            toggle_dj_decks.setChecked(false);
            lin_microphones.setVisibility(View.VISIBLE);
            lin_mixer.setVisibility(View.VISIBLE);
            lin_dj_decks.setVisibility(View.GONE);
        }

        if (Constant.JSON_EDIT_EVENT.optString("microphone").equalsIgnoreCase("Y")) {
            edit_microphone.setVisibility(View.VISIBLE);
            toggle_microphone.setChecked(true);
            if (!TextUtils.isEmpty(Constant.JSON_EDIT_EVENT.optString("microphonecount"))) {
                edit_microphone.setText(Constant.JSON_EDIT_EVENT.optString("microphonecount"));
            }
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

        JSONArray eQuipmentImages = Constant.JSON_EDIT_EVENT.optJSONArray("equipmentimages");
        // Stored image URLs already in selectedimages are skipped, so a recreated view does not
        // add them again.
        if (eQuipmentImages != null && eQuipmentImages.length() > 0) {
            for (int i = 0; i < eQuipmentImages.length(); i++) {
                if (!selectedimages.contains(eQuipmentImages.optString(i)))
                    selectedimages.add(eQuipmentImages.optString(i));
            }
        }
        // A new adapter is built over the current list instead of notifying the old one; the same
        // pattern is repeated after each add or remove.
        gridImageAdapter = new GridImageAdapter(getActivity(), selectedimages, this);
        rvImages.setAdapter(gridImageAdapter);
        gridImageAdapter.setHasAddImage(true);
        try {
            // A missing or non-object "equipments" falls back to an empty object, so the picker
            // launch and saveDataFrag always have an object to serialize. The label mapping
            // matches the one in onActivityResult.
            json_other_equipment = Constant.JSON_EDIT_EVENT.optJSONObject("equipments");
            if (json_other_equipment != null) {
                List<String> str = new ArrayList<String>();
                JSONArray equipments = json_other_equipment.getJSONArray("equipments");
                JSONObject extras1 = json_other_equipment.getJSONObject("additional");
                for (int i = 0; i < equipments.length(); i++) {
                    if ("Instruments".equalsIgnoreCase(equipments.getString(i))) {
                        str.add(extras1.getString("instruments"));
                    } else if ("Other".equalsIgnoreCase(equipments.getString(i))) {
                        str.add(extras1.getString("other"));
                    } else {
                        str.add(equipments.getString(i));
                    }
                }
                edit_other_equipment.setText(TextUtils.join(",", str));
            } else {
                json_other_equipment = new JSONObject();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes by position, which must be a valid index into selectedimages, then rebuilds the
     * adapter so the list redraws.
     */
    public void removeImage(int position, String url) {
        selectedimages.remove(position);
        gridImageAdapter = new GridImageAdapter(getActivity(), selectedimages, this);
        rvImages.setAdapter(gridImageAdapter);
        gridImageAdapter.setHasAddImage(true);
    }

    /**
     * Starts the same gallery intent as the upload row, so the result is handled under request
     * code 5555.
     */
    public void openPhotos() {
        Intent upload_image_profile_intent = new Intent(getActivity(), CustomGalleryActivity.class);
        upload_image_profile_intent.putExtra("fromEditMusic", "Y");
        startActivityForResult(upload_image_profile_intent, 5555);
    }

    /**
     * Shows a progress indicator, then sends the compressed file as the "photo" parameter. A blank
     * path or a compression IOException leaves the parameter out, but the request is still sent.
     */
    public void uploadInstumentImage(String path) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(getActivity());
        progressBarHandler.show(true);

        RequestParams params = new RequestParams();

        if (path != null && path.length() > 0) {
            try {
                params.put("photo", new ImageZipper(getActivity()).compressToFile(new File(path)));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        AppController.getInstance().uploadInstumentImage(params, new AppHandler() {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);
                progressBarHandler.hide();

                // Appends the "url" from the response data, even when it is empty, then rebuilds
                // the adapter.
                String url = response.getData().optString("url");
                selectedimages.add(url);
                gridImageAdapter = new GridImageAdapter(getActivity(), selectedimages, HirerEditEventNewStep4.this);
                rvImages.setAdapter(gridImageAdapter);
                gridImageAdapter.setHasAddImage(true);
                // Posted so the scroll runs after the new adapter has been laid out, bringing the
                // newest image into view.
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
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), message, true);
                }
            }
        });

    }
}

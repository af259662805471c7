/*
 * Collects the equipment details of a new event in a hirer's event form and writes them into the
 * shared static event JSON, Constant.JSON_ADD_NEW_EVENT. bindData fills the views from a saved
 * database draft for the current profile or from that JSON. The artist types already in the JSON
 * decide whether the DJ or the non-DJ sections show. Other equipment is edited in a separate
 * activity and images are picked in a gallery activity, and both come back through
 * onActivityResult, where picked images are saved, uploaded and their returned URLs kept in
 * selectedimages. saveDataFrag validates the form, then copies the toggles, texts, equipment
 * object and image URLs back into the event JSON, returning false when validation or a JSON write
 * fails.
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
import android.util.Log;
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
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import sylanor.data.EventData;
import sylanor.database.AppDatabase;
import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.imagecompressor.ImageZipper;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.EqualSpacingItemDecoration;
import sylanor.views.ProgressBarHandler;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment page whose state lives in three places: the views, the fields json_other_equipment,
 * selectedimages and isDJ, and the static event JSON; bindData moves data into the first two and
 * saveDataFrag moves it out into the third.
 */
public class HirerAddNewEventStep4 extends ArtistRootFragment implements InitInterface {

    /**
     * Root view inflated in onCreateView; init looks up every child view in it, so it must be set
     * before init runs.
     */
    public View view;
    private LinearLayout lin_dj_decks, lin_microphones, lin_mixer;
    public LinearLayout linearIconUpload;
    public TextView txtOptional;
    private Switch toggle_dj_decks, toggle_microphone, toggle_ps_system;
    private AppCompatEditText edit_other_equipment, edit_brand_model, edit_microphone, edit_artist_need_anything;
    private TextInputLayout text_other_equipment, text_artist_need_anything;
    /**
     * Set by bindData from the event's artist types and read by validate to choose which fields
     * are checked; it keeps its last value when the artist type list is missing or empty.
     */
    boolean isDJ = false;
    Switch toggle_mixer;
    TextView txt_mixer;
    /**
     * Static, so every instance of this fragment shares it; it is reassigned on each onCreateView
     * from the activity's private preferences.
     */
    private static SharedPreferences mediaPrefs;
    /**
     * Other-equipment object in the shape {equipments: [...], additional: {instruments, other}};
     * it goes to the equipment activity as a string, is replaced by that activity's result, and
     * saveDataFrag stores it as is under "equipments".
     */
    JSONObject json_other_equipment = new JSONObject();
    RecyclerView rvImages;
    GridImageAdapter gridImageAdapter;
    /**
     * Path of the most recently saved cropped image, set either in the permission callback or
     * directly, then handed to the upload.
     */
    String filePath = "";
    Typeface accentTypeface;
    AppDatabase appDatabase;
    /**
     * Equipment image URLs: bindData replaces the list, uploads append to it, removeImage deletes
     * from it, and saveDataFrag writes it as "equipmentimages". Each change also rebuilds
     * gridImageAdapter, which is given this list.
     */
    List<String> selectedimages = new ArrayList<>();
    LinearLayout linearUploadImage;
    public static HirerAddNewEventStep4 newInstance() {
        return new HirerAddNewEventStep4();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the window gains focus; this changes the host
        // activity's window, so it applies beyond this fragment's views.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_new_event_step_4, container, false);
        // Preferences have to be opened before getDisplayData reads from them a few lines below.
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

        // init finds the views that setListener, setTypeFace and bindData all use, so it has to
        // run first.
        init();
        setListener();
        setTypeFace();
        getDisplayData();
        bindData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the pager marks this page visible, bindData runs again, so choices made in
        // earlier steps, such as the artist type, change the layout whenever the page is shown.
        if (isVisibleToUser) {
            bindData();

        }
    }

    /**
     * Decides DJ or non-DJ mode and shows the matching sections. Then it fills the toggles, text
     * fields, image list and other-equipment summary from a database draft or from the in-memory
     * event JSON. It reassigns selectedimages and json_other_equipment, so anything on this page
     * not yet saved by saveDataFrag is replaced when it runs again.
     */
    public void bindData() {
        try {
            // getJSONArray throws when "artisttype" is absent; the catch below then leaves isDJ as
            // it was.
            JSONArray jArr = Constant.JSON_ADD_NEW_EVENT.getJSONArray("artisttype");
            if (jArr != null && jArr.length() > 0) {
                // artist type 6 marks the event as a DJ booking
                for (int i = 0; i < jArr.length(); i++) {
                    // Stops at the first 6, and any other value resets isDJ, so for [2, 6, 3] the
                    // result is true and for [2, 3] it is false.
                    if (jArr.getInt(i) == 6 ) {
                        isDJ = true;
                        break;
                    } else {
                        isDJ = false;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventData eventData;
        if (isDJ) {
            lin_microphones.setVisibility(View.GONE);
            lin_mixer.setVisibility(View.GONE);
            lin_dj_decks.setVisibility(View.VISIBLE);
            // The draft is looked up by the logged-in profile's w_id and the booking kind; a null
            // result sends control to the in-memory branch below.
            eventData = appDatabase.eventsDao().getDJEventByProfileId(GetUserProfileData.getInstance().getProfileData().getW_id());
        } else {
            lin_microphones.setVisibility(View.VISIBLE);
            lin_mixer.setVisibility(View.VISIBLE);
            lin_dj_decks.setVisibility(View.GONE);
            eventData = appDatabase.eventsDao().getNonDJEventByProfileId(GetUserProfileData.getInstance().getProfileData().getW_id());
        }

        // A draft saved in the database for this profile takes precedence over the in-memory event
        // JSON until this step has been saved into it. DJ and non-DJ drafts are looked up
        // separately, so switching artist type in an earlier step shows the other draft.
        if (eventData != null && !Constant.JSON_ADD_NEW_EVENT.has("pasystem")) {
            Log.v("sdfsdfsd",eventData.getArtistTypesIds());
            if (isDJ) {
                // An empty djdeck value leaves the decks toggle and the model field untouched,
                // whereas any value other than "Y" clears them.
                if (!TextUtils.isEmpty(eventData.getDjdeck())) {
                    if (eventData.getDjdeck().equalsIgnoreCase("Y")) {
                        toggle_dj_decks.setChecked(true);
                        edit_brand_model.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(eventData.getDjdeckmodel())) {
                            edit_brand_model.setText(eventData.getDjdeckmodel());
                            // Puts the cursor after the restored text, for example at position 8
                            // for an eight-character model.
                            edit_brand_model.setSelection(eventData.getDjdeckmodel().length());

                        }
                    } else {
                        edit_brand_model.setVisibility(View.GONE);
                        toggle_dj_decks.setChecked(false);
                    }
                }
            } else {
                if (eventData.getMicrophone().equalsIgnoreCase("Y")) {
                    edit_microphone.setVisibility(View.VISIBLE);
                    toggle_microphone.setChecked(true);
                    if (!TextUtils.isEmpty(eventData.getMicrophonecount())) {
                        edit_microphone.setText(eventData.getMicrophonecount());
                    }
                } else {
                    toggle_microphone.setChecked(false);
                    edit_microphone.setVisibility(View.GONE);
                }
                if (eventData.getMixer().equalsIgnoreCase("Y")) {
                    toggle_mixer.setChecked(true);
                } else {
                    toggle_mixer.setChecked(false);
                }

            }
            // The free-text request and the PA flag are restored for both kinds of booking.
            edit_artist_need_anything.setText(eventData.getArtistequipmentrequired());
            if (eventData.getPasystem().equalsIgnoreCase("Y")) {
                toggle_ps_system.setChecked(true);
            } else {
                toggle_ps_system.setChecked(false);
            }
            try {

                selectedimages = new ArrayList<>();
                // The draft holds the images as JSON array text; if that text does not parse, the
                // catch skips building a new adapter.
                JSONArray imagesArray = new JSONArray(eventData.getEquipmentimages());
                for (int i = 0; i < imagesArray.length(); i++) {
                    selectedimages.add(imagesArray.optString(i));
                }
                // A new adapter is built rather than the old one notified, because the old one
                // still refers to the list that was just replaced.
                gridImageAdapter = new GridImageAdapter(getActivity(), selectedimages, this);
                rvImages.setAdapter(gridImageAdapter);
                gridImageAdapter.setHasAddImage(true);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {

                // Parses the draft's equipment text into the object later sent to the equipment
                // activity and saved. A missing "equipments" or "additional" key, or missing free
                // text for a chosen "Instruments" or "Other", throws, and the field keeps its
                // previous text.
                json_other_equipment = new JSONObject(eventData.getEquipments());

                if (json_other_equipment != null) {
                    ArrayList<String> others = new ArrayList<>();
                    JSONArray equipments = json_other_equipment.getJSONArray("equipments");
                    JSONObject additional_obj = json_other_equipment.getJSONObject("additional");
                    // Builds the comma-separated summary: plain names are shown as they are, while
                    // "Instruments" and "Other" are swapped for their free text. For equipments
                    // ["Lighting", "Other"] with additional.other "Smoke machine", the field shows
                    // "Lighting,Smoke machine".
                    for (int i = 0; i < equipments.length(); i++) {
                        if ("Instruments".equalsIgnoreCase(equipments.getString(i))) {
                            others.add(additional_obj.getString("instruments"));
                        } else if ("Other".equalsIgnoreCase(equipments.getString(i))) {
                            others.add(additional_obj.getString("other"));
                        } else {
                            others.add(equipments.getString(i));
                        }
                    }
                    edit_other_equipment.setText(TextUtils.join(",", others));
                } else {
                    json_other_equipment = new JSONObject();
                    edit_other_equipment.setText("");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else {

            // Without a saved draft, a "djdeck" flag shows the decks; otherwise isDJ decides.
            if (Constant.JSON_ADD_NEW_EVENT.optString("djdeck").equalsIgnoreCase("Y")) {
                toggle_dj_decks.setChecked(true);
                lin_microphones.setVisibility(View.GONE);
                lin_mixer.setVisibility(View.GONE);
                lin_dj_decks.setVisibility(View.VISIBLE);
                edit_brand_model.setVisibility(View.VISIBLE);
                // The model text is written only when non-empty, so any text already in the field
                // stays when the JSON holds none.
                if (!TextUtils.isEmpty(Constant.JSON_ADD_NEW_EVENT.optString("djdeckmodel"))) {
                    edit_brand_model.setText(Constant.JSON_ADD_NEW_EVENT.optString("djdeckmodel"));
                }
            } else {
                edit_brand_model.setVisibility(View.GONE);
                toggle_dj_decks.setChecked(false);
                lin_microphones.setVisibility(isDJ ? View.GONE : View.VISIBLE);
                lin_mixer.setVisibility(isDJ ? View.GONE : View.VISIBLE);
                lin_dj_decks.setVisibility(isDJ ? View.VISIBLE : View.GONE);
            }


            // optString gives "" for a missing key, so on a first visit this toggle and the ones
            // below start unchecked and the count field stays hidden.
            if (Constant.JSON_ADD_NEW_EVENT.optString("microphone").equalsIgnoreCase("Y")) {
                edit_microphone.setVisibility(View.VISIBLE);
                toggle_microphone.setChecked(true);
                if (!TextUtils.isEmpty(Constant.JSON_ADD_NEW_EVENT.optString("microphonecount"))) {
                    edit_microphone.setText(Constant.JSON_ADD_NEW_EVENT.optString("microphonecount"));
                }
            } else {
                toggle_microphone.setChecked(false);
                edit_microphone.setVisibility(View.GONE);
            }

            if (Constant.JSON_ADD_NEW_EVENT.optString("mixer").equalsIgnoreCase("Y")) {
                toggle_mixer.setChecked(true);
            } else {
                toggle_mixer.setChecked(false);
            }

            edit_artist_need_anything.setText(Constant.JSON_ADD_NEW_EVENT.optString("artistequipmentrequired"));
            if (Constant.JSON_ADD_NEW_EVENT.optString("pasystem").equalsIgnoreCase("Y")) {
                toggle_ps_system.setChecked(true);
            } else {
                toggle_ps_system.setChecked(false);
            }
            // The list is rebuilt from the in-memory event because bindData runs again every time
            // the page becomes visible.
            selectedimages = new ArrayList<>();
            // optJSONArray returns null for a missing or non-array value, which leaves the list
            // empty.
            JSONArray imagesArray = Constant.JSON_ADD_NEW_EVENT.optJSONArray("equipmentimages");
            if (imagesArray != null && imagesArray.length() > 0) {
                for (int i = 0; i < imagesArray.length(); i++) {

                    selectedimages.add(imagesArray.optString(i));
                }
            }
            gridImageAdapter = new GridImageAdapter(getActivity(), selectedimages, this);
            rvImages.setAdapter(gridImageAdapter);
            gridImageAdapter.setHasAddImage(true);

            try {
                // optJSONObject gives null on a first visit; the empty object created below is
                // then what the equipment activity receives and what saveDataFrag stores.
                json_other_equipment = Constant.JSON_ADD_NEW_EVENT.optJSONObject("equipments");

                if (json_other_equipment != null) {
                    ArrayList<String> others = new ArrayList<>();
                    JSONArray equipments = json_other_equipment.getJSONArray("equipments");
                    JSONObject additional_obj = json_other_equipment.getJSONObject("additional");
                    for (int i = 0; i < equipments.length(); i++) {
                        if ("Instruments".equalsIgnoreCase(equipments.getString(i))) {
                            others.add(additional_obj.getString("instruments"));
                        } else if ("Other".equalsIgnoreCase(equipments.getString(i))) {
                            others.add(additional_obj.getString("other"));
                        } else {
                            others.add(equipments.getString(i));
                        }
                    }
                    edit_other_equipment.setText(TextUtils.join(",", others));

                } else {
                    json_other_equipment = new JSONObject();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void init() {

        // The database handle is needed by bindData for the draft lookups.
        appDatabase = AppDatabase.getDatabase(getActivity());
        lin_dj_decks = view.findViewById(R.id.lin_dj_decks);
        linearIconUpload = view.findViewById(R.id.linearIconUpload);
        linearUploadImage = view.findViewById(R.id.linearUploadImage);
        lin_microphones = view.findViewById(R.id.lin_microphones);
        lin_mixer = view.findViewById(R.id.lin_mixer);
        text_other_equipment = view.findViewById(R.id.text_other_equipment);
        text_artist_need_anything = view.findViewById(R.id.text_artist_need_anything);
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
        // With nested scrolling off, the enclosing scroll view handles vertical scrolling that
        // starts on the horizontal image strip.
        rvImages.setNestedScrollingEnabled(false);
        rvImages.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // The spacing is 16dp converted to pixels for the current screen density.
        rvImages.addItemDecoration(new EqualSpacingItemDecoration(Util.dpToPx(getActivity(), 16), 0));
    }

    private void setTypeFace() {
        // The font is loaded from the app assets on every onCreateView and applied to the two
        // input layouts.
        accentTypeface = Typeface.createFromAsset(getActivity().getAssets(), "roobert_regular.ttf");
        text_other_equipment.setTypeface(accentTypeface);
        text_artist_need_anything.setTypeface(accentTypeface);
    }

    @Override
    public void setListener() {
        txt_mixer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started without a request code, so nothing from this screen comes back through
                // onActivityResult.
                Intent intent = new Intent(getActivity(), HirerMixingBoardActivity.class);
                startActivity(intent);
            }
        });

        linearUploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CustomGalleryActivity.class);
                intent.putExtra("fromEditMusic", "Y");
                // Request code 5555 is what onActivityResult checks to pick up the cropped bitmap
                // when the gallery closes.
                startActivityForResult(intent, 5555);
            }
        });
        toggle_dj_decks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    edit_brand_model.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the model field's space in the layout, while bindData hides
                    // the same field with GONE.
                    edit_brand_model.setVisibility(View.INVISIBLE);
                }
            }
        });
        toggle_microphone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    edit_microphone.setVisibility(View.VISIBLE);
                } else {
                    // Same as the decks toggle: the count field is hidden but keeps its space.
                    edit_microphone.setVisibility(View.INVISIBLE);
                }
            }
        });

        edit_other_equipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(edit_other_equipment.getContext(), OtherEquipmentForAddNewEventActivity.class);
                // The current object goes out as a string and comes back under the same extra key
                // with request code 100, where onActivityResult replaces the field and the
                // summary.
                intent.putExtra("json_other_equipment", json_other_equipment.toString());
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Returns true only when validate passes and every put succeeds. Writing "pasystem" here makes
     * later bindData calls ignore the database draft, so after the first save this page is
     * refilled from the event JSON. Unchecked toggles store "N" with empty detail text, so no
     * stale model or count is kept.
     */
    public boolean saveDataFrag() {
        boolean is_verified = false;

        if (validate()) {
            is_verified = true;
            try {
                if (toggle_ps_system.isChecked()) {
                    Constant.JSON_ADD_NEW_EVENT.put("pasystem", "Y");
                } else {
                    Constant.JSON_ADD_NEW_EVENT.put("pasystem", "N");
                }
                if (toggle_dj_decks.isChecked()) {
                    Constant.JSON_ADD_NEW_EVENT.put("djdeck", "Y");
                    Constant.JSON_ADD_NEW_EVENT.put("djdeckmodel", edit_brand_model.getText().toString().trim());
                } else {
                    Constant.JSON_ADD_NEW_EVENT.put("djdeck", "N");
                    Constant.JSON_ADD_NEW_EVENT.put("djdeckmodel", "");
                }
                if (toggle_microphone.isChecked()) {
                    Constant.JSON_ADD_NEW_EVENT.put("microphone", "Y");
                    Constant.JSON_ADD_NEW_EVENT.put("microphonecount", edit_microphone.getText().toString().trim());
                } else {
                    Constant.JSON_ADD_NEW_EVENT.put("microphone", "N");
                    Constant.JSON_ADD_NEW_EVENT.put("microphonecount", "");
                }
                if (toggle_mixer.isChecked()) {
                    Constant.JSON_ADD_NEW_EVENT.put("mixer", "Y");
                } else {
                    Constant.JSON_ADD_NEW_EVENT.put("mixer", "N");
                }
                Constant.JSON_ADD_NEW_EVENT.put("artistequipmentrequired", edit_artist_need_anything.getText().toString().trim());
                Constant.JSON_ADD_NEW_EVENT.put("equipments", json_other_equipment);
                JSONArray imagesArray = new JSONArray();
                for (int i = 0; i < selectedimages.size(); i++) {
                    // Square brackets are removed from each entry, so "[a.jpg]" is stored as
                    // "a.jpg".
                    imagesArray.put(selectedimages.get(i).toString().replace("[", "").replace("]", ""));
                }
                Constant.JSON_ADD_NEW_EVENT.put("equipmentimages", imagesArray);
            } catch (JSONException e) {
                e.printStackTrace();
                is_verified = false;
            }
        }
        return is_verified;
    }

    /**
     * Checks only the section shown for the current booking kind and reports the problem in a
     * snackbar over the activity's content view; the PA, mixer and text fields are never required.
     */
    boolean validate() {
        boolean is_verified = true;
        if (!isDJ) {
            if (toggle_microphone.isChecked()) {
                if (TextUtils.isEmpty(edit_microphone.getText().toString().trim())) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter a number of microphones.", true);
                    is_verified = false;
                } else {
                    int count;
                    try {
                        // Non-numeric input falls back to 0, so "abc", "0" and "-2" all fail the
                        // count check while "3" passes.
                        count = Integer.parseInt(edit_microphone.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        count = 0;
                    }
                    if (count > 0) {
                    } else {
                        Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter a valid number of microphones.", true);
                        is_verified = false;
                    }
                }
            }
        } else {

            if (toggle_dj_decks.isChecked()) {

                // On the DJ side only the decks model is required, and only while the decks toggle
                // is on.
                if (TextUtils.isEmpty(edit_brand_model.getText().toString().trim())) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter brand and model of DJ Decks", true);
                    is_verified = false;
                }
            }
        }

        return is_verified;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The empty bundle is replaced by the result's extras when there is a result intent; those
        // extras may be null, which the check below covers.
        Bundle extra = new Bundle();
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {

                if (data != null) {
                    extra = data.getExtras();
                }

                if (extra != null && extra.containsKey("json_other_equipment")) {

                    try {

                        // The returned string replaces the object entirely, and the summary is
                        // rebuilt with the same Instruments and Other substitution as in bindData.
                        json_other_equipment = new JSONObject(extra.getString("json_other_equipment"));
                        if (json_other_equipment != null) {
                            ArrayList<String> others = new ArrayList<>();
                            JSONArray equipments = json_other_equipment.getJSONArray("equipments");
                            JSONObject additional_obj = json_other_equipment.getJSONObject("additional");
                            for (int i = 0; i < equipments.length(); i++) {
                                if ("Instruments".equalsIgnoreCase(equipments.getString(i))) {
                                    others.add(additional_obj.getString("instruments"));
                                } else if ("Other".equalsIgnoreCase(equipments.getString(i))) {
                                    others.add(additional_obj.getString("other"));
                                } else {
                                    others.add(equipments.getString(i));
                                }
                            }
                            edit_other_equipment.setText(TextUtils.join(",", others));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (requestCode == 5555) {
            // The gallery flow hands over the cropped image through the static
            // Constant.croppedBimtap rather than the intent; when it is null, nothing is shown or
            // uploaded.
            if (Constant.croppedBimtap != null) {
                txtOptional.setVisibility(View.GONE);

                rvImages.setVisibility(View.VISIBLE);
                // On API 23 and above the image is saved only from the permission callback. Below
                // 23 it is saved at once. The upload starts once the image has been saved.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    Dexter.withActivity(getActivity())
                            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    // The bitmap is checked again because the grant callback runs
                                    // after the outer check.
                                    if (Constant.croppedBimtap != null) {
                                        filePath = Util.saveImage(getActivity(), "Hirer", Constant.croppedBimtap);
                                    }
                                    uploadInstumentImage(filePath);
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {}

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                    // Continuing the request lets the system permission dialog
                                    // appear instead of ending the request there.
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

        Type typeEventData = new TypeToken<EventData>() {
        }.getType();
        String json_event_data = mediaPrefs.getString("SharedPreferences_Last_EVENT", "");
        EventData eventData = new Gson().fromJson(json_event_data, typeEventData);
    }

    /**
     * Deletes by position and rebuilds the adapter over the same list; position must be a valid
     * index, otherwise List.remove throws.
     */
    public void removeImage(int position, String url) {

        selectedimages.remove(position);
        gridImageAdapter = new GridImageAdapter(getActivity(), selectedimages, this);
        rvImages.setAdapter(gridImageAdapter);
        gridImageAdapter.setHasAddImage(true);
    }

    /**
     * Starts the same gallery request as the upload row, with code 5555, so its result takes the
     * same path through onActivityResult.
     */
    public void openPhotos() {

        Intent intent = new Intent(getActivity(), CustomGalleryActivity.class);
        intent.putExtra("fromEditMusic", "Y");
        startActivityForResult(intent, 5555);
    }

    /**
     * Shows a progress indicator, compresses the saved file with ImageZipper and attaches it as
     * the "photo" parameter. With an empty path, or when compression throws, the request is sent
     * without a photo. The indicator is hidden in both callbacks.
     */
    public void uploadInstumentImage(String filePath) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(getActivity());
        progressBarHandler.show(true);
        RequestParams params = new RequestParams();
        if (filePath != null && filePath.length() > 0) {
            try {
                File upload_file = new ImageZipper(getActivity()).compressToFile(new File(filePath));
                params.put("photo", upload_file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        AppController.getInstance().uploadInstumentImage(params, new AppHandler() {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse success) {
                super.getStandardJsonResponse(success);
                progressBarHandler.hide();
                // The server's data.url is appended, and a new adapter is set so the strip
                // includes the new image.
                String url = success.getData().optString("url");
                selectedimages.add(url);
                gridImageAdapter = new GridImageAdapter(HirerAddNewEventStep4.this.getActivity(), selectedimages, HirerAddNewEventStep4.this);
                rvImages.setAdapter(gridImageAdapter);
                gridImageAdapter.setHasAddImage(true);
                // The scroll is posted so it runs after the newly set adapter has been laid out,
                // bringing the last item into view.
                rvImages.post(new Runnable() {
                    public void run() {
                        if (gridImageAdapter != null)
                            rvImages.scrollToPosition(gridImageAdapter.getItemCount() - 1);
                    }
                });
            }

            @Override
            public void completion(String error) {
                progressBarHandler.hide();
                // An empty error string means no message is shown.
                if (!TextUtils.isEmpty(error)) {
                    Util.showSnackBar(HirerAddNewEventStep4.this.getActivity(), HirerAddNewEventStep4.this.getActivity().findViewById(android.R.id.content), error, true);
                }
            }
        });
    }
}

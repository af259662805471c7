/*
 * Fourth page of a hirer's new-event wizard, which collects equipment details (PA system, DJ decks
 * with brand and model, microphones with a count, mixer, other equipment, free-text needs and
 * equipment photos) and writes them into the shared Constant.JSON_ADD_NEW_EVENT object. bindData
 * picks the DJ or non-DJ layout from the "artisttype" array, then fills the controls either from a
 * stored database draft for the current profile or from the shared JSON. Other equipment and
 * photos come back through onActivityResult: request 100 returns an equipment JSON string, and
 * request 5555 leaves a cropped bitmap in Constant.croppedBimtap, which is saved, compressed and
 * uploaded, with the returned URL appended to selectedimages. saveDataFrag validates the controls,
 * copies their state into the shared JSON and then moves the given pager.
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
import sylanor.views.NonSwipeableViewPager;
import sylanor.views.ProgressBarHandler;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HirerCreateEventStep4 extends ArtistRootFragment implements InitInterface
{
    /**
     * Root view inflated in onCreateView; init looks up every widget through it, so it must be set
     * before init runs.
     */
    public View view;
    private LinearLayout lin_dj_decks;
    LinearLayout linearUploadImage;
    private LinearLayout lin_microphones, lin_mixer;
    private Switch toggle_dj_decks;
    Switch toggle_mixer;
    private Switch toggle_microphone;
    private Switch toggle_ps_system;
    private TextInputLayout text_other_equipment, text_artist_need_anything;
    private AppCompatEditText edit_brand_model;
    private AppCompatEditText edit_other_equipment;
    private AppCompatEditText edit_microphone;
    private AppCompatEditText edit_artist_need_anything;
    private TextView txt_dj_decks;
    TextView txt_mixer;
    Typeface accentTypeface;
    AppDatabase appDatabase;
    /**
     * Reassigned on every onCreateView; in this file only getDisplayData reads it.
     */
    private static SharedPreferences mediaPrefs;
    GridImageAdapter gridImageAdapter;
    RecyclerView rvImages;
    /**
     * Recomputed by bindData, and it decides which equipment section is shown, which draft is
     * loaded and which check validate runs.
     */
    boolean isDJ = false;
    /**
     * Holds an "equipments" array plus an "additional" object with "instruments" and "other"
     * texts; it is sent to the other-equipment screen and saved under "equipments".
     */
    JSONObject json_other_equipment = new JSONObject();
    /**
     * Path of the last cropped image written to storage, which is passed to uploadInstumentImage.
     */
    String filePath = "";

    /**
     * Image URLs shown in rvImages; every change here is followed by building a new
     * GridImageAdapter over the list.
     */
    List<String> selectedimages = new ArrayList<>();

    public static HirerCreateEventStep4 newInstance()
    {
        return new HirerCreateEventStep4();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when this page's window comes up.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.fragment_create_event_step_4, container, false);

        // Must be set before getDisplayData below, which reads from these preferences.
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

        // init runs first because the listener, typeface and binding steps all use the views it
        // finds.
        init();
        setListener();
        setTypeFace();
        getDisplayData();
        bindData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager reports the page becoming visible here; rebinding picks up changes made on
        // earlier steps, such as the artist type. bindData uses views from init, so it relies on
        // the view having been created.
        if(isVisibleToUser)
        {
            bindData();
        }
    }

    public void bindData()
    {
        try {
            // getJSONArray throws if "artisttype" is missing, and the catch below then leaves isDJ
            // unchanged. Example: [2, 6] sets isDJ true and breaks at index 1; [2, 3] sets it
            // false; an empty array skips the loop and keeps the old value.
            JSONArray jarr = Constant.JSON_ADD_NEW_EVENT.getJSONArray("artisttype");
            if (jarr != null && jarr.length() > 0) {
                for (int i = 0; i < jarr.length(); i++) {
                    if (jarr.getInt(i) == 6) {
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

        // A stored draft for this profile takes priority over Constant.JSON_ADD_NEW_EVENT until
        // this step has been saved into it. DJ and non-DJ drafts are looked up separately, so
        // each kind keeps its own values.
        EventData getEventData;
        if(isDJ)
        {
            lin_microphones.setVisibility(View.GONE);
            lin_mixer.setVisibility(View.GONE);
            lin_dj_decks.setVisibility(View.VISIBLE);
            getEventData = appDatabase.eventsDao().getDJEventByProfileId(GetUserProfileData.getInstance().getProfileData().getW_id());
        }
        else
        {
            lin_microphones.setVisibility(View.VISIBLE);
            lin_mixer.setVisibility(View.VISIBLE);
            lin_dj_decks.setVisibility(View.GONE);
            getEventData = appDatabase.eventsDao().getNonDJEventByProfileId(GetUserProfileData.getInstance().getProfileData().getW_id());
        }

        // The "pasystem" key is the marker because saveDataFrag writes it on every successful
        // save.
        if(getEventData!=null && !Constant.JSON_ADD_NEW_EVENT.has("pasystem"))
        {
            Log.v("sdfsdfsd",getEventData.getArtistTypesIds());

            if(isDJ)
            {
                // An empty stored deck value leaves the toggle and model field as they already
                // are.
                if(!TextUtils.isEmpty(getEventData.getDjdeck()))
                {
                    if(getEventData.getDjdeck().equalsIgnoreCase("Y"))
                    {
                        toggle_dj_decks.setChecked(true);
                        edit_brand_model.setVisibility(View.VISIBLE);

                        if(!TextUtils.isEmpty(getEventData.getDjdeckmodel()))
                        {
                            edit_brand_model.setText(getEventData.getDjdeckmodel());
                            // Places the cursor after the restored model text.
                            edit_brand_model.setSelection(getEventData.getDjdeckmodel().length());
                        }
                    }
                    else
                    {
                        edit_brand_model.setVisibility(View.GONE);
                        toggle_dj_decks.setChecked(false);
                    }
                }
            }
            else
            {
                // Any value other than "Y", compared without case, restores the microphone as off
                // and hides the count.
                if(getEventData.getMicrophone().equalsIgnoreCase("Y"))
                {
                    edit_microphone.setVisibility(View.VISIBLE);
                    toggle_microphone.setChecked(true);

                    if(!TextUtils.isEmpty(getEventData.getMicrophonecount()))
                    {
                        edit_microphone.setText(getEventData.getMicrophonecount());
                    }
                }
                else
                {
                    toggle_microphone.setChecked(false);
                    edit_microphone.setVisibility(View.GONE);
                }

                if(getEventData.getMixer().equalsIgnoreCase("Y"))
                {
                    toggle_mixer.setChecked(true);
                }
                else
                {
                    toggle_mixer.setChecked(false);
                }
            }
            // The free-text needs field is restored for both DJ and non-DJ drafts.
            edit_artist_need_anything.setText(getEventData.getArtistequipmentrequired());

            // PA system
            if(getEventData.getPasystem().equalsIgnoreCase("Y"))
            {
                toggle_ps_system.setChecked(true);
            }
            else
            {
                toggle_ps_system.setChecked(false);
            }

            // Equipment images
            try
            {
                selectedimages = new ArrayList<>();
                // The draft stores images as JSON array text; if parsing fails, the adapter is not
                // rebuilt and selectedimages stays empty.
                JSONArray jarr = new JSONArray(getEventData.getEquipmentimages());
                for (int i=0;i<jarr.length();i++){
                    selectedimages.add(jarr.optString(i));
                }
                gridImageAdapter = new GridImageAdapter(getActivity(), selectedimages,HirerCreateEventStep4.this);
                rvImages.setAdapter(gridImageAdapter);
                gridImageAdapter.setHasAddImage(true);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

            try {
                // The draft stores equipment as JSON text. If "equipments" or "additional" is
                // missing, the catch leaves the summary text untouched while the field keeps the
                // parsed object.
                json_other_equipment = new JSONObject(getEventData.getEquipments());
                if (json_other_equipment!=null) {
                    ArrayList<String> otherEquipment = new ArrayList<>();
                    JSONArray s=  json_other_equipment.getJSONArray("equipments");
                    JSONObject js = json_other_equipment.getJSONObject("additional");
                    // Builds a comma-joined summary in which the "Instruments" and "Other" entries
                    // are replaced by their free texts. Example: equipments ["Lighting",
                    // "Instruments", "Other"] with additional {"instruments": "Piano", "other":
                    // "Smoke machine"} gives "Lighting,Piano,Smoke machine".
                    for (int i = 0;i<s.length();i++){
                        if("Instruments".equalsIgnoreCase(s.getString(i))){
                            otherEquipment.add(js.getString("instruments"));
                        }else if ("Other".equalsIgnoreCase(s.getString(i))){
                            otherEquipment.add(js.getString("other"));
                        }else{
                            otherEquipment.add(s.getString(i));
                        }
                    }

                    String s2 = TextUtils.join(",", otherEquipment);
                    edit_other_equipment.setText(s2);
                } else {
                    json_other_equipment = new JSONObject();
                    edit_other_equipment.setText("");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else
        {
            // DJ DECK
            if(Constant.JSON_ADD_NEW_EVENT.optString("djdeck").equalsIgnoreCase("Y"))
            {
                toggle_dj_decks.setChecked(true);

                lin_microphones.setVisibility(View.GONE);
                lin_mixer.setVisibility(View.GONE);
                lin_dj_decks.setVisibility(View.VISIBLE);
                // Turning the deck on forces the DJ layout, whatever isDJ says.
                edit_brand_model.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(Constant.JSON_ADD_NEW_EVENT.optString("djdeckmodel")))
                {
                    edit_brand_model.setText(Constant.JSON_ADD_NEW_EVENT.optString("djdeckmodel"));
                }
            }
            else
            {
                edit_brand_model.setVisibility(View.GONE);
                toggle_dj_decks.setChecked(false);

                // With the deck off, the layout falls back to the one chosen by isDJ.
                lin_microphones.setVisibility(isDJ ? View.GONE : View.VISIBLE);
                lin_mixer.setVisibility(isDJ ? View.GONE : View.VISIBLE);
                lin_dj_decks.setVisibility(isDJ ? View.VISIBLE : View.GONE);
            }

            // MICROPHONE
            if(Constant.JSON_ADD_NEW_EVENT.optString("microphone").equalsIgnoreCase("Y"))
            {
                edit_microphone.setVisibility(View.VISIBLE);
                toggle_microphone.setChecked(true);
                if(!TextUtils.isEmpty(Constant.JSON_ADD_NEW_EVENT.optString("microphonecount")))
                {
                    edit_microphone.setText(Constant.JSON_ADD_NEW_EVENT.optString("microphonecount"));
                }
            }
            else
            {
                toggle_microphone.setChecked(false);
                edit_microphone.setVisibility(View.GONE);
            }

            // MIXER
            if(Constant.JSON_ADD_NEW_EVENT.optString("mixer").equalsIgnoreCase("Y"))
            {
                toggle_mixer.setChecked(true);
            }
            else
            {
                toggle_mixer.setChecked(false);
            }

            edit_artist_need_anything.setText(Constant.JSON_ADD_NEW_EVENT.optString("artistequipmentrequired"));

            // PA system
            if(Constant.JSON_ADD_NEW_EVENT.optString("pasystem").equalsIgnoreCase("Y"))
            {
                toggle_ps_system.setChecked(true);
            }
            else
            {
                toggle_ps_system.setChecked(false);
            }

            // A missing or empty "equipmentimages" array gives an empty list, but the adapter is
            // still rebuilt so the strip shows the current state.
            selectedimages = new ArrayList<>();
            JSONArray jarr = Constant.JSON_ADD_NEW_EVENT.optJSONArray("equipmentimages");
            if(jarr!=null)
            {
                if(jarr.length()>0)
                {
                    for (int i=0;i<jarr.length();i++){
                        selectedimages.add(jarr.optString(i));
                    }
                }
            }

            gridImageAdapter = new GridImageAdapter(getActivity(), selectedimages,HirerCreateEventStep4.this);
            rvImages.setAdapter(gridImageAdapter);
            gridImageAdapter.setHasAddImage(true);
            try {
                    // optJSONObject returns null when the key is absent or not an object; the else
                    // branch then sets a new empty object, so the other-equipment screen always
                    // gets a JSON string.
                    json_other_equipment = Constant.JSON_ADD_NEW_EVENT.optJSONObject("equipments");
                    if (json_other_equipment!=null) {
                        ArrayList<String> otherEquipment = new ArrayList<>();
                    JSONArray s=  json_other_equipment.getJSONArray("equipments");
                    JSONObject js = json_other_equipment.getJSONObject("additional");
                    for (int i = 0;i<s.length();i++){
                        if("Instruments".equalsIgnoreCase(s.getString(i))){
                            otherEquipment.add(js.getString("instruments"));
                        }else if ("Other".equalsIgnoreCase(s.getString(i))){
                            otherEquipment.add(js.getString("other"));
                        }else{
                            otherEquipment.add(s.getString(i));
                        }
                    }

                    String s2 = TextUtils.join(",", otherEquipment);
                    edit_other_equipment.setText(s2);
                } else {
                    json_other_equipment = new JSONObject();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void init()
    {
        // The database handle is used by bindData for the per-profile draft lookups.
        appDatabase = AppDatabase.getDatabase(getActivity());

        lin_dj_decks = view.findViewById(R.id.lin_dj_decks);
        linearUploadImage = view.findViewById(R.id.linearUploadImage);
        lin_microphones = view.findViewById(R.id.lin_microphones);
        lin_mixer = view.findViewById(R.id.lin_mixer);
        txt_mixer = view.findViewById(R.id.txt_mixer);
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

        rvImages = view.findViewById(R.id.rvImages);
        // Nested scrolling is turned off so the enclosing layout scrolls, and the strip runs
        // horizontally with 16dp spacing converted to pixels.
        rvImages.setNestedScrollingEnabled(false);
        rvImages.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvImages.addItemDecoration(new EqualSpacingItemDecoration(Util.dpToPx(getActivity(), 16), 0));
    }

    private void setTypeFace()
    {
        // The font is loaded from the app's assets and applied only to the two text input layouts.
        accentTypeface = Typeface.createFromAsset(getActivity().getAssets(), "roobert_regular.ttf");

        text_other_equipment.setTypeface(accentTypeface);
        text_artist_need_anything.setTypeface(accentTypeface);
    }

    @Override
    public void setListener() {

        txt_mixer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Opens the mixing board screen without expecting a result.
              Intent intent = new Intent(getActivity(), HirerMixingBoardActivity.class);
                startActivity(intent);
            }
        });

        linearUploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery result comes back with request code 5555 and is handled in
                // onActivityResult.
                final Intent intent1 = new Intent(getActivity(), CustomGalleryActivity.class);
                intent1.putExtra("fromEditMusic", "Y");
                startActivityForResult(intent1,5555);
            }
        });

        toggle_dj_decks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
            {
                // Unchecking uses INVISIBLE, which keeps the field's space, whereas bindData hides
                // the same field with GONE.
                if(isChecked)
                {
                    edit_brand_model.setVisibility(View.VISIBLE);
                }
                else
                {
                    edit_brand_model.setVisibility(View.INVISIBLE);
                }
            }
        });

        toggle_microphone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked)
                {
                    edit_microphone.setVisibility(View.VISIBLE);
                }
                else
                {
                    // As with the decks, the count field keeps its space when the microphone is
                    // switched off.
                    edit_microphone.setVisibility(View.INVISIBLE);
                }
            }
        });

        edit_other_equipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current equipment JSON is passed as a string so the other screen can start
                // from it; the result returns with request code 100.
                Intent intent = new Intent(edit_other_equipment.getContext(), OtherEquipmentForAddNewEventActivity.class);
                intent.putExtra("json_other_equipment",json_other_equipment.toString());
                startActivityForResult(intent,100);
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Returns false and leaves the shared JSON unchanged when validation fails. If a put throws,
     * it also returns false, but keys written before the failure stay in place. All keys are
     * written whether or not their section is visible, so values for hidden toggles are saved too.
     */
    public boolean saveDataFrag(NonSwipeableViewPager viewPager, int previousPagePosition)
    {
        if(validate())
        {
            try
            {

                // After a successful save "pasystem" is present, so bindData reads from the shared
                // JSON from then on instead of the draft.
                if(toggle_ps_system.isChecked())
                {
                    Constant.JSON_ADD_NEW_EVENT.put("pasystem", "Y");
                }
                else
                {
                    Constant.JSON_ADD_NEW_EVENT.put("pasystem", "N");
                }

                if(toggle_dj_decks.isChecked())
                {
                    Constant.JSON_ADD_NEW_EVENT.put("djdeck", "Y");
                    // The model text is trimmed, and it is cleared when the deck is off so no
                    // stale model is kept.
                    Constant.JSON_ADD_NEW_EVENT.put("djdeckmodel", edit_brand_model.getText().toString().trim());
                }
                else
                {
                    Constant.JSON_ADD_NEW_EVENT.put("djdeck", "N");
                    Constant.JSON_ADD_NEW_EVENT.put("djdeckmodel", "");
                }

                if(toggle_microphone.isChecked())
                {
                    Constant.JSON_ADD_NEW_EVENT.put("microphone", "Y");
                    // The count is stored as trimmed text, not as a number; validate has already
                    // checked that it parses for non-DJ events.
                    Constant.JSON_ADD_NEW_EVENT.put("microphonecount", edit_microphone.getText().toString().trim());
                }
                else
                {
                    Constant.JSON_ADD_NEW_EVENT.put("microphone", "N");
                    Constant.JSON_ADD_NEW_EVENT.put("microphonecount", "");
                }
                // MIXER
                if(toggle_mixer.isChecked())
                {
                    Constant.JSON_ADD_NEW_EVENT.put("mixer", "Y");
                }
                else
                {
                    Constant.JSON_ADD_NEW_EVENT.put("mixer", "N");
                }
                Constant.JSON_ADD_NEW_EVENT.put("artistequipmentrequired", edit_artist_need_anything.getText().toString().trim());

                // Stores the field's object itself; a later result from the other-equipment screen
                // replaces the field with a new object instead of changing this one.
                Constant.JSON_ADD_NEW_EVENT.put("equipments", json_other_equipment);

                JSONArray jsonArray = new JSONArray();
                for (int i = 0;i<selectedimages.size();i++){
                    // Strips square brackets from each entry; for example "[a.jpg]" becomes
                    // "a.jpg".
                    String v = selectedimages.get(i).toString().replace("[","").replace("]","");
                    jsonArray.put(v);
                }

                Constant.JSON_ADD_NEW_EVENT.put("equipmentimages",jsonArray);
                // The page moves only after every key is written, using a smooth scroll to the
                // position the caller passed.
                viewPager.setCurrentItem(previousPagePosition,true);
                return true;
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * DJ events check only the deck model, and non-DJ events check only the microphone count; the
     * PA system, mixer and free-text fields are never validated.
     */
    boolean validate()
    {
        if(isDJ)
        {
            // DJ DECK
            if(toggle_dj_decks.isChecked() && TextUtils.isEmpty(edit_brand_model.getText().toString().trim()))
            {
                // Snack bars are shown on the activity's content view, since this fragment's own
                // view may be inside a pager.
                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter brand and model of DJ Decks", true);
                return false;
            }
        }
        else
        {
            // MICROPHONE
            if(toggle_microphone.isChecked())
            {
                if(TextUtils.isEmpty(edit_microphone.getText().toString().trim()))
                {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter a number of microphones.", true);
                    return false;
                }
                else
                {
                    int count;
                    try {
                        // Parse failure maps to 0, so "abc", "0", "-2" and a value too large for
                        // int such as "99999999999" are all rejected, while " 4 " trims to 4 and
                        // passes.
                        count = Integer.parseInt(edit_microphone.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        count = 0;
                    }
                    if(count <= 0)
                    {
                        Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter a valid number of microphones.", true);
                        return false;
                    }
                }
            }
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {

        // Starts as an empty bundle and is replaced only when the result has an intent.
        Bundle bundle = new Bundle();

        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {

            if(data!=null)
                bundle = data.getExtras();

            if(bundle!=null)
            {
                if(bundle.containsKey("json_other_equipment"))
                {
                    try {
                        // The field is replaced before the summary is rebuilt, so a result missing
                        // "equipments" or "additional" still changes what saveDataFrag stores,
                        // while the visible text stays as it was.
                        json_other_equipment = new JSONObject(bundle.getString("json_other_equipment"));
                        if (json_other_equipment!=null) {
                            ArrayList<String> otherEquipment = new ArrayList<>();
                            JSONArray s=  json_other_equipment.getJSONArray("equipments");
                            JSONObject js = json_other_equipment.getJSONObject("additional");
                            for (int i = 0;i<s.length();i++){
                                if("Instruments".equalsIgnoreCase(s.getString(i))){
                                    otherEquipment.add(js.getString("instruments"));
                                }else if ("Other".equalsIgnoreCase(s.getString(i))){
                                    otherEquipment.add(js.getString("other"));
                                }else{
                                    otherEquipment.add(s.getString(i));
                                }
                            }

                            // Same summary format as in bindData, for example
                            // "Lighting,Piano,Smoke machine".
                            String s2 = TextUtils.join(",", otherEquipment);
                            edit_other_equipment.setText(s2);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // The cropped image arrives through the static Constant.croppedBimtap rather than through
        // the result intent, so it is checked for null before anything is shown.
        if (requestCode == 5555 && resultCode == Activity.RESULT_OK){
            if(Constant.croppedBimtap != null)
            {
                rvImages.setVisibility(View.VISIBLE);
            // On Android 6.0 and later, write-storage permission is requested at runtime through
            // Dexter before the bitmap is saved; older versions save directly.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                Dexter.withActivity(getActivity())
                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                if(Constant.croppedBimtap != null)
                                   filePath= Util.saveImage(getActivity(), "Hirer", Constant.croppedBimtap);
                                uploadInstumentImage(filePath);
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Continuing the request lets the system permission dialog appear
                                // again after a rationale.
                                token.continuePermissionRequest();
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                            }
                        }).check();
            } else {
                if(Constant.croppedBimtap != null)
                    filePath= Util.saveImage(getActivity(), "Hirer", Constant.croppedBimtap);
                uploadInstumentImage(filePath);
            }
            }
        }
    }

    void getDisplayData() {

        Gson gson = new Gson();
        // A TypeToken gives Gson the target type for parsing the stored JSON.
        Type type = new TypeToken<EventData>() {
        }.getType();
        // Reads the last event stored under "SharedPreferences_Last_EVENT" and parses it into an
        // EventData held only in a local variable.
        String jsonDisplayData = mediaPrefs.getString("SharedPreferences_Last_EVENT", "");
        EventData eventData = gson.fromJson(jsonDisplayData, type);

    }

    public void removeImage(int position, String filePath) {
        // The entry is removed by index, so an out-of-range position throws from the list; the
        // adapter is then rebuilt over the shortened list.
        selectedimages.remove(position);
        gridImageAdapter = new GridImageAdapter(getActivity(), selectedimages,HirerCreateEventStep4.this);
        rvImages.setAdapter(gridImageAdapter);
        gridImageAdapter.setHasAddImage(true);
    }

    public void openPhotos() {
        // Opens the same gallery as the upload tile, so its result is handled by the request 5555
        // branch.
        final Intent intent1 = new Intent(getActivity(), CustomGalleryActivity.class);
        intent1.putExtra("fromEditMusic", "Y");
        startActivityForResult(intent1,5555);
    }

    public void uploadInstumentImage(String filePath) {
        // The progress bar is shown before the request and hidden in both callbacks below.
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(getActivity());
        progressBarHandler.show(true);
        RequestParams params = new RequestParams();
        // If the path is empty or compression throws, the request is still sent, but without a
        // "photo" part.
        if (filePath != null && filePath.length() > 0) {

            try {
                // The image is compressed to a new file first, and that file is what gets
                // uploaded.
                File compressedImageFile = new ImageZipper(getActivity()).compressToFile(new File(filePath));
                params.put("photo", compressedImageFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        AppController.getInstance().uploadInstumentImage(params, new AppHandler() {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse res) {
                super.getStandardJsonResponse(res);
                progressBarHandler.hide();
                // The server response's data object carries the uploaded image's address under
                // "url", which is appended as the newest image.
                String url = res.getData().optString("url");
                selectedimages.add(url);
                gridImageAdapter = new GridImageAdapter(getActivity(), selectedimages,HirerCreateEventStep4.this);
                rvImages.setAdapter(gridImageAdapter);
                gridImageAdapter.setHasAddImage(true);

                // The scroll is posted so it runs after the new adapter has been laid out, then
                // moves to the last item, which is the image just added.
                rvImages.post(new Runnable() {
                    @Override
                    public void run() {
                        if (gridImageAdapter != null) {
                            rvImages.scrollToPosition(gridImageAdapter.getItemCount() - 1);
                        }
                    }
                });
            }

            @Override
            public void completion(String err) {
                progressBarHandler.hide();
                // Errors are shown only when the message is non-empty; an empty or null message
                // ends quietly once the progress bar is hidden.
                if (TextUtils.isEmpty(err)) return;
                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), err, true);
            }
        });
    }

}

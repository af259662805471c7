/*
 * Third step of editing an event. It shows and edits event type, artist types, genres, tempo,
 * vibe, instructions and an ex/inc-GST budget pair, all kept in the shared
 * Constant.JSON_EDIT_EVENT object. onCreateView fills the form from that object through
 * displayData, which turns the stored ids back into data objects using AppDatabase DAOs. Each
 * picker field opens an activity for result with the current selection, and onActivityResult
 * replaces that selection and its text. saveDataFrag validates the fields, writes ids and
 * instruction strings back into the shared JSON, then either moves the ViewPager on or opens the
 * budget activity, whose OK result calls editEvent on the host activity.
 */
package sylanor.fragments.hirer;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager.widget.ViewPager;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.SelectTempoActivity;
import au.com.dravavel.artists.SignUpArtistsGenres_0_3_2_9Activity;
import au.com.dravavel.hirer.AddNewEventArtistTypesActivity;
import au.com.dravavel.hirer.AddNewEventInstructionsActivity;
import au.com.dravavel.hirer.EditEventActivity;
import au.com.dravavel.hirer.EditEventEventBudgetActvity;
import au.com.dravavel.hirer.HirerUnderstandBudgetActivity;
import au.com.dravavel.hirer.SelectEventTypeForAddEventActivity;
import au.com.dravavel.hirer.VibeDetailActivity;

import com.google.android.material.textfield.TextInputLayout;

import sylanor.data.ArtistsTypesData;
import sylanor.data.EventTypeData;
import sylanor.data.GenresData;
import sylanor.data.TempoData;
import sylanor.database.AppDatabase;
import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.util.Constant;
import sylanor.util.DecimalDigitsInputFilter;
import sylanor.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements InitInterface through init and setListener; onCreateView calls them in a fixed order
 * with setTypeFace and displayData.
 */
public class HirerEditEventStep3 extends ArtistRootFragment implements InitInterface {

    public View view;
    Typeface accentTypeface;
    AppDatabase appDatabase;
    /**
     * Current selections. Each one is sent as an extra when its picker opens and replaced as a
     * whole by the picker's result. displayData reloads them from the shared JSON, and
     * saveDataFrag writes them back.
     */
    ArrayList<ArtistsTypesData> selectedartistsTypesData = new ArrayList<ArtistsTypesData>();
    List<TempoData> selectedTempoData = new ArrayList<TempoData>();
    ArrayList<GenresData> selectedGenresList = new ArrayList<GenresData>();
   ArrayList<EventTypeData> selectedEventTypeData = new ArrayList<EventTypeData>();
    private TextInputLayout text_event_type, text_artist_type, text_vibe, text_tempo, text_genre, text_event_instruction;
    private TextInputLayout text_event_budget_ex_gst, text_event_budget_in_gst;
    private AppCompatEditText edit_event_type, edit_artist_type, edit_vibe, edit_tempo, edit_genre, edit_event_instruction;
    private AppCompatEditText edit_event_budget_ex_gst, edit_event_budget_in_gst;
    /**
     * Values with no field of their own on screen. The five instruction parts are joined into
     * edit_event_instruction and sent back to the instructions picker. other_event and
     * eventtypeage travel only with the event-type picker. Starting them as empty strings means
     * extras and JSON puts carry a value even before displayData sets them.
     */
    private String other_event = "",eventtypeage="", arrival_point = "", who_to_talk_to = "", loading_point = "", other_instructions = "",parkinginstruction="";
    TextView txt_budget_in_gst,txt_vibe;
    /**
     * Plain factory with no arguments; the fragment reads its data from Constant.JSON_EDIT_EVENT
     * instead.
     */
    public static HirerEditEventStep3 newInstance() {
        return new HirerEditEventStep3();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the host window shows this step.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_add_new_event_step_3, container, false);
        // init must run first. setListener, setTypeFace and displayData all use the views it looks
        // up, and displayData also needs appDatabase.
        init();
        setListener();
        setTypeFace();
        displayData();
        return view;
    }

    @Override
    public void init() {
        // Database handle, used only by displayData to turn stored ids back into data objects.
        appDatabase = AppDatabase.getDatabase(getActivity());

        text_event_type = (TextInputLayout) view.findViewById(R.id.text_event_type);
        text_artist_type = (TextInputLayout) view.findViewById(R.id.text_artist_type);
        text_genre = (TextInputLayout) view.findViewById(R.id.text_genre);
        text_tempo = (TextInputLayout) view.findViewById(R.id.text_tempo);
        text_event_instruction = (TextInputLayout) view.findViewById(R.id.text_event_instruction);
        text_vibe = (TextInputLayout) view.findViewById(R.id.text_vibe);
        text_event_budget_ex_gst = (TextInputLayout) view.findViewById(R.id.text_event_budget_ex_gst);
        text_event_budget_in_gst = (TextInputLayout) view.findViewById(R.id.text_event_budget_in_gst);
        txt_budget_in_gst = (TextView) view.findViewById(R.id.txt_budget_in_gst);
        txt_vibe = (TextView) view.findViewById(R.id.txt_vibe);

        edit_event_type = (AppCompatEditText) view.findViewById(R.id.edit_event_type);
        edit_artist_type = (AppCompatEditText) view.findViewById(R.id.edit_artist_type);
        edit_genre = (AppCompatEditText) view.findViewById(R.id.edit_genre);
        edit_tempo = (AppCompatEditText) view.findViewById(R.id.edit_tempo);
        edit_event_instruction = (AppCompatEditText) view.findViewById(R.id.edit_event_instruction);
        edit_vibe = (AppCompatEditText) view.findViewById(R.id.edit_vibe);
        edit_event_budget_ex_gst = (AppCompatEditText) view.findViewById(R.id.edit_event_budget_ex_gst);
        edit_event_budget_in_gst = (AppCompatEditText) view.findViewById(R.id.edit_event_budget_in_gst);
        // Only the ex-GST field gets DecimalDigitsInputFilter. The inc-GST field is filled from
        // this field's value by the text watcher in setListener.
        edit_event_budget_ex_gst.setFilters(new InputFilter[]{new DecimalDigitsInputFilter()});


    }

    private void setTypeFace() {
        // The font is loaded from assets each time the view is created, then applied to the hint
        // and label text of every TextInputLayout.
        accentTypeface = Typeface.createFromAsset(getActivity().getAssets(), "roobert_regular.ttf");
        text_event_type.setTypeface(accentTypeface);
        text_artist_type.setTypeface(accentTypeface);
        text_genre.setTypeface(accentTypeface);
        text_tempo.setTypeface(accentTypeface);
        text_event_instruction.setTypeface(accentTypeface);
        text_vibe.setTypeface(accentTypeface);
        text_event_budget_ex_gst.setTypeface(accentTypeface);
        text_event_budget_in_gst.setTypeface(accentTypeface);

    }

    @Override
    public void setListener() {

        // Each picker below sends the current selection as extras and uses its own request code,
        // which onActivityResult matches: 444 instructions, 500 event type, 555 artist type, 155
        // tempo, 666 genres.
        edit_event_instruction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All five instruction parts are sent separately so the picker can prefill each
                // one.
                Intent intent = new Intent(getActivity(), AddNewEventInstructionsActivity.class);//for result
                intent.putExtra("arrival_point", arrival_point);
                intent.putExtra("who_to_talk_to", who_to_talk_to);
                intent.putExtra("loading_point", loading_point);
                intent.putExtra("other_instructions", other_instructions);
                intent.putExtra("parkinginstruction", parkinginstruction);
                startActivityForResult(intent, 444);
            }
        });

        edit_event_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(edit_event_type.getContext(), SelectEventTypeForAddEventActivity.class);//for result
                // other_event and eventtypeage go along with the event types and come back under
                // the same keys in the 500 result.
                intent.putExtra("selectedEventTypeData", selectedEventTypeData);
                intent.putExtra("other_event", other_event);
                intent.putExtra("eventtypeage", eventtypeage);
                startActivityForResult(intent, 500);

            }
        });

        edit_artist_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(edit_artist_type.getContext(), AddNewEventArtistTypesActivity.class);//for result
                // Sent and returned under the same key, artist_type.
                intent.putExtra("artist_type",selectedartistsTypesData);
                startActivityForResult(intent, 555);
            }
        });

        edit_tempo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(edit_tempo.getContext(), SelectTempoActivity.class);
                // The field is declared as List, so it is cast for putExtra. This relies on the
                // runtime list being serializable, which holds for the ArrayList it starts as.
                intent.putExtra("selectedTempoData", (Serializable) selectedTempoData);
                // The tempo picker is opened in single-selection mode with the hirer source flag.
                intent.putExtra("isSingleSelection", true);
                intent.putExtra("from", "hirer");
                startActivityForResult(intent, 155);
            }
        });

        edit_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(edit_genre.getContext(), SignUpArtistsGenres_0_3_2_9Activity.class);
                intent.putExtra("from", "addNewEvent");
                // The genre picker also receives the current artist types. A later 555 result can
                // clear the genre selection made here.
                intent.putExtra("selectedGenresList", selectedGenresList);
                intent.putExtra("selectedartistsTypesData", selectedartistsTypesData);
                startActivityForResult(intent, 666);
            }
        });

        // Info screen, opened without waiting for a result.
        txt_vibe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent n=new Intent(txt_vibe.getContext(),VibeDetailActivity.class);
                startActivity(n);
            }
        });

        // Info screen, opened without waiting for a result.
        txt_budget_in_gst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent n=new Intent(txt_budget_in_gst.getContext(),HirerUnderstandBudgetActivity.class);
                startActivity(n);

            }
        });


        edit_event_budget_ex_gst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // On every edit, the inc-GST field is recomputed from the trimmed ex-GST text
                // through Util.GSTLogic. Blanking the ex-GST field blanks it too, so the two stay
                // in step.
                if (edit_event_budget_ex_gst.getText().toString().trim().length() > 0) {
                    edit_event_budget_in_gst.setText(sylanor.util.Util.GSTLogic(edit_event_budget_ex_gst.getText().toString().trim()));
                } else {
                    edit_event_budget_in_gst.setText("");
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle bundle = null;
        // data can be null when a picker finishes without setting a result. bundle then stays
        // null, and every branch except 2323 is skipped.
        if (data != null) bundle = data.getExtras();

        if (requestCode == 444 && resultCode == RESULT_OK && bundle != null) {
            // Rebuilds the summary text from the returned parts in a fixed order: arrival, who to
            // talk to, loading, parking, other. A missing key keeps the field's old value but
            // leaves that part out of the text.
            String instructions = "";
            if (bundle.containsKey("arrival_point")) {
                arrival_point = bundle.getString("arrival_point");

                instructions = instructions + "" + arrival_point;
            }
            if (bundle.containsKey("who_to_talk_to")) {
                who_to_talk_to = bundle.getString("who_to_talk_to");
                // Once the text is non-empty, each later part is appended with a space even if
                // that part is empty. For example, arrival "Gate 2" with who "" gives "Gate 2 ".
                if (instructions.length() > 0) {
                    instructions = instructions + " " + who_to_talk_to;
                } else {
                    instructions = who_to_talk_to;
                }

            }
            if (bundle.containsKey("loading_point")) {
                loading_point = bundle.getString("loading_point");
                if (instructions.length() > 0) {
                    instructions = instructions + " " + loading_point;
                } else {
                    instructions = loading_point;
                }
            }
            if (bundle.containsKey("parkinginstruction")) {
                parkinginstruction = bundle.getString("parkinginstruction");
                if (instructions.length() > 0) {
                    instructions = instructions + " " + parkinginstruction;
                } else {
                    instructions = parkinginstruction;
                }
            }

            if (bundle.containsKey("other_instructions")) {
                other_instructions = bundle.getString("other_instructions");
                if (instructions.length() > 0) {
                    instructions = instructions + " " + other_instructions;
                } else {
                    instructions = other_instructions;
                }
            }

            edit_event_instruction.setText(instructions);
        }

        if (requestCode == 500 && resultCode == RESULT_OK && bundle != null) {
            if (bundle.containsKey("eventtype")) {
                // The whole list is replaced. The text shows each item's toString joined by " | ".
                selectedEventTypeData = (ArrayList<EventTypeData>) bundle.getSerializable("eventtype");
                edit_event_type.setText(TextUtils.join(" | ", selectedEventTypeData));
            }
            if (bundle.containsKey("other_event")) {
                other_event = bundle.getString("other_event");
            }
            if (bundle.containsKey("eventtypeage")) {
                eventtypeage = bundle.getString("eventtypeage");
            }
        }

        if (requestCode == 666 && resultCode == RESULT_OK && bundle != null) {
            // Genres come back under the key genres and replace the previous list.
            if (bundle.containsKey("genres")) {
                selectedGenresList = (ArrayList<GenresData>) bundle.getSerializable("genres");
                edit_genre.setText(TextUtils.join(" | ", selectedGenresList));
            }
        }

        if (requestCode == 155 && resultCode == RESULT_OK && bundle != null) {
            // Tempo comes back under the same key it was sent with.
            if (bundle.containsKey("selectedTempoData")) {
                selectedTempoData = (List<TempoData>) bundle.getSerializable("selectedTempoData");
                edit_tempo.setText(TextUtils.join(" | ", selectedTempoData));
            }
        }
        if (requestCode == 555 && resultCode == RESULT_OK && bundle != null) {
            if (bundle.containsKey("artist_type")) {

                // get(0) is read directly, so this branch expects the picker to return at least
                // one artist type.
                ArrayList<ArtistsTypesData> tempSlected = (ArrayList<ArtistsTypesData>) bundle.getSerializable("artist_type");
                boolean isDiffEventSelected = false;
                // The first returned type decides which rule applies. If its id is "6", the loops
                // set isDiffEventSelected true only when no returned type equals any previous one.
                // For example, previous [A] and returned [X, B] with neither equal to A gives
                // true. An empty previous list never enters the inner loop, so the flag stays
                // false.
                if(tempSlected.get(0).getArtistTypeId().equalsIgnoreCase("6")){
                    // genres are reset only when none of the new types was selected before
                    for(int i=0;i<tempSlected.size();i++){
                        for(int j=0;j<selectedartistsTypesData.size();j++){
                            if(tempSlected.get(i).equals(selectedartistsTypesData.get(j))){
                                isDiffEventSelected = false;
                                break;
                            }
                            isDiffEventSelected = true;
                        }
                        if(!isDiffEventSelected){
                            break;
                        }
                    }
                }
                else{
                    // Otherwise genres are reset only when the previous first type had id "6" and
                    // the new first type does not.
                    if(selectedartistsTypesData.size() > 0 && selectedartistsTypesData.get(0).getArtistTypeId().equalsIgnoreCase("6")){
                        isDiffEventSelected = true;
                    }
                }
                // The list is replaced only after the comparison, because the loops above read the
                // old list.
                selectedartistsTypesData = tempSlected;
                edit_artist_type.setText(TextUtils.join(" | ", selectedartistsTypesData));
                if(isDiffEventSelected){
                    edit_genre.setText("");
                    // A fresh empty list plus blank text makes validate stop at the genre check
                    // until genres are picked again.
                    selectedGenresList = new ArrayList<>();
                }
            }
        }

        // Result of the budget activity opened by saveDataFrag. There is no bundle check, and the
        // host is cast to EditEventActivity, so this fragment must sit inside one.
        if(requestCode == 2323 && resultCode == RESULT_OK){
            ((EditEventActivity)getActivity()).editEvent();
        }
    }

    /**
     * Called with the ViewPager and the page to move to; nothing is written unless validate
     * passes. Event types, artist types and genres are stored as id arrays.
     */
    public void saveDataFrag(ViewPager viewPager, int position) {
        if(validate()) {
            try {
                JSONArray eventtypearray=new JSONArray();
                for (int i = 0; i < selectedEventTypeData.size(); i++) {
                    eventtypearray.put(selectedEventTypeData.get(i).getW_id());
                }
                // JSONObject.put replaces any existing key in the shared object, so repeated saves
                // leave one current value per key.
                Constant.JSON_EDIT_EVENT.put("eventtype", eventtypearray);

                JSONArray artisttypearray = new JSONArray();
                for (int i = 0; i < selectedartistsTypesData.size(); i++) {
                    artisttypearray.put(selectedartistsTypesData.get(i).getArtistTypeId());
                }
                Constant.JSON_EDIT_EVENT.put("artisttype", artisttypearray);


                JSONArray genresarray = new JSONArray();
                for (int i = 0; i < selectedGenresList.size(); i++) {
                    genresarray.put(selectedGenresList.get(i).getGenreId());
                }
                Constant.JSON_EDIT_EVENT.put("genres", genresarray);

                JSONArray temposarray = new JSONArray();
                for (int i = 0; i < selectedTempoData.size(); i++) {
                    // Unlike the other arrays, each TempoData object itself is put here rather
                    // than an id.
                    temposarray.put(selectedTempoData.get(i));
                }
                Constant.JSON_EDIT_EVENT.put("tempo", temposarray);

                // Vibe is taken straight from its text field; it has no picker.
                Constant.JSON_EDIT_EVENT.put("vibe", edit_vibe.getText().toString().trim());

                Constant.JSON_EDIT_EVENT.put("eventtypeothertext",other_event);

                Constant.JSON_EDIT_EVENT.put("eventtypeage", eventtypeage);

                // The five instruction parts are stored separately, not as the joined summary
                // shown on screen.
                Constant.JSON_EDIT_EVENT.put("arrivalpointinstruction", arrival_point);
                Constant.JSON_EDIT_EVENT.put("whototalktoinstruction", who_to_talk_to);
                Constant.JSON_EDIT_EVENT.put("loadingpointinstruction", loading_point);
                Constant.JSON_EDIT_EVENT.put("otherinstruction", other_instructions);
                Constant.JSON_EDIT_EVENT.put("parkinginstruction", parkinginstruction);
                // event_category is compared with "Normal", ignoring case. optString gives "" when
                // the key is absent, so a missing category takes the budget-activity path, and
                // that activity's RESULT_OK on 2323 triggers editEvent.
                if(Constant.JSON_EDIT_EVENT.optString("event_category").equalsIgnoreCase("Normal")){
                    viewPager.setCurrentItem(position, true);
                }
                else{
                    Intent intent=new Intent(getActivity(), EditEventEventBudgetActvity.class);
                    intent.putExtra("from","edit_event");
                    startActivityForResult(intent, 2323);
                }
            } catch (JSONException e) {
                // put can throw JSONException, which is only logged. Keys already written stay in
                // the shared object, and neither navigation step runs.
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks the displayed text, not the lists, in this order: event type, artist type, genre,
     * tempo. The first empty one shows a snackbar on the activity's content view and returns
     * false. Vibe, instructions and budget are not checked.
     */
    boolean validate() {
        if(TextUtils.isEmpty(edit_event_type.getText().toString().trim())){
            Util.showSnackBar(getActivity(),getActivity().findViewById(android.R.id.content),"Please select event type",true);
            return false;
        }
        if(TextUtils.isEmpty(edit_artist_type.getText().toString().trim())){
            Util.showSnackBar(getActivity(),getActivity().findViewById(android.R.id.content),"Please select artist type",true);
            return false;
        }
        if(TextUtils.isEmpty(edit_genre.getText().toString().trim())){
            Util.showSnackBar(getActivity(),getActivity().findViewById(android.R.id.content),"Please select genre",true);
            return false;
        }
        if(TextUtils.isEmpty(edit_tempo.getText().toString().trim())){
            Util.showSnackBar(getActivity(),getActivity().findViewById(android.R.id.content),"Please select tempo",true);
            return false;
        }
        return true;
    }

    /**
     * Fills the fields from Constant.JSON_EDIT_EVENT, which must already hold the event being
     * edited. Ids from the genres, eventtype and artisttype arrays are read as strings and looked
     * up through the DAOs; a missing array gives an empty id list.
     */
    void displayData(){
        List<String> tempList = new ArrayList<>();

        JSONArray tempArray = Constant.JSON_EDIT_EVENT.optJSONArray("genres");
        if(tempArray != null){
            for(int i=0;i<tempArray.length();i++){
                tempList.add(tempArray.optString(i));
            }
        }
        // The DAO result is cast to ArrayList because the fields are declared that way and sent as
        // extras.
        selectedGenresList = (ArrayList<GenresData>) appDatabase.genresDao().getGenersWithMultipleID(tempList);

        List<String> tempList1 = new ArrayList<>();

        JSONArray tempArray1 = Constant.JSON_EDIT_EVENT.optJSONArray("eventtype");
        if(tempArray1 != null){
            for(int i=0;i<tempArray1.length();i++){
            tempList1.add(tempArray1.optString(i));
            }
        }
        selectedEventTypeData = (ArrayList<EventTypeData>) appDatabase.eventTypeDao().getEventTypeWithMultipleID(tempList1);

        List<String> tempList2 = new ArrayList<>();
        JSONArray tempArray2 = Constant.JSON_EDIT_EVENT.optJSONArray("artisttype");
        if(tempArray2 != null){
            for(int i=0;i<tempArray2.length();i++){
                tempList2.add(tempArray2.optString(i));
            }
        }
        selectedartistsTypesData = (ArrayList<ArtistsTypesData>) appDatabase.artistsTypesDao().getArtistTypeWithPairs(tempList2);

        // The shown text comes from the separate name arrays, not from the looked-up objects, and
        // is formatted by Util.getDisplayFormat with "|".
        edit_event_type.setText(Util.getDisplayFormat(Constant.JSON_EDIT_EVENT.optJSONArray("eventtypenames").toString(), "|"));
        edit_artist_type.setText(Util.getDisplayFormat(Constant.JSON_EDIT_EVENT.optJSONArray("artisttypenames").toString(), "|"));
        edit_genre.setText(Util.getDisplayFormat(Constant.JSON_EDIT_EVENT.optJSONArray("genrenames").toString(), "|"));
        try {
            // Each tempo string is wrapped in a new TempoData. A JSONException stops the loop and
            // leaves selectedTempoData partly filled.
            JSONArray arr = Constant.JSON_EDIT_EVENT.optJSONArray("tempo");
            selectedTempoData = new ArrayList<TempoData>();
            for(int i=0;i<arr.length();i++){
                selectedTempoData.add(new TempoData(arr.getString(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The tempo text is built from the raw tempo array, the same way the name arrays are
        // shown.
        edit_tempo.setText(Util.getDisplayFormat(Constant.JSON_EDIT_EVENT.optJSONArray("tempo").toString(), "|"));
        edit_vibe.setText(Constant.JSON_EDIT_EVENT.optString("vibe").toString());
        String instructions="";
        // Same joining as the 444 result, but every part is always read, and optString gives ""
        // for missing keys. For example, arrival "" and who "Stage door" give "Stage door"; each
        // later empty part then adds one more trailing space.
        arrival_point=Constant.JSON_EDIT_EVENT.optString("arrivalpointinstruction");
        instructions=instructions+""+arrival_point;
        who_to_talk_to=Constant.JSON_EDIT_EVENT.optString("whototalktoinstruction");
        if(instructions.length()>0){
            instructions=instructions+" "+who_to_talk_to;
        }
        else{
            instructions=who_to_talk_to;
        }
        loading_point=Constant.JSON_EDIT_EVENT.optString("loadingpointinstruction");
        if(instructions.length()>0){
            instructions=instructions+" "+loading_point;
        }
        else{
            instructions=loading_point;
        }
        parkinginstruction=Constant.JSON_EDIT_EVENT.optString("parkinginstruction");
        if(instructions.length()>0){
            instructions=instructions+" "+parkinginstruction;
        }
        else{
            instructions=parkinginstruction;
        }
        other_instructions=Constant.JSON_EDIT_EVENT.optString("otherinstruction");
        if(instructions.length()>0){
            instructions=instructions+" "+other_instructions;
        }
        else{
            instructions=other_instructions;
        }

        edit_event_instruction.setText(instructions);
        // Read last. They are not shown on screen, only sent with the event-type picker and
        // written back in saveDataFrag.
        other_event=Constant.JSON_EDIT_EVENT.optString("eventtypeothertext");
        eventtypeage=Constant.JSON_EDIT_EVENT.optString("eventtypeage");

    }
}

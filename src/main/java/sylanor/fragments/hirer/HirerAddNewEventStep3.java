/*
 * Runs one step of an add-new-event form: event type, artist type, genre, tempo, vibe, venue
 * instructions, and an ex-GST budget that is mirrored into an in-GST field. Each picker field
 * opens its own activity with the current selection. onActivityResult stores the returned list in
 * a field and shows its items joined by " | ". displayData prefills the form either from a last
 * event saved in shared preferences as Gson JSON, or from the profile's latest stored event plus
 * the static Constant.JSON_ADD_NEW_EVENT object. saveDataFrag writes the selections back into that
 * same static object, so they outlive this fragment, and then either pages forward or opens the
 * budget activity.
 */
package sylanor.fragments.hirer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager.widget.ViewPager;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.SelectTempoActivity;
import au.com.dravavel.artists.SignUpArtistsGenres_0_3_2_9Activity;
import au.com.dravavel.hirer.AddNewEventArtistTypesActivity;
import au.com.dravavel.hirer.AddNewEventEventBudgetActvity;
import au.com.dravavel.hirer.AddNewEventInstructionsActivity;
import au.com.dravavel.hirer.HirerUnderstandBudgetActivity;
import au.com.dravavel.hirer.SelectEventTypeForAddEventActivity;
import au.com.dravavel.hirer.VibeDetailActivity;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistsTypesData;
import sylanor.data.EventData;
import sylanor.data.EventTypeData;
import sylanor.data.GenresData;
import sylanor.data.TempoData;
import sylanor.database.AppDatabase;
import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.sortcomparator.SortEventListCreateDate;
import sylanor.util.Constant;
import sylanor.util.DecimalDigitsInputFilter;
import sylanor.util.Util;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Fragment page that the host leaves by calling saveDataFrag with its ViewPager and a target
 * position. The init and setListener methods required by InitInterface are both called from
 * onCreateView.
 */
public class HirerAddNewEventStep3 extends ArtistRootFragment implements InitInterface {

    /**
     * Root of the inflated layout; init looks up every child view through it, so onCreateView must
     * assign it before calling init.
     */
    public View view;
    private AppCompatEditText edit_event_type, edit_artist_type, edit_genre, edit_tempo, edit_event_instruction, edit_vibe,
            edit_event_budget_ex_gst, edit_event_budget_in_gst;
    AppDatabase appDatabase;
    /**
     * Static, so all instances share it; onCreateView assigns it and displayData reads the saved
     * last event from it.
     */
    private static SharedPreferences mediaPrefs;
    /**
     * The four selection lists below are sent to the pickers as Serializable extras and replaced
     * by the lists the pickers return. saveDataFrag turns them into id arrays.
     */
    ArrayList<ArtistsTypesData> selectedartistsTypesData = new ArrayList<>();
    List<TempoData> selectedTempoData = new ArrayList<>();
    ArrayList<GenresData> selectedGenresList = new ArrayList<>();
    ArrayList<EventTypeData> selectedEventTypeData = new ArrayList<>();
    private TextInputLayout text_event_type, text_artist_type, text_genre, text_tempo, text_event_instruction, text_vibe,
            text_event_budget_ex_gst, text_event_budget_in_gst;
    TextView txt_vibe, txt_budget_in_gst;
    /**
     * Extra event-type details returned by the event-type picker; they are sent back when the
     * picker reopens and saved as eventtypeothertext and eventtypeage.
     */
    private String other_event = "", eventtypeage = "";
    /**
     * The five instruction parts live here; edit_event_instruction only shows them joined by
     * spaces, so these fields, not the text box, are what get passed on and saved.
     */
    private String arrival_point = "", who_to_talk_to = "", loading_point = "", other_instructions = "", parkinginstruction = "";
    Typeface accentTypeface;

    /**
     * Takes no arguments; all initial state comes from displayData.
     */
    public static HirerAddNewEventStep3 newInstance() {
        return new HirerAddNewEventStep3();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard hidden when the window gains focus, so opening the step does not
        // pop it up over the form.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_new_event_step_3, container, false);
        // Must be assigned before displayData runs, because displayData reads the saved last event
        // from these preferences.
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

        // Call order matters: init binds the view fields, setListener and setTypeFace dereference
        // them, and displayData fills them with saved values.
        init();
        setListener();
        setTypeFace();
        displayData();
        return view;
    }

    @Override
    public void init() {
        // Database handle used by displayData and by the fetch callbacks that look selections up
        // by id.
        appDatabase = AppDatabase.getDatabase(getActivity());
        text_event_type = view.findViewById(R.id.text_event_type);
        text_artist_type = view.findViewById(R.id.text_artist_type);
        text_genre = view.findViewById(R.id.text_genre);
        text_tempo = view.findViewById(R.id.text_tempo);
        text_event_instruction = view.findViewById(R.id.text_event_instruction);
        text_vibe = view.findViewById(R.id.text_vibe);
        text_event_budget_ex_gst = view.findViewById(R.id.text_event_budget_ex_gst);
        text_event_budget_in_gst = view.findViewById(R.id.text_event_budget_in_gst);
        txt_budget_in_gst = view.findViewById(R.id.txt_budget_in_gst);
        txt_vibe = view.findViewById(R.id.txt_vibe);

        edit_event_type = view.findViewById(R.id.edit_event_type);
        edit_artist_type = view.findViewById(R.id.edit_artist_type);
        edit_genre = view.findViewById(R.id.edit_genre);
        edit_tempo = view.findViewById(R.id.edit_tempo);
        edit_event_instruction = view.findViewById(R.id.edit_event_instruction);
        edit_vibe = view.findViewById(R.id.edit_vibe);
        edit_event_budget_ex_gst = view.findViewById(R.id.edit_event_budget_ex_gst);
        edit_event_budget_in_gst = view.findViewById(R.id.edit_event_budget_in_gst);

        // Only the ex-GST field takes typed input through DecimalDigitsInputFilter; the in-GST
        // field is filled in code by the watcher below.
        edit_event_budget_ex_gst.setFilters(new InputFilter[]{new DecimalDigitsInputFilter()});
    }

    private void setTypeFace() {
        // Loads the font from assets each time the view is created and applies it to the
        // TextInputLayout wrappers rather than to the edit texts inside them.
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

        // The instruction field works as a button: it sends the five stored parts so the editor
        // can show them, and onActivityResult handles request 444.
        edit_event_instruction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddNewEventInstructionsActivity.class);
                intent.putExtra("arrival_point", arrival_point);
                intent.putExtra("who_to_talk_to", who_to_talk_to);
                intent.putExtra("loading_point", loading_point);
                intent.putExtra("other_instructions", other_instructions);
                intent.putExtra("parkinginstruction", parkinginstruction);
                startActivityForResult(intent, 444);
            }
        });

        // Request 500 sends the current event types and the two extra texts; onActivityResult
        // replaces all three from the result.
        edit_event_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(edit_event_type.getContext(), SelectEventTypeForAddEventActivity.class);
                intent.putExtra("selectedEventTypeData", selectedEventTypeData);
                intent.putExtra("other_event", other_event);
                intent.putExtra("eventtypeage", eventtypeage);
                startActivityForResult(intent, 500);
            }
        });

        // Request 555 sends the current artist types; the result handler compares them with the
        // new ones to decide whether the genres must be cleared.
        edit_artist_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(edit_artist_type.getContext(), AddNewEventArtistTypesActivity.class);
                intent.putExtra("artist_type", selectedartistsTypesData);
                startActivityForResult(intent, 555);
            }
        });

        // Request 155 opens the tempo picker in single-selection mode with the current tempo list
        // and a "hirer" origin tag.
        edit_tempo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(edit_tempo.getContext(), SelectTempoActivity.class);
                intent.putExtra("selectedTempoData", (Serializable) selectedTempoData);
                intent.putExtra("isSingleSelection", true);
                intent.putExtra("from", "hirer");
                startActivityForResult(intent, 155);
            }
        });

        // Request 666 sends the current genres and also the current artist types to the genre
        // picker; only the returned genre list is read back.
        edit_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(edit_genre.getContext(), SignUpArtistsGenres_0_3_2_9Activity.class);
                intent.putExtra("from", "addNewEvent");
                intent.putExtra("selectedGenresList", selectedGenresList);
                intent.putExtra("selectedartistsTypesData", selectedartistsTypesData);
                startActivityForResult(intent, 666);

            }
        });

        // Opens an explanation screen; no result is expected, so startActivity is used instead of
        // startActivityForResult.
        txt_vibe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(txt_vibe.getContext(), VibeDetailActivity.class);
                startActivity(intent);
            }
        });

        // Opens the budget explanation screen; like the vibe link, it returns nothing to this
        // fragment.
        txt_budget_in_gst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(txt_budget_in_gst.getContext(), HirerUnderstandBudgetActivity.class);
                startActivity(intent);
            }
        });

        // Keeps the in-GST field in step with every edit of the ex-GST field; only
        // afterTextChanged does any work.
        edit_event_budget_ex_gst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed, so whitespace-only input counts as empty and clears the
                // in-GST field. Any other value goes through Util.GSTLogic as a string.
                if (edit_event_budget_ex_gst.getText().toString().trim().length() > 0) {
                    edit_event_budget_in_gst.setText(Util.GSTLogic(edit_event_budget_ex_gst.getText().toString().trim()));
                } else {
                    edit_event_budget_in_gst.setText("");
                }
            }
        });

        // Returning false lets the EditText handle the touch as usual (focus, caret placement);
        // the listener only makes the cursor visible again first.
        edit_event_budget_ex_gst.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                edit_event_budget_ex_gst.setCursorVisible(true);
                return false;
            }
        });
    }

    /**
     * Only delegates; nothing here refreshes the form on return from a picker, because
     * onActivityResult does that.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // data can be null when a picker finishes without a result intent, so b stays null and the
        // branches below test it before reading extras.
        Bundle b = null;
        if (data != null) {
            b = data.getExtras();
        }

        // Rebuilds both the stored instruction parts and the one-line summary shown in the
        // instruction field.
        if (requestCode == 444 && resultCode == Activity.RESULT_OK && b != null) {
            // The first non-empty value starts the line, and every later present key is appended
            // after a space even if its value is empty. For example, "Gate 2", "" and "Dock" give
            // "Gate 2  Dock" with two spaces. A missing key leaves its field unchanged and adds
            // nothing to the line.
            String header_information = "";
            if (b.containsKey("arrival_point")) {
                arrival_point = b.getString("arrival_point");
                header_information = header_information + arrival_point;
            }

            if (b.containsKey("who_to_talk_to")) {
                who_to_talk_to = b.getString("who_to_talk_to");
                if (header_information.length() > 0) {
                    header_information = header_information + " " + who_to_talk_to;
                } else {
                    header_information = who_to_talk_to;
                }
            }

            if (b.containsKey("loading_point")) {
                loading_point = b.getString("loading_point");
                if (header_information.length() > 0) {
                    header_information = header_information + " " + loading_point;
                } else {
                    header_information = loading_point;
                }
            }

            if (b.containsKey("parkinginstruction")) {
                parkinginstruction = b.getString("parkinginstruction");
                if (header_information.length() > 0) {
                    header_information = header_information + " " + parkinginstruction;
                } else {
                    header_information = parkinginstruction;
                }
            }

            if (b.containsKey("other_instructions")) {
                other_instructions = b.getString("other_instructions");
                if (header_information.length() > 0) {
                    header_information = header_information + " " + other_instructions;
                } else {
                    header_information = other_instructions;
                }
            }

            edit_event_instruction.setText(header_information);
        }

        // The event-type list is replaced wholesale, and each item's toString is joined with " | "
        // for display.
        if (requestCode == 500 && resultCode == Activity.RESULT_OK && b != null) {

            if (b.containsKey("eventtype")) {
                selectedEventTypeData = (ArrayList<EventTypeData>) b.getSerializable("eventtype");
                edit_event_type.setText(TextUtils.join(" | ", selectedEventTypeData));
            }

            if (b.containsKey("other_event")) {
                other_event = b.getString("other_event");
            }

            if (b.containsKey("eventtypeage")) {
                eventtypeage = b.getString("eventtypeage");
            }
        }

        // Genres come back as a full replacement list, not as additions to the old one.
        if (requestCode == 666 && resultCode == Activity.RESULT_OK && b != null) {
            if (b.containsKey("genres")) {
                selectedGenresList = (ArrayList<GenresData>) b.getSerializable("genres");
                edit_genre.setText(TextUtils.join(" | ", selectedGenresList));
            }
        }

        // Tempo is picked in single-selection mode, but the result is still stored and shown as a
        // list.
        if (requestCode == 155 && resultCode == Activity.RESULT_OK) {
            if (b.containsKey("selectedTempoData")) {
                selectedTempoData = (List<TempoData>) b.getSerializable("selectedTempoData");
                edit_tempo.setText(TextUtils.join(" | ", selectedTempoData));
            }
        }

        // Artist types are replaced, and the old list is compared with the new one first to decide
        // whether the chosen genres still apply.
        if (requestCode == 555 && resultCode == Activity.RESULT_OK && b != null) {

            if (b.containsKey("artist_type")) {
                ArrayList<ArtistsTypesData> artist_type = (ArrayList<ArtistsTypesData>) b.getSerializable("artist_type");
                // Decides whether the selected genres must be cleared for the new artist type selection
                boolean isGenericExist = false;
                // When the new first id is "6", the flag ends true only if the old list is
                // non-empty and no new item equals any old item. An empty old list never enters
                // the inner loop, so the flag stays false. For example, old [A] and new [B] end
                // true and clear the genres, while old [A, B] and new [B] find a match and end
                // false.
                if (artist_type.get(0).getArtistTypeId().equalsIgnoreCase("6")) {
                    for (int i = 0; i < artist_type.size(); i++) {
                        for (int j = 0; j < selectedartistsTypesData.size(); j++) {
                            if (artist_type.get(i).equals(selectedartistsTypesData.get(j))) {
                                isGenericExist = false;
                                break;
                            }
                            isGenericExist = true;
                        }
                        if (!isGenericExist) {
                            break;
                        }
                    }

                } else {
                    // When the new first id is not "6", the genres are cleared only if the old
                    // list's first id was "6", which is the switch away from that type.
                    if (selectedartistsTypesData.size() > 0) {
                        if (selectedartistsTypesData.get(0).getArtistTypeId().equalsIgnoreCase("6")) {
                            isGenericExist = true;
                        }
                    }
                }

                // The old list is replaced only after the comparison, because the comparison needs
                // the previous selection.
                selectedartistsTypesData = artist_type;

                edit_artist_type.setText(TextUtils.join(" | ", artist_type));

                // Clearing empties both the list and the genre text, so validate will require a
                // genre again before the step can be saved.
                if (isGenericExist) {
                    edit_genre.setText("");
                    selectedGenresList = new ArrayList<>();
                }
            }
        }
    }

    /**
     * Writes this step's values into the shared Constant.JSON_ADD_NEW_EVENT object, replacing the
     * same keys from any earlier save. Each selection list becomes an array of ids, and the
     * instruction parts and extra texts are stored as plain strings.
     */
    public void saveDataFrag(ViewPager viewPager, int nextPosition) {
        // On a failed check validate has already shown a snackbar, and nothing is written and no
        // navigation happens.
        if (validate()) {
            try {

                // Event types are stored by getW_id, and artist types below by getArtistTypeId;
                // the else branch of displayData reads these id arrays back.
                JSONArray event_type_arr = new JSONArray();
                for (int i = 0; i < selectedEventTypeData.size(); i++) {
                    event_type_arr.put(selectedEventTypeData.get(i).getW_id());
                }
                Constant.JSON_ADD_NEW_EVENT.put("eventtype", event_type_arr);

                JSONArray artist_type_arr = new JSONArray();
                for (int i = 0; i < selectedartistsTypesData.size(); i++) {
                    artist_type_arr.put(selectedartistsTypesData.get(i).getArtistTypeId());
                }
                Constant.JSON_ADD_NEW_EVENT.put("artisttype", artist_type_arr);

                // The genre array is built here but stored after tempo; a JSONObject does not keep
                // insertion order, so this sequence does not matter.
                JSONArray genre_arr = new JSONArray();
                for (int i = 0; i < selectedGenresList.size(); i++) {
                    genre_arr.put(selectedGenresList.get(i).getGenreId());
                }

                JSONArray tempo_arr = new JSONArray();
                for (int i = 0; i < selectedTempoData.size(); i++) {
                    // Puts each TempoData object as-is rather than a string taken from it.
                    tempo_arr.put(selectedTempoData.get(i));
                }

                Constant.JSON_ADD_NEW_EVENT.put("tempo", tempo_arr);
                // Vibe has no picker, so it is read straight from its text field, trimmed.
                Constant.JSON_ADD_NEW_EVENT.put("vibe", edit_vibe.getText().toString().trim());
                Constant.JSON_ADD_NEW_EVENT.put("genre", genre_arr);

                Constant.JSON_ADD_NEW_EVENT.put("eventtypeothertext", other_event);
                Constant.JSON_ADD_NEW_EVENT.put("eventtypeage", eventtypeage);

                Constant.JSON_ADD_NEW_EVENT.put("arrivalpointinstruction", arrival_point);
                Constant.JSON_ADD_NEW_EVENT.put("whototalktoinstruction", who_to_talk_to);
                Constant.JSON_ADD_NEW_EVENT.put("loadingpointinstruction", loading_point);
                Constant.JSON_ADD_NEW_EVENT.put("otherinstruction", other_instructions);
                Constant.JSON_ADD_NEW_EVENT.put("parkinginstruction", parkinginstruction);

                // optString returns "" for a missing key, so a missing or non-"Normal" category
                // takes the budget-activity path instead of paging forward.
                if (Constant.JSON_ADD_NEW_EVENT.optString("event_category").equalsIgnoreCase("Normal")) {
                    viewPager.setCurrentItem(nextPosition, true);
                } else {
                    Intent intent = new Intent(getActivity(), AddNewEventEventBudgetActvity.class);
                    intent.putExtra("from", "new_event");
                    startActivity(intent);
                }

            } catch (JSONException e) {
                // A failed put leaves the shared object partly updated and the user stays on this
                // step.
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks the displayed text, not the selection lists, in a fixed order, and stops at the first
     * empty field with its own snackbar. Vibe, instructions and budget are not required.
     */
    boolean validate() {
        if (TextUtils.isEmpty(edit_event_type.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select event type", true);
            return false;
        } else if (TextUtils.isEmpty(edit_artist_type.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select artist type", true);
            return false;
        } else if (TextUtils.isEmpty(edit_genre.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select genre", true);
            return false;
        } else if (TextUtils.isEmpty(edit_tempo.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select tempo", true);
            return false;
        } else {
            return true;
        }

    }

    /**
     * Prefills the form from one of two sources. If a last event was saved in preferences, it is
     * used; otherwise the profile's newest stored event supplies event types, and the shared
     * add-event JSON supplies everything it holds.
     */
    void displayData() {
        String sharedPref;

        Type type = new TypeToken<EventData>() {
        }.getType();
        // The default is "", which Gson parses to null, so a device with no saved last event takes
        // the else branch.
        sharedPref = mediaPrefs.getString("SharedPreferences_Last_EVENT", "");
        final EventData lastEventData = new Gson().fromJson(sharedPref, type);

        if (lastEventData != null) {
            try {
                // Genre ids are stored as a JSON array string. Each id is looked up locally, and
                // an id with no local rows starts an async fetch whose callback adds the matches
                // later.
                JSONArray profileTypeArr = new JSONArray(lastEventData.getGenresIds());

                for (int i = 0; i < profileTypeArr.length(); i++) {
                    // Square brackets are swapped for spaces, not removed, so "[12]" is queried as
                    // " 12 ".
                    List<GenresData> genresData = appDatabase.genresDao().getGenresByIdWithoutAll(profileTypeArr.optString(i).replace("[", " ").replace("]", " "));
                    if (!genresData.isEmpty()) {
                        selectedGenresList.addAll(genresData);
                    } else {
                        getGenres(profileTypeArr.optString(i).replace("[", " ").replace("]", " "));
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                JSONArray profileTypeArr = new JSONArray(lastEventData.getEventTypesIds());

                for (int i = 0; i < profileTypeArr.length(); i++) {
                    List<EventTypeData> eventTypeData = appDatabase.eventTypeDao().getEventTypeByIdData(profileTypeArr.optString(i).replace("[", " ").replace("]", " "));
                    if (!eventTypeData.isEmpty()) {
                        selectedEventTypeData.addAll(eventTypeData);
                    } else {
                        getEventType(profileTypeArr.optString(i).replace("[", " ").replace("]", " "));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                JSONArray profileTypeArr = new JSONArray(lastEventData.getArtistTypesIds());

                for (int i = 0; i < profileTypeArr.length(); i++) {
                    // Artist ids are queried locally without the bracket replacement, while the
                    // fallback fetch below uses the bracket-replaced id.
                    List<ArtistsTypesData> artistsTypesData = appDatabase.artistsTypesDao().getArtistsById(
                            profileTypeArr.optString(i));
                    if (!artistsTypesData.isEmpty()) {
                        selectedartistsTypesData.addAll(artistsTypesData);
                    } else {
                        getArtists(profileTypeArr.optString(i).replace("[", " ").replace("]", " "));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Displayed text comes from the stored name strings through Util.getDisplayFormat, not
            // from the lists, so it can appear before the async fetches have filled the lists.
            edit_event_type.setText(Util.getDisplayFormat(lastEventData.getEventtypenames(), "|"));
            edit_artist_type.setText(Util.getDisplayFormat(lastEventData.getArtisttypenames(), "|"));
            edit_genre.setText(Util.getDisplayFormat(lastEventData.getGenrenames(), "|"));

            try {
                // Tempo is stored as a JSON array of strings, and each one is wrapped in a
                // TempoData. The same raw string is then formatted separately for display.
                JSONArray eventTypeArr = new JSONArray(lastEventData.getTempo());

                for (int i = 0; i < eventTypeArr.length(); i++) {
                    selectedTempoData.add(new TempoData(eventTypeArr.getString(i)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            edit_tempo.setText(Util.getDisplayFormat(lastEventData.getTempo(), "|"));
            edit_vibe.setText(lastEventData.getVibe());

            // Uses the same joining rule as the instruction result handler: the first non-empty
            // part starts the line and later parts follow after a space.
            arrival_point = lastEventData.getArrivalpointinstruction();
            String header_information = "" + arrival_point;

            who_to_talk_to = lastEventData.getWhototalktoinstruction();

            if (header_information.length() > 0) {
                header_information = header_information + " " + who_to_talk_to;
            } else {
                header_information = who_to_talk_to;
            }

            loading_point = lastEventData.getLoadingpointinstruction();
            if (header_information.length() > 0) {
                header_information = header_information + " " + loading_point;
            } else {
                header_information = loading_point;
            }

            parkinginstruction = lastEventData.getParkinginstruction();
            if (header_information.length() > 0) {
                header_information = header_information + " " + parkinginstruction;
            } else {
                header_information = parkinginstruction;
            }

            other_instructions = lastEventData.getOtherinstruction();
            if (header_information.length() > 0) {
                header_information = header_information + " " + other_instructions;
            } else {
                header_information = other_instructions;
            }

            edit_event_instruction.setText(header_information);
        } else {
            // Without a saved last event, the profile's stored events are sorted with
            // SortEventListCreateDate and the last element after sorting is taken.
            List<EventData> eventDataArrayList = appDatabase.eventsDao().getEventsByProfileId(GetUserProfileData.getInstance().getProfileData().getW_id());
            Collections.sort(eventDataArrayList, new SortEventListCreateDate());
            if (eventDataArrayList != null && eventDataArrayList.size() > 0) {
                EventData eventData = eventDataArrayList.get(eventDataArrayList.size() - 1);
                try {
                    JSONArray profileTypeArr = new JSONArray(eventData.getEventTypesIds());

                    for (int i = 0; i < profileTypeArr.length(); i++) {
                        List<EventTypeData> eventTypeData = appDatabase.eventTypeDao().getEventTypeByIdData(profileTypeArr.optString(i).replace("[", " ").replace("]", " "));
                        if (!eventTypeData.isEmpty()) {
                            selectedEventTypeData.addAll(eventTypeData);
                        } else {
                            getEventType(profileTypeArr.optString(i).replace("[", " ").replace("]", " "));
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // This text does not last, because the join of selectedEventTypeData further down
                // replaces it.
                edit_event_type.setText(Util.getDisplayFormat(eventData.getEventtypenames(), "|"));
            }

            List<String> genreList = new ArrayList<String>();
            // The shared JSON holds what saveDataFrag wrote on an earlier visit. optJSONArray
            // returns null for a missing key, which leaves the current list untouched.
            JSONArray genreArr = Constant.JSON_ADD_NEW_EVENT.optJSONArray("genre");
            if (genreArr != null) {
                for (int i = 0; i < genreArr.length(); i++) {
                    genreList.add(genreArr.optString(i));
                }

                // The genre list is replaced in full by the rows matching all stored ids, found in
                // a single query.
                selectedGenresList = (ArrayList<GenresData>) appDatabase.genresDao().getGenersWithMultipleID(genreList);
            }

            List<String> eventTypeList = new ArrayList<String>();
            JSONArray eventTypeArr = Constant.JSON_ADD_NEW_EVENT.optJSONArray("eventtype");
            if (eventTypeArr != null) {
                for (int i = 0; i < eventTypeArr.length(); i++) {
                    eventTypeList.add(eventTypeArr.optString(i));
                }
                // When event-type ids are present in the shared JSON, they replace any event types
                // added from the profile's latest event just above.
                selectedEventTypeData = (ArrayList<EventTypeData>) appDatabase.eventTypeDao().getEventTypeWithMultipleID(eventTypeList);
            }

            List<String> artistTypeList = new ArrayList<String>();
            JSONArray artistTypeArr = Constant.JSON_ADD_NEW_EVENT.optJSONArray("artisttype");
            if (artistTypeArr != null) {
                for (int i = 0; i < artistTypeArr.length(); i++) {
                    artistTypeList.add(artistTypeArr.optString(i));
                }
                selectedartistsTypesData = (ArrayList<ArtistsTypesData>) appDatabase.artistsTypesDao().getArtistTypeWithPairs(artistTypeList);
            }

            // Each list is joined by its items' toString; an empty list shows as an empty field,
            // which validate then rejects.
            edit_event_type.setText(TextUtils.join(" | ", selectedEventTypeData));
            edit_artist_type.setText(TextUtils.join(" | ", selectedartistsTypesData));
            edit_genre.setText(TextUtils.join(" | ", selectedGenresList));
            try {

                // Tempo values are read back with getString; if the array is missing, both the
                // list and the tempo text stay as they were.
                JSONArray tempArr = Constant.JSON_ADD_NEW_EVENT.optJSONArray("tempo");

                if (tempArr != null) {
                    for (int i = 0; i < tempArr.length(); i++) {
                        selectedTempoData.add(new TempoData(tempArr.getString(i)));
                    }

                    edit_tempo.setText(TextUtils.join(" | ", selectedTempoData));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            edit_vibe.setText(Constant.JSON_ADD_NEW_EVENT.optString("vibe").toString());

            // optString yields "" for a missing key, so absent parts count as empty when the
            // summary line is built.
            arrival_point = Constant.JSON_ADD_NEW_EVENT.optString("arrivalpointinstruction");
            String header_information = "" + arrival_point;

            who_to_talk_to = Constant.JSON_ADD_NEW_EVENT.optString("whototalktoinstruction");

            if (header_information.length() > 0) {
                header_information = header_information + " " + who_to_talk_to;
            } else {
                header_information = who_to_talk_to;
            }

            loading_point = Constant.JSON_ADD_NEW_EVENT.optString("loadingpointinstruction");
            if (header_information.length() > 0) {
                header_information = header_information + " " + loading_point;
            } else {
                header_information = loading_point;
            }

            parkinginstruction = Constant.JSON_ADD_NEW_EVENT.optString("parkinginstruction");
            if (header_information.length() > 0) {
                header_information = header_information + " " + parkinginstruction;
            } else {
                header_information = parkinginstruction;
            }

            other_instructions = Constant.JSON_ADD_NEW_EVENT.optString("otherinstruction");
            if (header_information.length() > 0) {
                header_information = header_information + " " + other_instructions;
            } else {
                header_information = other_instructions;
            }

            edit_event_instruction.setText(header_information);

            // These are restored so that reopening the event-type picker sends them back
            // unchanged.
            other_event = Constant.JSON_ADD_NEW_EVENT.optString("eventtypeothertext");
            eventtypeage = Constant.JSON_ADD_NEW_EVENT.optString("eventtypeage");
        }
    }

    /**
     * Starts an event-type fetch through AppController. A non-empty completion message is treated
     * as an error and shown. On success, the local table is queried by the given id and the rows
     * are appended, but the displayed event-type text is not refreshed.
     */
    void getEventType(String stringJson) {
        AppController.getInstance().getEventType(new AppHandler() {
            @Override
            public void completion(String message) {
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), message, true);
                } else {
                    List<EventTypeData> eventTypeData = appDatabase.eventTypeDao().getEventTypeByIdData(stringJson);
                    selectedEventTypeData.addAll(eventTypeData);
                }
            }
        });
    }

    /**
     * Same fetch-then-append pattern for artist types; this callback shows its error only while
     * the fragment still has an activity.
     */
    void getArtists(String stringJson) {
        AppController.getInstance().getArtists(new AppHandler() {
            @Override
            public void completion(String message) {
                if (!TextUtils.isEmpty(message)) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        Util.showSnackBar(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
                    }
                } else {
                    List<ArtistsTypesData> artistTypeData = appDatabase.artistsTypesDao().getArtistsById(stringJson);
                    selectedartistsTypesData.addAll(artistTypeData);
                }
            }
        });
    }

    // Loads the genres, then adds the ones matching the given id to the selection
    void getGenres(String stringJson) {
        // A non-empty completion message is shown as a snackbar and nothing is added. Otherwise
        // the local lookup uses the same bracket-replaced id that displayData passed in.
        AppController.getInstance().getGenres(new AppHandler() {
            @Override
            public void completion(String message) {
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), message, true);
                } else {
                    List<GenresData> genresData = appDatabase.genresDao().getGenresByIdWithoutAll(stringJson);

                    selectedGenresList.addAll(genresData);
                }
            }
        });
    }
}

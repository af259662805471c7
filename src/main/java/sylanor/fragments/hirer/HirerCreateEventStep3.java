/*
 * Collects the artist types, genres, tempo, vibe and supplier brief of an event being created, as
 * one page of a pager driven by its host. onCreateView inflates the layout, binds the views,
 * attaches listeners, sets the font and then prefills the form through displayData. It prefills
 * either from the last event saved in preferences or from the shared Constant.JSON_ADD_NEW_EVENT
 * object. Picker screens are launched for results, and onActivityResult copies their selections
 * into three selection lists and the matching text fields. saveDataFrag validates the text fields
 * and writes the lists back into Constant.JSON_ADD_NEW_EVENT, so lists and field text have to be
 * kept in step; the event kind switches between the music and the other section and changes which
 * fields are required.
 */
package sylanor.fragments.hirer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager.widget.ViewPager;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerUnderstandBudgetActivity;
import au.com.dravavel.hirer.VibeDetailActivity;
import au.com.dravavel.login.GetUserProfileData;
import au.com.dravavel.selections.CreateEventArtistTypesActivity;
import au.com.dravavel.selections.SelectGenresBlackActivity;
import au.com.dravavel.selections.SelectTempoBlackActivity;
import au.com.dravavel.selections.SelectVenuManagerArtistTypeBlackActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistsTypesData;
import sylanor.data.EventData;
import sylanor.data.GenresData;
import sylanor.data.TempoData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertArtistTypesData;
import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.util.Constant;
import sylanor.util.Util;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Keeps the user's picks in three lists beside their display text; the lists feed the saved JSON,
 * while validation only looks at the text.
 */
public class HirerCreateEventStep3 extends ArtistRootFragment implements InitInterface {

    public View view;
    private TextInputLayout text_artist_type;
    private TextInputLayout text_genre;
    private TextInputLayout text_tempo;
    private TextInputLayout text_supplierbrief;
    private TextInputLayout text_vibe;

    private AppCompatEditText edit_artist_type;
    private AppCompatEditText edit_genre;
    private AppCompatEditText edit_tempo;
    private AppCompatEditText edit_supplierbrief;
    private AppCompatEditText edit_vibe;

    TextView txt_vibe, txt_budget_in_gst;
    Typeface accentTypeface;
    AppDatabase appDatabase;
    ArrayList<ArtistsTypesData> selectedartistsTypesData = new ArrayList<>();
    List<TempoData> selectedTempoData = new ArrayList<>();
    ArrayList<GenresData> selectedGenresList = new ArrayList<>();
    /**
     * Static, so every instance shares the last preferences object assigned in onCreateView;
     * displayData and the no-argument getArtists both need it set first.
     */
    private static SharedPreferences mediaPrefs;
    LinearLayout lin_music, lin_other;
    /**
     * Stays "music" until a saved event or the venue-manager picker replaces it; any other value
     * shows the other section and requires a supplier brief instead of genre and tempo.
     */
    String eventkind = "music";

    public static HirerCreateEventStep3 newInstance() {
        return new HirerCreateEventStep3();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the soft input mode on the host activity's window, so the keyboard stays hidden
        // when that window gains focus; it affects the whole window, not only this page.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_create_event_step_3, container, false);
        // Must be assigned before displayData runs below, which reads the last event and the
        // cached other artist types from these preferences.
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        // Order matters: views are bound here before the listener, font and prefill steps use
        // them.
        init();
        setListener();
        setTypeFace();
        displayData();
        return view;
    }

    @Override
    public void init() {
        // Database handle that displayData and the network callbacks use to turn stored ids into
        // genre and artist type rows.
        appDatabase = AppDatabase.getDatabase(getActivity());

        text_artist_type = (TextInputLayout) view.findViewById(R.id.text_artist_type);

        text_genre = (TextInputLayout) view.findViewById(R.id.text_genre);
        text_tempo = (TextInputLayout) view.findViewById(R.id.text_tempo);

        text_vibe = (TextInputLayout) view.findViewById(R.id.text_vibe);
        txt_budget_in_gst = (TextView) view.findViewById(R.id.txt_budget_in_gst);

        txt_vibe = (TextView) view.findViewById(R.id.txt_vibe);
        edit_artist_type = (AppCompatEditText) view.findViewById(R.id.edit_artist_type);

        edit_genre = (AppCompatEditText) view.findViewById(R.id.edit_genre);
        edit_tempo = (AppCompatEditText) view.findViewById(R.id.edit_tempo);
        edit_vibe = (AppCompatEditText) view.findViewById(R.id.edit_vibe);
        text_supplierbrief = (TextInputLayout) view.findViewById(R.id.text_supplierbrief);
        edit_supplierbrief = (AppCompatEditText) view.findViewById(R.id.edit_supplierbrief);

        lin_other = (LinearLayout) view.findViewById(R.id.lin_other);
        lin_music = (LinearLayout) view.findViewById(R.id.lin_music);
    }

    private void setTypeFace() {
        // Loads the font from the app assets each time the view is created and applies it to the
        // five input layouts; the plain text views keep their own font.
        accentTypeface = Typeface.createFromAsset(getActivity().getAssets(), "roobert_regular.ttf");
        text_artist_type.setTypeface(accentTypeface);

        text_genre.setTypeface(accentTypeface);
        text_tempo.setTypeface(accentTypeface);
        text_vibe.setTypeface(accentTypeface);
        text_supplierbrief.setTypeface(accentTypeface);

    }

    @Override
    public void setListener() {

        edit_artist_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Venue managers get a separate picker that also receives and returns the event
                // kind, under request code 556; everyone else uses request code 555. Both pickers
                // receive the current selection.
                if (GetUserProfileData.getInstance().getProfilePermission().equalsIgnoreCase("Venue Manager")) {
                    Intent i = new Intent(edit_artist_type.getContext(), SelectVenuManagerArtistTypeBlackActivity.class);
                    i.putExtra("artist_type", selectedartistsTypesData);
                    i.putExtra("eventkind", eventkind);
                    startActivityForResult(i, 556);
                } else {
                    Intent i = new Intent(edit_artist_type.getContext(), CreateEventArtistTypesActivity.class);
                    i.putExtra("artist_type", selectedartistsTypesData);
                    startActivityForResult(i, 555);
                }
            }
        });

        edit_tempo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(edit_tempo.getContext(), SelectTempoBlackActivity.class);
                // Passes the current tempo list and asks the picker for a single choice; the
                // result returns under request code 155.
                i.putExtra("selectedTempoData", (Serializable) selectedTempoData);
                i.putExtra("isSingleSelection", true);
                i.putExtra("from", "hirer");
                startActivityForResult(i, 155);
            }
        });

        edit_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(edit_genre.getContext(), SelectGenresBlackActivity.class);
                i.putExtra("from", "addNewEvent");
                // Sends both the current genres and the chosen artist types; the result returns
                // under request code 666.
                i.putExtra("selectedGenresList", selectedGenresList);
                i.putExtra("selectedartistsTypesData", selectedartistsTypesData);
                startActivityForResult(i, 666);
            }
        });

        txt_vibe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The vibe and budget help screens are opened without expecting a result.
                Intent i = new Intent(txt_vibe.getContext(), VibeDetailActivity.class);
                startActivity(i);
            }
        });

        txt_budget_in_gst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(txt_budget_in_gst.getContext(), HirerUnderstandBudgetActivity.class);
                startActivity(i);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each picker is matched by its request code, and only an OK result carrying extras is
        // applied; a cancelled picker leaves the lists and fields as they were.
        super.onActivityResult(requestCode, resultCode, data);
        Bundle bundle;
        if (data != null) {
            bundle = data.getExtras();
        } else {
            bundle = null;
        }
        if (requestCode == 666 && resultCode == Activity.RESULT_OK && bundle != null) {
            if (bundle.containsKey("genres")) {
                selectedGenresList = (ArrayList<GenresData>) bundle.getSerializable("genres");
                // The text is built from each entry's toString joined with " | ", so two genres A
                // and B show as "A | B".
                edit_genre.setText(TextUtils.join(" | ", selectedGenresList));
            }
        }
        if (requestCode == 155 && resultCode == Activity.RESULT_OK && bundle != null) {
            if (bundle.containsKey("selectedTempoData")) {
                // The returned list replaces the old one outright, so an empty returned list
                // clears the tempo selection.
                selectedTempoData = (List<TempoData>) bundle.getSerializable("selectedTempoData");
                edit_tempo.setText(TextUtils.join(" | ", selectedTempoData));
            }
        }

        if (requestCode == 555 && resultCode == Activity.RESULT_OK && bundle != null) {
            if (bundle.containsKey("artist_type")) {
                // Decides whether the chosen genres have to be reset for the new artist types
                boolean isSame = true;
                ArrayList<ArtistsTypesData> artistTypeDataList = (ArrayList<ArtistsTypesData>) bundle.getSerializable("artist_type");

                // When the new list starts with artist type id "6", genres are cleared only if no
                // new entry equals any previous entry. For example, old [A] and new [B, C] leave
                // isSame true and clear the genres. New [A, B] stops at A with isSame false and
                // keeps them. With no previous selection the inner loop never runs, so isSame
                // stays false and genres are kept.
                if (artistTypeDataList.get(0).getArtistTypeId().equalsIgnoreCase("6")) {
                    isSame = false;
                    for (int i = 0; i < artistTypeDataList.size(); i++) {
                        for (int j = 0; j < selectedartistsTypesData.size(); j++) {
                            if (artistTypeDataList.get(i).equals(selectedartistsTypesData.get(j))) {
                                isSame = false;
                                break;
                            }
                            // Reached only after a mismatch, so for each new entry the flag ends
                            // true unless a match broke the inner loop first.
                            isSame = true;
                        }
                        if (!isSame) {
                            break;
                        }
                    }
                } else if (selectedartistsTypesData.size() > 0
                        && selectedartistsTypesData.get(0).getArtistTypeId().equalsIgnoreCase("6")) {
                    // Reached when the new list does not start with id "6": leaving a previous
                    // selection that started with "6" clears genres, and any other change keeps
                    // them.
                    isSame = true;
                } else {
                    isSame = false;
                }
                // The old selection is replaced only after the comparison above, which still needs
                // it.
                selectedartistsTypesData = artistTypeDataList;
                edit_artist_type.setText(TextUtils.join(" | ", selectedartistsTypesData));
                if (isSame) {
                    edit_genre.setText("");

                    selectedGenresList = new ArrayList<>();
                }
            }
        }

        if (requestCode == 556 && resultCode == Activity.RESULT_OK && bundle != null) {
            // The kind is read before the artist types, so the branch below follows the kind just
            // chosen; without this key the previous kind stays.
            if (bundle.containsKey("eventkind")) {
                eventkind = bundle.getString("eventkind");
            }
            if (bundle.containsKey("artist_type")) {

                // Music events show the music section and apply the same genre reset rule as
                // request code 555.
                if (eventkind.equalsIgnoreCase("music")) {
                    lin_music.setVisibility(View.VISIBLE);
                    lin_other.setVisibility(View.GONE);
                    boolean isSame = true;
                    ArrayList<ArtistsTypesData> artistTypeDataList = (ArrayList<ArtistsTypesData>) bundle.getSerializable("artist_type");

                    if (artistTypeDataList.get(0).getArtistTypeId().equalsIgnoreCase("6")) {
                        isSame = false;
                        for (int i = 0; i < artistTypeDataList.size(); i++) {
                            for (int j = 0; j < selectedartistsTypesData.size(); j++) {
                                if (artistTypeDataList.get(i).equals(selectedartistsTypesData.get(j))) {
                                    isSame = false;
                                    break;
                                }
                                isSame = true;
                            }
                            if (!isSame) {
                                break;
                            }
                        }
                    } else if (selectedartistsTypesData.size() > 0
                            && selectedartistsTypesData.get(0).getArtistTypeId().equalsIgnoreCase("6")) {
                        isSame = true;
                    } else {
                        isSame = false;
                    }
                    selectedartistsTypesData = artistTypeDataList;
                    edit_artist_type.setText(TextUtils.join(" | ", selectedartistsTypesData));
                    if (isSame) {
                        edit_genre.setText("");

                        selectedGenresList = new ArrayList<>();
                    }
                } else {

                    // Any other kind hides the music section and drops genres and tempo, so
                    // saveDataFrag later writes empty genre and tempo arrays for it.
                    lin_music.setVisibility(View.GONE);
                    lin_other.setVisibility(View.VISIBLE);
                    selectedartistsTypesData = (ArrayList<ArtistsTypesData>) bundle.getSerializable("artist_type");
                    edit_artist_type.setText(TextUtils.join(" | ", selectedartistsTypesData));
                    edit_genre.setText("");
                    selectedGenresList = new ArrayList<>();

                    edit_tempo.setText("");
                    // Unlike the genre list, tempo is cleared in place, so the current tempo list
                    // has to be mutable.
                    selectedTempoData.clear();
                }
            }

        }
    }

    /**
     * Only after validation passes are this page's values written into the shared
     * Constant.JSON_ADD_NEW_EVENT. The pager is then moved to screenPosition only when that
     * object's event_category is "Normal". A failed check shows a snackbar and leaves both the
     * JSON and the pager unchanged.
     */
    public void saveDataFrag(ViewPager viewPager, int screenPosition) {
        if (validate()) {
            try {
                JSONArray artistTypeArray = new JSONArray();
                for (int i = 0; i < selectedartistsTypesData.size(); i++) {
                    // Artist types and genres are stored as id strings, under the keys
                    // "artisttype" and "genre".
                    artistTypeArray.put(selectedartistsTypesData.get(i).getArtistTypeId());
                }
                Constant.JSON_ADD_NEW_EVENT.put("artisttype", artistTypeArray);
                JSONArray genrearray = new JSONArray();
                for (int i = 0; i < selectedGenresList.size(); i++) {
                    genrearray.put(selectedGenresList.get(i).getGenreId());
                }
                JSONArray temponarray = new JSONArray();
                for (int i = 0; i < selectedTempoData.size(); i++) {
                    // Tempo entries are put as the TempoData objects themselves rather than as id
                    // strings.
                    temponarray.put(selectedTempoData.get(i));
                }

                Constant.JSON_ADD_NEW_EVENT.put("genre", genrearray);
                Constant.JSON_ADD_NEW_EVENT.put("tempo", temponarray);
                Constant.JSON_ADD_NEW_EVENT.put("vibe", edit_vibe.getText().toString().trim());
                Constant.JSON_ADD_NEW_EVENT.put("supplierbrief", edit_supplierbrief.getText().toString().trim());
                Constant.JSON_ADD_NEW_EVENT.put("eventkind", eventkind);
                // optString gives an empty string when event_category is absent, so in that case
                // the pager stays on this page.
                if (Constant.JSON_ADD_NEW_EVENT.optString("event_category").equalsIgnoreCase("Normal")) {
                    viewPager.setCurrentItem(screenPosition, true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Checks the visible text rather than the lists and stops at the first gap, showing a snackbar
     * on the activity's content view. Artist type is always required; music events then need genre
     * and then tempo, and other kinds need a supplier brief. Vibe is never checked.
     */
    boolean validate() {

        if (TextUtils.isEmpty(edit_artist_type.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select artist type", true);
            return false;
        } else {
            if (eventkind.equalsIgnoreCase("music")) {
                if (TextUtils.isEmpty(edit_genre.getText().toString().trim())) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select genre", true);
                    return false;
                } else if (TextUtils.isEmpty(edit_tempo.getText().toString().trim())) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select tempo", true);
                    return false;
                }
            } else {

                if (TextUtils.isEmpty(edit_supplierbrief.getText().toString().trim())) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter supplier brief", true);
                    return false;
                } else
                    return true;
            }
        }

        return true;
    }

    /**
     * Fills the form from the last saved event in preferences when there is one, otherwise from
     * the in-progress Constant.JSON_ADD_NEW_EVENT. Gson returns null for the empty default string,
     * which selects the second path. Each run starts the selection lists afresh before filling
     * them.
     */
    void displayData() {
        // Starting with fresh lists means a rerun from getArtists() rebuilds the selection instead
        // of appending to the previous run's entries.
        selectedGenresList = new ArrayList<>();
        selectedTempoData = new ArrayList<>();
        selectedartistsTypesData = new ArrayList<>();
        Type eventDataType = new TypeToken<EventData>() {
        }.getType();
        String jsonEvent = mediaPrefs.getString("SharedPreferences_Last_EVENT", "");
        Gson gson = new Gson();
        EventData eventData = gson.fromJson(jsonEvent, eventDataType);

        if (eventData != null) {
            // The saved kind is copied into eventkind, so validation and saving follow the
            // restored section.
            eventkind = eventData.getEventkind();
            if (eventData.getEventkind().equalsIgnoreCase("music")) {
                lin_music.setVisibility(View.VISIBLE);
                lin_other.setVisibility(View.GONE);
                JSONArray genreIds;
                try {
                    genreIds = new JSONArray(eventData.getGenresIds());
                    for (int i = 0; i < genreIds.length(); i++) {
                        // Square brackets in each id are turned into spaces, not removed, so
                        // "[12]" becomes " 12 " before the database lookup.
                        String genreId = genreIds.optString(i).replace("[", " ").replace("]", " ");
                        List<GenresData> genresData = appDatabase.genresDao().getGenresByIdWithoutAll(genreId);
                        if (!genresData.isEmpty()) {
                            selectedGenresList.addAll(genresData);
                        } else {
                            // When the id is not in the local table, genres are fetched from the
                            // server and the match is appended later by the callback, after the
                            // field text below has been set.
                            getGenres(genreId);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The field text comes from the saved genre names, not from the list, so it shows
                // even while lookups are still pending.
                edit_genre.setText(Util.getDisplayFormat(eventData.getGenrenames(), "|"));

                JSONArray tempoData;
                try {
                    tempoData = new JSONArray(eventData.getTempo());
                    for (int i = 0; i < tempoData.length(); i++) {
                        // Each saved tempo string becomes one TempoData; a malformed tempo array
                        // stops the loop and keeps the entries added so far.
                        selectedTempoData.add(new TempoData(tempoData.getString(i)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                edit_tempo.setText(Util.getDisplayFormat(eventData.getTempo(), "|"));

                JSONArray artistTypeIds;
                try {
                    artistTypeIds = new JSONArray(eventData.getArtistTypesIds());
                    for (int i = 0; i < artistTypeIds.length(); i++) {
                        String artistTypeIdsVal = artistTypeIds.optString(i);
                        // The database lookup uses the raw id, while the server fallback below
                        // gets the bracket-stripped version.
                        List<ArtistsTypesData> artistsData = appDatabase.artistsTypesDao().getArtistsById(artistTypeIdsVal);
                        if (!artistsData.isEmpty()) {
                            selectedartistsTypesData.addAll(artistsData);
                        } else {
                            getArtists(artistTypeIds.optString(i).replace("[", " ").replace("]", " "));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                edit_artist_type.setText(Util.getDisplayFormat(eventData.getArtisttypenames(), "|"));
            } else {
                lin_music.setVisibility(View.GONE);
                lin_other.setVisibility(View.VISIBLE);
                Type artistTypeListType = new TypeToken<List<ArtistsTypesData>>() {
                }.getType();
                // Other kinds resolve ids against the artist type list cached as JSON under
                // OTHER_ARTIST_TYPE; Gson gives null when nothing is cached, which sends control
                // to the fetch below.
                List<ArtistsTypesData> artistTypes = gson.fromJson(mediaPrefs.getString("OTHER_ARTIST_TYPE", ""), artistTypeListType);
                List<String> targetList = new ArrayList<>();
                JSONArray artistTypeIds;
                try {
                    artistTypeIds = new JSONArray(eventData.getArtistTypesIds());
                    for (int i = 0; i < artistTypeIds.length(); i++) {
                        targetList.add(artistTypeIds.optString(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (artistTypes != null) {
                    // Each saved id takes the first cached entry with the same id, ignoring case;
                    // ids with no cached entry are skipped.
                    for (int i = 0; i < targetList.size(); i++) {
                        for (int j = 0; j < artistTypes.size(); j++) {
                            if (targetList.get(i).equalsIgnoreCase(artistTypes.get(j).getArtistTypeId())) {
                                selectedartistsTypesData.add(artistTypes.get(j));
                                break;
                            }
                        }
                    }
                } else {
                    // The fetch caches the list under OTHER_ARTIST_TYPE and then calls displayData
                    // again, which rebuilds all three lists.
                    getArtists();
                }
                edit_artist_type.setText(Util.getDisplayFormat(eventData.getArtisttypenames(), "|"));
                edit_supplierbrief.setText(eventData.getSupplierbrief());
            }

            edit_vibe.setText(eventData.getVibe());
        } else {
            // With no saved event, the form is rebuilt from whatever earlier steps or an earlier
            // saveDataFrag put into Constant.JSON_ADD_NEW_EVENT; a missing key leaves the matching
            // list empty.
            List<String> genreIds = new ArrayList<>();
            JSONArray genresId;
            genresId = Constant.JSON_ADD_NEW_EVENT.optJSONArray("genre");
            if (genresId != null)

            {
                for (int i = 0; i < genresId.length(); i++) {
                    genreIds.add(genresId.optString(i));
                }
                // All ids are looked up in one query, and the cast needs the DAO to return an
                // ArrayList; the artist type lookup below works the same way.
                selectedGenresList = (ArrayList<GenresData>) appDatabase.genresDao().getGenersWithMultipleID(genreIds);
            }

            List<String> artisttypes = new ArrayList<>();
            JSONArray artisttypeId;
            artisttypeId = Constant.JSON_ADD_NEW_EVENT.optJSONArray("artisttype");
            if (artisttypeId != null)

            {
                for (int i = 0; i < artisttypeId.length(); i++) {
                    artisttypes.add(artisttypeId.optString(i));
                }
                selectedartistsTypesData = (ArrayList<ArtistsTypesData>) appDatabase.artistsTypesDao().getArtistTypeWithPairs(artisttypes);
            }

            edit_artist_type.setText(TextUtils.join(" | ", selectedartistsTypesData));
            edit_genre.setText(TextUtils.join(" | ", selectedGenresList));

            try {
                // Tempo values are read back as strings and wrapped in TempoData; the tempo field
                // is set only when a tempo array exists.
                JSONArray tempoIDs = Constant.JSON_ADD_NEW_EVENT.optJSONArray("tempo");
                if (tempoIDs != null) {
                    for (int i = 0; i < tempoIDs.length(); i++) {
                        selectedTempoData.add(new TempoData(tempoIDs.getString(i)));
                    }
                    edit_tempo.setText(TextUtils.join(" | ", selectedTempoData));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // optString gives an empty string when vibe is absent, so the field is then cleared
            // rather than left with older text.
            edit_vibe.setText(Constant.JSON_ADD_NEW_EVENT.optString("vibe").toString());
        }
    }

    /**
     * Refreshes artist types from the server, then looks up the given id in the local table and
     * appends any matches. The error is shown only while the fragment is still attached.
     */
    void getArtists(String artistTypeIds) {
        AppController.getInstance().getArtists(new AppHandler() {
            @Override
            public void completion(String error) {
                if (TextUtils.isEmpty(error)) {
                    List<ArtistsTypesData> artistsData = appDatabase.artistsTypesDao().getArtistsById(artistTypeIds);
                    // Appends to whichever list is current when the response arrives; the artist
                    // type field text is not updated here.
                    selectedartistsTypesData.addAll(artistsData);
                } else if (getActivity() != null) {
                    Util.showSnackBar(getActivity().findViewById(android.R.id.content), error, Snackbar.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Refreshes genres from the server, then appends the rows matching the given id string to the
     * current genre list; the genre field text is left as it was, and an error is shown only while
     * the fragment is attached.
     */
    void getGenres(String genres) {
        AppController.getInstance().getGenres(new AppHandler() {
            @Override
            public void completion(String error) {
                if (TextUtils.isEmpty(error)) {
                    List<GenresData> genresData = appDatabase.genresDao().getGenresByIdWithoutAll(genres);
                    selectedGenresList.addAll(genresData);
                } else if (getActivity() != null) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), error, true);
                }
            }
        });
    }

    /**
     * Fetches the full artist type list, caches it as JSON under OTHER_ARTIST_TYPE for the
     * other-kind path of displayData, and then reruns displayData to apply it. Nothing happens if
     * the fragment is detached when the response arrives, and the completion callback is empty, so
     * a failure shows nothing.
     */
    void getArtists() {
        AppController.getInstance().getArtists(true, new AppHandler() {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse controller) {
                super.getStandardJsonResponse(controller);
                if (getActivity() == null) {
                    return;
                }
                InsertArtistTypesData insertArtistTypesData = new InsertArtistTypesData(getActivity(), controller.getData());
                ArrayList<ArtistsTypesData> artistsTypesData = insertArtistTypesData.getArtistTypeList();
                Gson gson = new Gson();
                String json = gson.toJson(artistsTypesData);
                Util.storeStateOfString(mediaPrefs, "OTHER_ARTIST_TYPE", json);
                // Rerunning displayData resets all three lists and refills the form from the saved
                // event using the newly cached list.
                displayData();
            }

            @Override
            public void completion(String error) {
            }
        });
    }
}

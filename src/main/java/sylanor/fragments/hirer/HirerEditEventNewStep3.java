/*
 * Edit-event screen for artist types, genres, tempo, vibe and supplier brief. It reads from and
 * writes back to the shared Constant.JSON_EDIT_EVENT object that other steps also use.
 * onCreateView binds views, wires listeners, sets fonts and then fills the fields from that JSON,
 * in that order. Each pick field opens a picker activity under its own request code, and
 * onActivityResult stores the returned selection and clears the fields that no longer fit.
 * saveDataFrag validates, writes the selections back as ID arrays and may advance the pager;
 * non-music events can first fetch and cache artist types in SharedPreferences before showing
 * them.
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

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistsTypesData;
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
 * Holds the current selections in fields so that the pickers can be pre-filled with them and
 * saveDataFrag can turn them into ID arrays.
 */
public class HirerEditEventNewStep3 extends ArtistRootFragment implements InitInterface {

    private TextInputLayout text_artist_type, text_genre, text_tempo, text_vibe, text_supplierbrief;
    private AppCompatEditText edit_artist_type, edit_genre, edit_tempo, edit_vibe, edit_supplierbrief;
    public View view;
    Typeface accentTypeface;
    TextView txt_budget_in_gst, txt_vibe;
    LinearLayout lin_other, lin_music;
    /**
     * Key under which the artist-type list fetched by getArtists is cached as Gson JSON in
     * mediaPrefs.
     */
    private static final String OTHER_ARTIST_TYPE = "OTHER_ARTIST_TYPE";
    /**
     * Static, but assigned again on every onCreateView; displayData's non-music branch reads it,
     * so it must be set before displayData runs.
     */
    private static SharedPreferences mediaPrefs;

    AppDatabase appDatabase;

    ArrayList<ArtistsTypesData> selectedartistsTypesData = new ArrayList<>();
    List<TempoData> selectedTempoData = new ArrayList<>();
    ArrayList<GenresData> selectedGenresList = new ArrayList<>();
    /**
     * Starts as "music" but is replaced by displayData from the event JSON and by the kind
     * returned from the venue-manager picker (request 556).
     */
    String eventkind = "music";

    public static HirerEditEventNewStep3 newInstance() {
        return new HirerEditEventNewStep3();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, since most fields open pickers
        // rather than take typed text.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order of the calls below matters: init binds every view that setListener,
        // setTypeFace and displayData use, and mediaPrefs has to be set before displayData reads
        // the cache.
        view = inflater.inflate(R.layout.fragment_create_event_step_3, container, false);
        mediaPrefs=getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        init();
        setListener();
        setTypeFace();
        displayData();
        return view;
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(getActivity());
        text_artist_type = view.findViewById(R.id.text_artist_type);
        text_genre = view.findViewById(R.id.text_genre);
        text_tempo = view.findViewById(R.id.text_tempo);
        text_vibe = view.findViewById(R.id.text_vibe);
        txt_budget_in_gst = view.findViewById(R.id.txt_budget_in_gst);
        txt_vibe = view.findViewById(R.id.txt_vibe);

        edit_artist_type = view.findViewById(R.id.edit_artist_type);
        edit_genre = view.findViewById(R.id.edit_genre);
        edit_tempo = view.findViewById(R.id.edit_tempo);
        edit_vibe = view.findViewById(R.id.edit_vibe);

        text_supplierbrief = view.findViewById(R.id.text_supplierbrief);
        edit_supplierbrief = view.findViewById(R.id.edit_supplierbrief);
        lin_other = view.findViewById(R.id.lin_other);
        lin_music = view.findViewById(R.id.lin_music);
    }

    private void setTypeFace()
    {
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
                // Venue managers get a picker that also returns an event kind, under request 556;
                // other users get the plain artist-type picker under 555. Both are pre-filled with
                // the current selection.
                if (GetUserProfileData.getInstance().getProfilePermission().equalsIgnoreCase("Venue Manager")) {
                    Intent it = new Intent(edit_artist_type.getContext(), SelectVenuManagerArtistTypeBlackActivity.class);
                    it.putExtra("artist_type", selectedartistsTypesData);
                    it.putExtra("eventkind", eventkind);
                    it.putExtra("isEdit", true);
                    startActivityForResult(it, 556);
                } else {
                    Intent it = new Intent(edit_artist_type.getContext(), CreateEventArtistTypesActivity.class);
                    it.putExtra("artist_type", selectedartistsTypesData);
                    startActivityForResult(it, 555);
                }
            }
        });

        edit_tempo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(edit_tempo.getContext(), SelectTempoBlackActivity.class);
                // The cast is needed because the field is declared as List, and putExtra needs a
                // Serializable.
                it.putExtra("selectedTempoData", (Serializable) selectedTempoData);
                it.putExtra("isSingleSelection", true);
                it.putExtra("from", "hirer");
                startActivityForResult(it, 155);
            }
        });

        edit_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(edit_genre.getContext(), SelectGenresBlackActivity.class);
                it.putExtra("from", "addNewEvent");
                it.putExtra("selectedGenresList", selectedGenresList);
                // The current artist types go along with the genre request so the genre picker
                // receives them together with the already chosen genres.
                it.putExtra("selectedartistsTypesData", selectedartistsTypesData);
                startActivityForResult(it, 666);
            }
        });

        txt_vibe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(txt_vibe.getContext(), VibeDetailActivity.class);
                startActivity(it);
            }
        });

        txt_budget_in_gst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(txt_budget_in_gst.getContext(), HirerUnderstandBudgetActivity.class);
                startActivity(it);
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

        // The bundle stays null when the picker returned no Intent; the result branches check for
        // that before reading it.
        Bundle bundle = null;
        if (data != null)
            bundle = data.getExtras();

        if (requestCode == 666 && resultCode == Activity.RESULT_OK && bundle != null) {
            if (bundle.containsKey("genres")) {
                selectedGenresList = (ArrayList<GenresData>) bundle.getSerializable("genres");
                // TextUtils.join uses each item's toString, so the field shows items separated by
                // " | ".
                edit_genre.setText(TextUtils.join(" | ", selectedGenresList));
            }
        }

        if (requestCode == 155 && resultCode == Activity.RESULT_OK && bundle.containsKey("selectedTempoData")) {
            selectedTempoData = (List<TempoData>) bundle.getSerializable("selectedTempoData");
            edit_tempo.setText(TextUtils.join(" | ", selectedTempoData));
        }

        if (requestCode == 555 && resultCode == Activity.RESULT_OK && bundle != null) {
            if (bundle.containsKey("artist_type")) {

                // Decides whether the new artist types make the chosen genres stale. If the new
                // list's first ID is "6", found ends true only when the old list is non-empty and
                // no new item equals any old item. For example, old [A] and new [X, Y] give true,
                // while new [X, A] stops at A with false. If the first ID is not "6", found is
                // true only when the old list's first ID was "6". The first element is read
                // without a check, so the picker is expected to return at least one item.
                ArrayList<ArtistsTypesData> temp = (ArrayList<ArtistsTypesData>) bundle.getSerializable("artist_type");
                boolean found = false;
                if (temp.get(0).getArtistTypeId().equalsIgnoreCase("6")) {
                    for (int i = 0; i < temp.size(); i++) {
                        for (int j = 0; j < selectedartistsTypesData.size(); j++) {
                            // The comparison relies on ArtistsTypesData.equals. A match resets
                            // found and ends the inner loop, and the outer loop then stops because
                            // found is false.
                            if (temp.get(i).equals(selectedartistsTypesData.get(j))) {
                                found = false;
                                break;
                            }
                            found = true;
                        }
                        if (found == false) {
                            break;
                        }
                    }
                } else {
                    if (selectedartistsTypesData.size() > 0 && selectedartistsTypesData.get(0).getArtistTypeId().equalsIgnoreCase("6")) {
                        found = true;
                    }
                }

                selectedartistsTypesData= (ArrayList<ArtistsTypesData>) bundle.getSerializable("artist_type");
                edit_artist_type.setText(TextUtils.join(" | ", selectedartistsTypesData));
                // Clearing both the text and the list keeps validate, which reads the text,
                // consistent with saveDataFrag, which reads the list.
                if (found) {
                    edit_genre.setText("");
                    selectedGenresList = new ArrayList<>();
                }
            }
        }


        if (requestCode == 556 && resultCode == Activity.RESULT_OK && bundle != null) {

            // eventkind is updated before the artist-type branch below, so the music/other choice
            // follows the kind just picked.
            if (bundle.containsKey("eventkind")){
                eventkind=bundle.getString("eventkind");
            }

            if (bundle.containsKey("artist_type")) {
                // Music events use the same genre-staleness check as request 555 and show the
                // music section.
                if(eventkind.equalsIgnoreCase("music")) {

                    lin_music.setVisibility(View.VISIBLE);
                    lin_other.setVisibility(View.GONE);
                    ArrayList<ArtistsTypesData> temp = (ArrayList<ArtistsTypesData>) bundle.getSerializable("artist_type");
                    boolean found = false;
                    if (temp.get(0).getArtistTypeId().equalsIgnoreCase("6")) {
                        for (int i = 0; i < temp.size(); i++) {
                            for (int j = 0; j < selectedartistsTypesData.size(); j++) {
                                if (temp.get(i).equals(selectedartistsTypesData.get(j))) {
                                    found = false;
                                    break;
                                }
                                found = true;
                            }
                            if (found == false) {
                                break;
                            }
                        }
                    } else {
                        if (selectedartistsTypesData.size() > 0 && selectedartistsTypesData.get(0).getArtistTypeId().equalsIgnoreCase("6")) {
                            found = true;
                        }
                    }

                    selectedartistsTypesData = (ArrayList<ArtistsTypesData>) bundle.getSerializable("artist_type");
                    edit_artist_type.setText(TextUtils.join(" | ", selectedartistsTypesData));
                    if (found) {
                        edit_genre.setText("");
                        selectedGenresList = new ArrayList<>();
                    }
                }
                else
                {
                    // For other kinds the music section is hidden, and genres and tempo are
                    // emptied so they are neither validated nor saved with stale values.
                    lin_music.setVisibility(View.GONE);
                    lin_other.setVisibility(View.VISIBLE);

                    selectedartistsTypesData= (ArrayList<ArtistsTypesData>) bundle.getSerializable("artist_type");
                    edit_artist_type.setText(TextUtils.join(" | ", selectedartistsTypesData));
                    edit_genre.setText("");
                    selectedGenresList = new ArrayList<>();
                    edit_tempo.setText("");
                    selectedTempoData.clear();

                }
            }
        }
    }

    /**
     * Does nothing unless validate passes. It then writes artist-type IDs, genre IDs, tempo
     * entries, vibe, supplier brief and eventkind into the shared JSON. Each put replaces that
     * key's earlier value, so saving again overwrites rather than appends.
     */
    public void saveDataFrag(ViewPager mPager, int mIndex) {
        if (validate()) {
            try {
                JSONArray array = new JSONArray();
                for (int i = 0; i < selectedartistsTypesData.size(); i++) {
                    array.put(selectedartistsTypesData.get(i).getArtistTypeId());
                }
                Constant.JSON_EDIT_EVENT.put("artisttype", array);

                JSONArray array5 = new JSONArray();
                for (int i = 0; i < selectedGenresList.size(); i++) {
                    array5.put(selectedGenresList.get(i).getGenreId());
                }
                Constant.JSON_EDIT_EVENT.put("genres", array5);

                JSONArray array3 = new JSONArray();
                // Tempo entries are put as the TempoData objects themselves, not as IDs.
                for (int i = 0; i < selectedTempoData.size(); i++) {
                    array3.put(selectedTempoData.get(i));
                }
                Constant.JSON_EDIT_EVENT.put("tempo", array3);
                Constant.JSON_EDIT_EVENT.put("vibe", edit_vibe.getText().toString().trim());

                Constant.JSON_EDIT_EVENT.put("supplierbrief", edit_supplierbrief.getText().toString().trim());
                Constant.JSON_EDIT_EVENT.put("eventkind", eventkind);

                // The data is written in every case, but the pager moves to mIndex only when
                // event_category is "Normal" (ignoring case). For any other category this method
                // leaves navigation alone.
                if (Constant.JSON_EDIT_EVENT.optString("event_category").equalsIgnoreCase("Normal"))
                    mPager.setCurrentItem(mIndex, true);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Checks the text of the fields, not the selection lists, and stops at the first failure with
     * a snackbar. Artist type is always required. Music events also need genre and tempo, and all
     * other kinds need a supplier brief.
     */
    boolean validate() {

        if (TextUtils.isEmpty(edit_artist_type.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select artist type", true);
            return false;
        }

        if(eventkind.equalsIgnoreCase("music")) {
            if (TextUtils.isEmpty(edit_genre.getText().toString().trim())) {
                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select genre", true);
                return false;
            }

            if (TextUtils.isEmpty(edit_tempo.getText().toString().trim())) {
                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select tempo", true);
                return false;
            }

        }else{
            if (TextUtils.isEmpty(edit_supplierbrief.getText().toString().trim())) {
                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter supplier brief", true);
                return false;
            }
        }
        return true;
    }

    void displayData(){

        // optString gives an empty string for a missing key, which is not "music", so such an
        // event takes the non-music branch.
        eventkind= Constant.JSON_EDIT_EVENT.optString("eventkind");

        List<String> artisttype = new ArrayList<>();

        // IDs are collected as strings so they can be matched against the database rows and the
        // cached list.
        JSONArray array = Constant.JSON_EDIT_EVENT.optJSONArray("artisttype");
        if (array != null)
        {
            for (int i = 0; i < array.length(); i++)
            {
                artisttype.add(array.optString(i));
            }
        }

        if (eventkind.equalsIgnoreCase("music")) {
            lin_music.setVisibility(View.VISIBLE);
            lin_other.setVisibility(View.GONE);

            // The selection objects come from the local database by ID, but the text shown below
            // comes from the JSON's artisttypenames. The cast assumes the DAO returns an
            // ArrayList.
            selectedartistsTypesData = (ArrayList<ArtistsTypesData>) appDatabase.artistsTypesDao().getArtistTypeWithPairs(artisttype);
            edit_artist_type.setText(Util.getDisplayFormat(Constant.JSON_EDIT_EVENT.optJSONArray("artisttypenames").toString(),"|"));

            List<String> genres = new ArrayList<>();

            JSONArray array1 = Constant.JSON_EDIT_EVENT.optJSONArray("genres");
            if (array1 != null)
            {
                for (int i = 0; i < array1.length(); i++)
                {
                    genres.add(array1.optString(i));
                }
            }

            // Genres are rebuilt the same way: objects looked up by ID, display text taken from
            // genrenames.
            selectedGenresList = (ArrayList<GenresData>) appDatabase.genresDao().getGenersWithMultipleID(genres);
            edit_genre.setText(Util.getDisplayFormat(Constant.JSON_EDIT_EVENT.optJSONArray("genrenames").toString(),"|"));


            try {

                JSONArray array2 = Constant.JSON_EDIT_EVENT.optJSONArray("tempo");
                // A fresh list replaces any earlier tempo selection, so a repeated call does not
                // keep old entries.
                selectedTempoData = new ArrayList<>();
                for (int i = 0; i < array2.length(); i++) {
                    selectedTempoData.add(new TempoData(array2.getString(i)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The tempo text is formatted from the raw JSON tempo array, not from the TempoData
            // list built above.
            edit_tempo.setText(Util.getDisplayFormat(Constant.JSON_EDIT_EVENT.optJSONArray("tempo").toString(),"|"));
        }
        else
        {
            lin_music.setVisibility(View.GONE);
            lin_other.setVisibility(View.VISIBLE);

            Gson gson = new Gson();
            Type type1 = new TypeToken<List<ArtistsTypesData>>() {}.getType();
            // Reads the artist-type list cached by getArtists. A null result means nothing usable
            // is cached, so the list is fetched and this method runs again from the response.
            List<ArtistsTypesData> otherArtistType = gson.fromJson(mediaPrefs.getString(OTHER_ARTIST_TYPE, ""), type1);
            if(otherArtistType!=null) {
                // The outer loop follows the event's ID order, and IDs match ignoring case. Only
                // the first cached entry per ID is added, and IDs with no cached entry are
                // skipped. The list is appended to and not cleared first.
                for (int j = 0; j < artisttype.size(); j++) {
                    for (int i = 0; i < otherArtistType.size(); i++) {
                        if (artisttype.get(j).equalsIgnoreCase(otherArtistType.get(i).getArtistTypeId())) {
                            selectedartistsTypesData.add(otherArtistType.get(i));
                            break;
                        }
                    }
                }
            }else{
                getArtists();
            }
            // The text comes from artisttypenames even when the cache is still loading, so the
            // field is filled before getArtists answers.
            edit_artist_type.setText(Util.getDisplayFormat(Constant.JSON_EDIT_EVENT.optJSONArray("artisttypenames").toString(),"|"));
            edit_supplierbrief.setText(Constant.JSON_EDIT_EVENT.optString("supplierbrief").toString());

        }


        // Vibe is shared by both branches and is only ever typed, so it is copied straight from
        // the JSON.
        edit_vibe.setText(Constant.JSON_EDIT_EVENT.optString("vibe").toString());


    }

    /**
     * Fetches artist types, caches them as Gson JSON under OTHER_ARTIST_TYPE and calls displayData
     * again, which then finds the cache and fills selectedartistsTypesData. The completion
     * callback is left empty.
     */
    void getArtists(){

        AppController.getInstance().getArtists(true, new AppHandler(){
            @Override
            public void completion(String error) {

            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                // The response can arrive after the fragment has left its activity. Returning
                // early avoids using a null context for the insert helper and the view refresh.
                if (getActivity() == null) {
                    return;
                }
                InsertArtistTypesData insertArtistTypesData = new InsertArtistTypesData(getActivity(),standardJSONResponse.getData());
                ArrayList<ArtistsTypesData> artistTypeList=insertArtistTypesData.getArtistTypeList();
                Gson gson = new Gson();
                String json = gson.toJson(artistTypeList);
                Util.storeStateOfString(mediaPrefs,OTHER_ARTIST_TYPE,json);
                // Rerunning displayData also resets every field from the JSON, so changes made
                // while the request was in flight are overwritten.
                displayData();
            }
        });

    }
}

/*
 * Collects the artist's profile story: bio, influences and hourly rate are typed in, while artist
 * type, sub type, genre, tempo, city and region are chosen in picker activities started for a
 * result and read back in onActivityResult by request code. The picked objects and ids live in
 * fields until saveDataFrag validates them and writes them into the shared static
 * Constant.ARTIST_PROFILE_DATA_JSON. onAttach must store the host SetupArtistProfileActivity
 * before any click, since most listeners read getFromProfileTab from it. onCreateView runs init
 * before setListener because the listeners are set on views that init binds. City and region are
 * tied together by state ids, so a city in another state clears an already chosen region.
 */
package sylanor.fragments.artist;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistsSearchCity0_3_2_10_1Activity;
import au.com.dravavel.artists.SelectTempoActivity;
import au.com.dravavel.artists.SetupArtistProfileActivity;
import au.com.dravavel.artists.SignUpArtistRegions_0_3_2_11Activity;
import au.com.dravavel.artists.SignUpArtistSubTypes_0_3_2_8Activity;
import au.com.dravavel.artists.SignUpArtistTypes_0_3_2_8Activity;
import au.com.dravavel.artists.SignUpArtistsGenres_0_3_2_9Activity;

import com.google.android.material.textfield.TextInputLayout;

import sylanor.data.ArtistsTypesData;
import sylanor.data.GenresData;
import sylanor.data.SuburbsData;
import sylanor.data.TempoData;
import sylanor.database.AppDatabase;
import sylanor.util.Constant;
import sylanor.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements InitInterface, whose init and setListener are both called from onCreateView, in that
 * order.
 */
public class TellUsYourStoryFragment extends Fragment implements InitInterface {
    View view;
    /**
     * Static, so every instance shares it; init reassigns it each time a view is created.
     */
    private static SharedPreferences mediaPrefs;
    public TextInputLayout text_bio, text_influencess, text_artist_type, text_genre, text_tempo, text_preferred_hourly_rate, text_city, text_region, text_artist_sub_type;
    public AppCompatEditText edit_bio, edit_influencess, edit_artist_type, edit_genre, edit_tempo, edit_preferred_hourly_rate, edit_city, edit_region, edit_artist_sub_type;
    public String str_artist_type = "";


    ArrayList<GenresData> selectedGenresList = new ArrayList<>();
    List<TempoData> selectedTempoData = new ArrayList<>();
    ArrayList<String> selectedRegion = new ArrayList<>();
    SuburbsData suburbsData;
    ArtistsTypesData artistsSubTypesData;
    ArtistsTypesData artistsTypesData;
    /**
     * Ids written to the profile JSON as "region" and "cityid"; both stay empty until a picker
     * returns one, and regionid is reset to empty when a city from another state is picked.
     */
    String regionid = "", suburbid = "";
    public static TellUsYourStoryFragment newInstance() {
        return new TellUsYourStoryFragment();
    }

    /**
     * Stays null unless the host is a SetupArtistProfileActivity; the artist type, sub type,
     * genre, region and city click listeners dereference it.
     */
    SetupArtistProfileActivity setupArtistProfileActivity;
    AppDatabase appDatabase;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof SetupArtistProfileActivity) {
            setupArtistProfileActivity = (SetupArtistProfileActivity) context;
        }
    }

    /**
     * State of the chosen region, first read from preferences in init and then replaced by each
     * region result; it is compared with the city's state.
     */
    String oldStateId = "";
    /**
     * State of the last picked city; empty until a city result arrives, and preferred over
     * oldStateId when opening the region picker.
     */
    String suburbStateId = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tell_us_your_story, container, false);
        // Keeps this instance across configuration changes, so the picked types, genres, tempo and
        // ids held in fields are not lost.
        setRetainInstance(true);
        init();
        setListener();
        return view;
    }

    @Override
    public void init() {
        // Reads the stored state id, defaulting to an empty string when none was saved.
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        oldStateId = mediaPrefs.getString("SharedPreferences_STATE_ID","");
        appDatabase = AppDatabase.getDatabase(getActivity());
        text_bio = (TextInputLayout) view.findViewById(R.id.text_bio);
        text_influencess = (TextInputLayout) view.findViewById(R.id.text_influencess);
        text_artist_type = (TextInputLayout) view.findViewById(R.id.text_artist_type);
        text_genre = (TextInputLayout) view.findViewById(R.id.text_genre);
        text_tempo = (TextInputLayout) view.findViewById(R.id.text_tempo);

        text_preferred_hourly_rate = (TextInputLayout) view.findViewById(R.id.text_preferred_hourly_rate);
        text_city = (TextInputLayout) view.findViewById(R.id.text_city);
        text_region = (TextInputLayout) view.findViewById(R.id.text_region);
        text_artist_sub_type = (TextInputLayout) view.findViewById(R.id.text_artist_sub_type);

        // The same asset typeface is applied to every TextInputLayout label below.
        Typeface tf_family = Typeface.createFromAsset(getActivity().getAssets(), "roobert_regular.ttf");
        text_bio.setTypeface(tf_family);
        text_influencess.setTypeface(tf_family);
        text_artist_type.setTypeface(tf_family);
        text_genre.setTypeface(tf_family);
        text_tempo.setTypeface(tf_family);
        text_preferred_hourly_rate.setTypeface(tf_family);
        text_city.setTypeface(tf_family);
        text_region.setTypeface(tf_family);
        text_artist_sub_type.setTypeface(tf_family);

        edit_bio = (AppCompatEditText) view.findViewById(R.id.edit_bio);
        edit_influencess = (AppCompatEditText) view.findViewById(R.id.edit_influencess);
        edit_artist_type = (AppCompatEditText) view.findViewById(R.id.edit_artist_type);
        edit_genre = (AppCompatEditText) view.findViewById(R.id.edit_genre);
        edit_tempo = (AppCompatEditText) view.findViewById(R.id.edit_tempo);
        edit_preferred_hourly_rate = (AppCompatEditText) view.findViewById(R.id.edit_preferred_hourly_rate);
        edit_city = (AppCompatEditText) view.findViewById(R.id.edit_city);
        edit_region = (AppCompatEditText) view.findViewById(R.id.edit_region);
        edit_artist_sub_type = (AppCompatEditText) view.findViewById(R.id.edit_artist_sub_type);


    }

    @Override
    public void setListener() {

        // Request code 555; the current type, if any, is passed so the picker can show it as
        // selected.
        edit_artist_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), SignUpArtistTypes_0_3_2_8Activity.class);
                i.putExtra("getFromProfileTab",setupArtistProfileActivity.getFromProfileTab());
                if (artistsTypesData != null) {
                    i.putExtra("selectedartistsTypesData", artistsTypesData);
                }
                startActivityForResult(i, 555);
            }
        });

        // Request code 999; the parent type is passed even when it is still null, and any current
        // sub type is sent for preselection.
        edit_artist_sub_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), SignUpArtistSubTypes_0_3_2_8Activity.class);
                i.putExtra("getFromProfileTab",setupArtistProfileActivity.getFromProfileTab());
                i.putExtra("artistsTypesData", artistsTypesData);
                if (artistsSubTypesData != null) {
                    i.putExtra("selectedartistsSubTypesData", artistsSubTypesData);
                }
                startActivityForResult(i, 999);
            }
        });

        // Request code 155; the picker is limited to one choice, and the current list goes in as
        // Serializable so it can be preselected.
        edit_tempo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), SelectTempoActivity.class);
                i.putExtra("selectedTempoData", (Serializable) selectedTempoData);
                i.putExtra("isSingleSelection", true);
                i.putExtra("from", "artist");
                startActivityForResult(i, 155);
            }
        });

        // Genres depend on the type, so the picker opens only once a type is chosen and, when the
        // sub type row is visible, a sub type too; only the parent type id is sent, never the sub
        // type id.
        edit_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (artistsTypesData == null) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select your artist type", true);
                } else {
                    if (text_artist_sub_type.getVisibility() == View.VISIBLE && artistsSubTypesData == null) {
                        Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select your artist subtype", true);
                    } else {
                        String artist_type_id = "";
                        if (artistsTypesData != null) artist_type_id = artistsTypesData.getArtistTypeId();
                        Intent i = new Intent(getActivity(), SignUpArtistsGenres_0_3_2_9Activity.class);
                        i.putExtra("getFromProfileTab",setupArtistProfileActivity.getFromProfileTab());
                        i.putExtra("artistTypeid", artist_type_id);
                        i.putExtra("selectedGenresList", selectedGenresList);
                        startActivityForResult(i, 666);
                    }
                }
            }
        });
        // Request code 777; the region list follows the city's state when a city was picked, e.g.
        // city state "B" with stored state "A" sends "B", and with no city it sends the stored
        // state.
        edit_region.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), SignUpArtistRegions_0_3_2_11Activity.class);
                i.putExtra("getFromProfileTab",setupArtistProfileActivity.getFromProfileTab());
                if (suburbStateId.length() > 0) {
                    i.putExtra("stateID", suburbStateId);
                } else {
                    i.putExtra("stateID", oldStateId);
                }
                startActivityForResult(i, 777);
            }
        });
        // Request code 888; no current selection is passed to the city picker.
        edit_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), ArtistsSearchCity0_3_2_10_1Activity.class);
                i.putExtra("getFromProfileTab",setupArtistProfileActivity.getFromProfileTab());
                startActivityForResult(i, 888);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data can be null, for instance when a picker finishes without setting a result, so every
        // branch below checks the bundle first.
        Bundle bundle = data != null ? data.getExtras() : null;

        // Artist type result: sets the text and, through the database, decides whether a sub type
        // is needed.
        if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
            if (bundle != null && bundle.containsKey("artist_type")) {
                artistsTypesData = (ArtistsTypesData) bundle.getSerializable("artist_type");
                if (artistsTypesData != null) {
                    edit_artist_type.setText(artistsTypesData.getName());

                    // This local list hides the field of the same name. The picked sub type is
                    // cleared, and the sub type row's visibility follows the new type.
                    this.artistsSubTypesData = null;
                    edit_artist_sub_type.setText("");
                    // The row is shown only when the database holds at least one type whose parent
                    // id is the new type's id.
                    List<ArtistsTypesData> artistsSubTypesData = appDatabase.artistsTypesDao().getArtistsByParentId(artistsTypesData.getArtistTypeId());
                    if (artistsSubTypesData != null && artistsSubTypesData.size() > 0) {
                        text_artist_sub_type.setVisibility(View.VISIBLE);
                    } else {
                        text_artist_sub_type.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Sub type result: only the display text and the field change; visibility stays as the
        // type result set it.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            if (bundle != null && bundle.containsKey("artist_sub_type")) {
                artistsSubTypesData = (ArtistsTypesData) bundle.getSerializable("artist_sub_type");
                if (artistsSubTypesData != null) {
                    edit_artist_sub_type.setText(artistsSubTypesData.getName());
                }
            }
        }

        if (requestCode == 155 && resultCode == Activity.RESULT_OK) {
            if (bundle != null && bundle.containsKey("selectedTempoData")) {
                // The text is built from each TempoData's toString, comma separated.
                selectedTempoData = (List<TempoData>) bundle.getSerializable("selectedTempoData");
                edit_tempo.setText(TextUtils.join(", ", selectedTempoData));
            }
        }

        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            if (bundle != null && bundle.containsKey("genres")) {
                selectedGenresList = (ArrayList<GenresData>) bundle.getSerializable("genres");
                // Genres are shown joined with " | ", from each GenresData's toString.
                edit_genre.setText(TextUtils.join(" | ", selectedGenresList));

            }
        }

        // Each of region name, region id and state id is read only if present; storing the state
        // id lets a later city pick be checked against this region's state.
        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            if (bundle != null) {
                if (bundle.containsKey("region")) {
                    String region = bundle.getString("region");
                    edit_region.setText(region);
                }
                if (bundle.containsKey("regionid")) {
                    regionid = bundle.getString("regionid");
                }
                if (bundle.containsKey("stateid")) {
                    oldStateId = bundle.getString("stateid");
                }

            }
        }

        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            if (bundle != null && bundle.containsKey("city")) {
                suburbsData = (SuburbsData) bundle.getSerializable("city");
                if (suburbsData != null) {
                    edit_city.setText(suburbsData.getName());
                    // Becomes the "cityid" value written by saveDataFrag.
                    suburbid = suburbsData.getW_id();

                    suburbStateId = suburbsData.getStateid();
                    // a city in another state invalidates the chosen region
                    if (edit_region.getText().toString().trim().length() > 0) {
                        // E.g. region chosen in state "A" (oldStateId "A"), then a city in "B":
                        // regionid and the region text are cleared, so validate fails until a
                        // region is picked again; oldStateId itself is not changed here.
                        if (!oldStateId.equalsIgnoreCase(suburbStateId)) {
                            regionid = "";
                            edit_region.getText().clear();
                        }
                    }

                }
            }
        }
    }

    /**
     * Returns false after validate has shown its message; otherwise writes all keys and returns
     * true, even when a JSONException was caught and printed part way through.
     */
    public boolean saveDataFrag() {
        if (validate()) {
            try {
                Constant.ARTIST_PROFILE_DATA_JSON.put("bio", edit_bio.getText().toString().trim());
                Constant.ARTIST_PROFILE_DATA_JSON.put("influences", edit_influencess.getText().toString().trim());
                Constant.ARTIST_PROFILE_DATA_JSON.put("preferred_hourly_rate", edit_preferred_hourly_rate.getText().toString().trim());

                // Each genre becomes an object {"id": genreId} at the same index as in
                // selectedGenresList; an empty list still writes an empty array.
                JSONArray jsonArray = new JSONArray();
                try {
                    if (selectedGenresList != null && selectedGenresList.size() > 0) {
                        for (int i = 0; i < selectedGenresList.size(); i++) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("id", selectedGenresList.get(i).getGenreId());
                            jsonArray.put(i, jsonObject);
                        }
                    }
                    Constant.ARTIST_PROFILE_DATA_JSON.put("genreids", jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // TempoData objects are put into the array as they are, not converted to JSON
                // objects first.
                JSONArray tempoArray = new JSONArray();
                if (selectedTempoData != null && selectedTempoData.size() > 0) {
                    for (int i = 0; i < selectedTempoData.size(); i++) {
                        tempoArray.put(selectedTempoData.get(i));
                    }
                }
                Constant.ARTIST_PROFILE_DATA_JSON.put("tempo", tempoArray);
                Constant.ARTIST_PROFILE_DATA_JSON.put("cityid", suburbid);
                Constant.ARTIST_PROFILE_DATA_JSON.put("region", regionid);

                // saving artist subtype if available else saving artist type
                String str_artist_type= null;
                // The sub type id is sent only when a sub type is picked and its row is visible;
                // otherwise the parent type id is sent, which validate has already made sure is
                // non-null.
                if (artistsSubTypesData != null) {
                    if (text_artist_sub_type.getVisibility() == View.VISIBLE) {
                        str_artist_type = artistsSubTypesData.getArtistTypeId();
                    } else {
                        str_artist_type = artistsTypesData.getArtistTypeId();
                    }
                } else {
                    str_artist_type = artistsTypesData.getArtistTypeId();
                }
                Constant.ARTIST_PROFILE_DATA_JSON.put("artist_typeid", str_artist_type);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks run in screen order and stop at the first failure, which shows one snackbar and
     * returns false.
     */
    boolean validate() {
        if (TextUtils.isEmpty(edit_bio.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter bio", true);
            return false;
        } else if (TextUtils.isEmpty(edit_influencess.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter influencess", true);
            return false;
        } else if (artistsTypesData == null) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), getResources().getString(R.string.select_artist_type), true);
            return false;
        } else if ((text_artist_sub_type.getVisibility() == View.VISIBLE) && (artistsSubTypesData == null)) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), getResources().getString(R.string.select_artist_subtype), true);
            return false;
        } else if (selectedGenresList.size() == 0) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), getResources().getString(R.string.enter_genre), true);
            return false;
        } else if (selectedTempoData.size() == 0) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select tempo", true);
            return false;
        } else if (TextUtils.isEmpty(edit_preferred_hourly_rate.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter preferred hourly rate", true);
            return false;
        } else if (TextUtils.isEmpty(edit_city.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select city", true);
            return false;
        } else if (TextUtils.isEmpty(edit_region.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select region", true);
            return false;
        } else {
            return true;
        }
    }
}

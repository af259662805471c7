/*
 * Collects search filters for artists (keyword, artist types, one sub type, genres, tempos, one
 * state and one region) by opening a picker screen for each field and showing the returned choice,
 * or "Any" when a picker returns an empty list. Each picker answers through onActivityResult under
 * its own request code. That method updates the held selection and its field, and clears picks
 * that depend on it: new artist types clear the genres, and a new state clears the region. Genres
 * can be picked only after artist types, and a region only after a state. getSearchArtist turns
 * the held selections into JSON array strings and opens the results screen, and an OK result from
 * that screen also finishes this one.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.SelectTempoActivity;
import au.com.dravavel.artists.SignUpArtistRegions_0_3_2_11Activity;
import au.com.dravavel.artists.SignUpArtistSubTypes_0_3_2_8Activity;
import au.com.dravavel.artists.SignUpArtistsGenres_0_3_2_9Activity;
import au.com.dravavel.artists.SignUpWhereRUFrom_0_3Activity;

import com.google.android.material.textfield.TextInputLayout;

import sylanor.data.ArtistsTypesData;
import sylanor.data.GenresData;
import sylanor.data.StateData;
import sylanor.data.TempoData;
import sylanor.database.AppDatabase;
import sylanor.util.FirebaseEventName;
import sylanor.util.Util;
import sylanor.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class HirerSearchArtistsFilterActivity extends AppCompatActivity implements InitInterface {
    private static SharedPreferences mediaPrefs;
    private TextInputLayout text_keyword, text_artist_type, text_artist_sub_type, text_genres, text_tempo, text_state, text_region;
    private EditText edit_keyword, edit_artist_type, edit_artist_sub_type, edit_genres, edit_tempo, edit_state, edit_region;
    Switch toggle_current_location;
    TextView txt_current_location_text, txt_search_artists;
    ImageView img_back;
    AppDatabase appDatabase;
    StateData stateData;
    /**
     * Artist types returned by the type picker. Element 0 is the parent sent to the sub type
     * picker, and an empty list blocks the genre picker.
     */
    ArrayList<ArtistsTypesData> selectedartistsTypesData = new ArrayList<>();
    RelativeLayout rel_sub_type;
    /**
     * artistsTypesData is refreshed from the first selected type on each sub type click.
     * artistsSubTypesData holds the single chosen sub type, which getSearchArtist puts in place of
     * the selected type whose id matches its parent id.
     */
    ArtistsTypesData artistsTypesData, artistsSubTypesData;
    ArrayList<GenresData> selectedGenresList = new ArrayList<>();
    List<TempoData> selectedTempoData = new ArrayList<>();
    /**
     * Region id from the region picker. It is reset to empty whenever a new state is chosen, and
     * only a non-empty value is added to js_region in getSearchArtist.
     */
    String regionid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_search_artists_filter1_0_1);
        init();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.trackScreen(this, "Search Artists Main");
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(this);

        img_back = (ImageView) findViewById(R.id.img_back);
        rel_sub_type = (RelativeLayout) findViewById(R.id.rel_sub_type);

        text_keyword = (TextInputLayout) findViewById(R.id.text_keyword);
        text_artist_type = (TextInputLayout) findViewById(R.id.text_artist_type);
        text_artist_sub_type = (TextInputLayout) findViewById(R.id.text_artist_sub_type);
        text_genres = (TextInputLayout) findViewById(R.id.text_genres);

        text_tempo = (TextInputLayout) findViewById(R.id.text_tempo);
        text_state = (TextInputLayout) findViewById(R.id.text_state);
        text_region = (TextInputLayout) findViewById(R.id.text_region);
        edit_keyword = (EditText) findViewById(R.id.edit_keyword);

        edit_artist_type = (EditText) findViewById(R.id.edit_artist_type);
        edit_artist_sub_type = (EditText) findViewById(R.id.edit_artist_sub_type);
        edit_genres = (EditText) findViewById(R.id.edit_genre);

        edit_tempo = (EditText) findViewById(R.id.edit_tempo);
        edit_state = (EditText) findViewById(R.id.edit_state);
        edit_region = (EditText) findViewById(R.id.edit_region);

        toggle_current_location = (Switch) findViewById(R.id.toggle_current_location);
        txt_current_location_text = (TextView) findViewById(R.id.txt_current_location_text);
        txt_search_artists = (TextView) findViewById(R.id.txt_search_artists);

        // The font is loaded once from assets and shared by the input layouts below.
        Typeface tfRoobertRegular = Typeface.createFromAsset(getAssets(), "roobert_regular.ttf");

        text_keyword.setTypeface(tfRoobertRegular);
        text_artist_type.setTypeface(tfRoobertRegular);
        text_artist_sub_type.setTypeface(tfRoobertRegular);
        text_genres.setTypeface(tfRoobertRegular);

        text_state.setTypeface(tfRoobertRegular);
        text_region.setTypeface(tfRoobertRegular);

    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Sends the current type list so the picker can show the existing picks; the answer
        // returns under request code 555.
        edit_artist_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HirerSearchArtistsFilterActivity.this, AddNewEventArtistTypesActivity.class);
                intent.putExtra("searchArtists", "Y");
                intent.putExtra("artist_type", selectedartistsTypesData);
                startActivityForResult(intent, 555);
            }
        });

        edit_artist_sub_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HirerSearchArtistsFilterActivity.this, SignUpArtistSubTypes_0_3_2_8Activity.class);
                intent.putExtra("searchArtists", "Y");
                // Sub types are offered for the first selected artist type only. With no type
                // selected, a null extra is sent.
                artistsTypesData = selectedartistsTypesData.size() > 0 ? selectedartistsTypesData.get(0) : null;
                intent.putExtra("artistsTypesData", artistsTypesData);
                if (artistsSubTypesData != null) {
                    intent.putExtra("selectedartistsSubTypesData", artistsSubTypesData);
                }
                startActivityForResult(intent, 999);
            }
        });

        edit_tempo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HirerSearchArtistsFilterActivity.this, SelectTempoActivity.class);
                // The cast is needed because putExtra takes no plain List. It holds because the
                // list is either the initial ArrayList or an object read back with
                // getSerializable.
                intent.putExtra("selectedTempoData", (Serializable) selectedTempoData);
                intent.putExtra("isSingleSelection", false);
                intent.putExtra("from", "hirersearch");
                startActivityForResult(intent, 155);
            }
        });

        edit_genres.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Genres depend on the chosen artist types, so with none selected a prompt is
                // shown and the picker is not opened.
                if (selectedartistsTypesData.size() > 0) {
                    Intent genresIntent = new Intent(edit_genres.getContext(), SignUpArtistsGenres_0_3_2_9Activity.class);
                    genresIntent.putExtra("from", "searchFilter");
                    genresIntent.putExtra("selectedGenresList", selectedGenresList);
                    genresIntent.putExtra("selectedartistsTypesData", selectedartistsTypesData);
                    startActivityForResult(genresIntent, 666);
                } else {
                    Util.showSnackBar(HirerSearchArtistsFilterActivity.this, findViewById(android.R.id.content), "Please select artist type", true);
                }

            }
        });

        edit_region.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Regions belong to a state, so the picker opens only once a state is held; the
                // current regionid is passed along with the state id.
                if (stateData == null) {
                    Util.showSnackBar(HirerSearchArtistsFilterActivity.this, findViewById(android.R.id.content), "Please select state", true);
                } else {
                    Intent intent = new Intent(HirerSearchArtistsFilterActivity.this, SignUpArtistRegions_0_3_2_11Activity.class);
                    intent.putExtra("searchArtists", "Y");
                    intent.putExtra("regionid", regionid);
                    if (stateData != null)
                        intent.putExtra("stateID", stateData.getStateId());
                    startActivityForResult(intent, 777);
                }
            }
        });

        edit_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HirerSearchArtistsFilterActivity.this, SignUpWhereRUFrom_0_3Activity.class);
                intent.putExtra("from", "searchfiler");
                intent.putExtra("searchArtists", "Y");
                // The current state is passed only when one is held, so a first visit sends no
                // stateData extra.
                if (stateData != null) {
                    intent.putExtra("stateData", stateData);
                }
                startActivityForResult(intent, 8888);
            }
        });

        toggle_current_location.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the label colour follows the switch here; getSearchArtist does not read it.
                if (b) {
                    txt_current_location_text.setTextColor(ContextCompat.getColor(HirerSearchArtistsFilterActivity.this, R.color.muso_welcome_color));
                } else {
                    txt_current_location_text.setTextColor(ContextCompat.getColor(HirerSearchArtistsFilterActivity.this, R.color.selected_other_reason));
                }
            }
        });

        txt_search_artists.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // An empty bundle is logged as the search event before the request is built.
                Util.FirebaseEventTracking(HirerSearchArtistsFilterActivity.this, FirebaseEventName.SESRCH_ARTIST, bundle);
                getSearchArtist();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 108 is the results screen started by getSearchArtist. Its OK result finishes this screen
        // too and passes isEmpty "Y" up to this screen's caller.
        if (requestCode == 108) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra("isEmpty", "Y");
                setResult(RESULT_OK, intent);
                finish();
            }
        }

        if (requestCode == 555) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.containsKey("artist_type")) {
                        // The returned list replaces the held one. Genres were chosen for the old
                        // types, so they are cleared and shown as "Any". For two types whose
                        // toString values are A and B, the field reads "A | B".
                        selectedartistsTypesData = (ArrayList<ArtistsTypesData>) bundle.getSerializable("artist_type");
                        edit_artist_type.setText(TextUtils.join(" | ", selectedartistsTypesData));

                        selectedGenresList.clear();
                        edit_genres.setText("Any");

                        // An empty list joins to an empty string, so "Any" is shown in its place.
                        if (selectedartistsTypesData.size() == 0) {
                            edit_artist_type.setText("Any");
                        }

                    }
                }
            }
        }

        if (requestCode == 999) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.containsKey("artist_sub_type")) {
                        // Only one sub type is held, and a new pick replaces the previous one.
                        artistsSubTypesData = (ArtistsTypesData) bundle.getSerializable("artist_sub_type");
                        if (artistsSubTypesData != null) {
                            edit_artist_sub_type.setText(artistsSubTypesData.getName());
                        }
                    }
                }

            }
        }

        if (requestCode == 155) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle.containsKey("selectedTempoData")) {
                    // Same pattern as the types: a joined "A | B" label, or "Any" when the
                    // returned list is empty.
                    selectedTempoData = (List<TempoData>) bundle.getSerializable("selectedTempoData");
                    edit_tempo.setText(TextUtils.join(" | ", selectedTempoData));
                    if (selectedTempoData.size() == 0)
                        edit_tempo.setText("Any");
                }
            }
        }

        if (requestCode == 666) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.containsKey("genres")) {
                        // Genres arrive under the key "genres", while the picker was sent them as
                        // "selectedGenresList".
                        selectedGenresList = (ArrayList<GenresData>) bundle.getSerializable("genres");
                        edit_genres.setText(TextUtils.join(" | ", selectedGenresList));
                        if (selectedGenresList.size() == 0)
                            edit_genres.setText("Any");
                    }
                }
            }
        }

        if (requestCode == 777) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // The region name and its id are read from separate keys. Without a name, the
                    // field shows "Any" and the id is cleared, but a "regionid" key in the same
                    // bundle is still applied afterwards.
                    if (bundle.containsKey("region")) {
                        String region = bundle.getString("region");
                        edit_region.setText(region);
                    } else {
                        edit_region.setText("Any");
                        regionid = "";
                    }
                    if (bundle.containsKey("regionid"))
                        regionid = bundle.getString("regionid");
                } else {
                    // No extras at all is treated as no region chosen.
                    edit_region.setText("Any");
                    regionid = "";
                }
            }
        }

        if (requestCode == 8888) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.containsKey("state")) {
                        // A null state shows "Any". Either way the region is reset to "Any" with
                        // an empty id, because it belonged to the previous state.
                        stateData = (StateData) bundle.getSerializable("state");
                        if (stateData != null) {
                            edit_state.setText(stateData.getName());
                        } else {
                            edit_state.setText("Any");
                        }
                        edit_region.setText("Any");
                        regionid = "";
                    }
                }
            }
        }
    }

    /**
     * Builds the request from the held selections and opens the results screen under request code
     * 108. Each list becomes a JSON array string, and an empty list gives "[]".
     */
    public void getSearchArtist() {
        JSONArray jsonArtistTypes = new JSONArray();
        for (int i = 0; i < selectedartistsTypesData.size(); i++) {

            // A chosen sub type replaces its parent artist type
            if (artistsSubTypesData != null) {
                // Ids are compared ignoring case. With types 10 and 20 and a sub type 25 whose
                // parent id is 20, the array becomes ["10","25"]. A sub type whose parent matches
                // no selected type adds nothing, and each type without a match keeps its own id.
                if (selectedartistsTypesData.get(i).getArtistTypeId().equalsIgnoreCase(artistsSubTypesData.getParentid())) {
                    jsonArtistTypes.put(artistsSubTypesData.getArtistTypeId());
                } else {
                    jsonArtistTypes.put(selectedartistsTypesData.get(i).getArtistTypeId());
                }
            } else {
                jsonArtistTypes.put(selectedartistsTypesData.get(i).getArtistTypeId());
            }


        }

        JSONArray js_genres = new JSONArray();
        for (int i = 0; i < selectedGenresList.size(); i++) {
            // Only genre ids are sent, not the display names shown in the field.
            js_genres.put(selectedGenresList.get(i).getGenreId());
        }

        JSONArray js_tempo = new JSONArray();
        for (int i = 0; i < selectedTempoData.size(); i++) {
            // Each TempoData object is put itself, not an id. JSONArray writes an element that is
            // not a JSON type as its toString in quotes.
            js_tempo.put(selectedTempoData.get(i));
        }

        JSONArray js_region = new JSONArray();
        if (!regionid.equalsIgnoreCase("")) {
            js_region.put(regionid);
        }

        // "0" is sent as the state id when no state is held.
        String stateIds = "0";

        if (stateData != null) {
            stateIds = stateData.getStateId();
        }

        Intent intent = new Intent(this, ArtistSearchLandingActivity.class);
        intent.putExtra("json_artistType", jsonArtistTypes.toString());
        intent.putExtra("json_gener", js_genres.toString());
        intent.putExtra("regionid", regionid);
        intent.putExtra("json_tempo", js_tempo.toString());
        intent.putExtra("stateId", stateIds);
        // The keyword is trimmed, and it is sent as an empty string when the field is blank.
        intent.putExtra("keyword", edit_keyword.getText().toString().trim());
        startActivityForResult(intent, 108);
    }
}

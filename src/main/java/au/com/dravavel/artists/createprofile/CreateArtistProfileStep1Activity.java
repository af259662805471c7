/*
 * Collects the first page of an artist profile: cover photo, stage name, birth date, artist type
 * and sub-type, genres, tempo, hourly rate, city and region. Each picker is a separate activity
 * started for a result. onActivityResult stores each returned choice in fields and in the matching
 * text box, and setChackMark then redraws every field's end icon. Users whose issupplier flag is
 * "Y" skip the music section and resolve their artist type from a JSON list cached in shared
 * preferences. Other users resolve it through the local database. When validate passes, the Next
 * button writes the values into the static Constant.ARTIST_PROFILE_DATA_JSON, which onCreate
 * resets, and then opens step 2.
 */
package au.com.dravavel.artists.createprofile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import au.com.dravavel.CustomGalleryActivity;
import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;
import au.com.dravavel.selections.SelectArtistSubTypesBlackActivity;
import au.com.dravavel.selections.SelectArtistTypesBlackActivity;
import au.com.dravavel.selections.SelectCityBlackActivity;
import au.com.dravavel.selections.SelectGenresBlackActivity;
import au.com.dravavel.selections.SelectRegionsBlackActivity;
import au.com.dravavel.selections.SelectTempoBlackActivity;
import au.com.dravavel.selections.SelectVenuManagerArtistTypeBlackActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistsTypesData;
import sylanor.data.GenresData;
import sylanor.data.ProfileDetailsData;
import sylanor.data.SuburbsData;
import sylanor.data.TempoData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertArtistTypesData;
import sylanor.util.Constant;
import sylanor.util.Util;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static sylanor.util.Constant.ARTIST_PROFILE_DATA_JSON;
import static sylanor.util.Constant.SAVE_ARTIST_PROFILE_JSON_DATA;
import static sylanor.util.Util.storeStateOfString;

public class CreateArtistProfileStep1Activity extends AppCompatActivity implements InitInterface {

    LinearLayout lin_add_cover, lin_music;
    /**
     * Only the stage name and hourly rate are typed by the user; the other boxes are filled from
     * picker results or from saved profile data.
     */
    AppCompatEditText edit_act_band_name, edit_date_of_birth, edit_artist_type, edit_artist_sub_type,
            edit_genre, edit_tempo, edit_preferred_hourly_rate, edit_city, edit_region;
    TextInputLayout text_act_, text_date_of_birth, text_artist_type, text_genre, text_tempo,
            text_preferred_hourly_rate, text_city, text_region, text_artist_sub_type;
    AppDatabase appDatabase;
    /**
     * Static, so every instance shares it; init assigns it before anything reads it, and it holds
     * the cached "OTHER_ARTIST_TYPE" list for suppliers.
     */
    private static SharedPreferences mediaPrefs;
    /**
     * artistsTypesData is the chosen top-level type and artistsSubTypesData is its chosen child;
     * picking a new type sets the child back to null.
     */
    ArtistsTypesData artistsTypesData, artistsSubTypesData;
    List<GenresData> selectedGenresList = new ArrayList<>();
    List<TempoData> selectedTempoData = new ArrayList<>();
    SuburbsData suburbsData;
    /**
     * artistTypeid always holds the most specific type chosen so far: the parent's id after a type
     * pick, the child's id after a sub-type pick. oldStateId comes from the region picker and
     * suburbStateId from the city picker; comparing the two decides whether a chosen region still
     * fits.
     */
    String anythingChanged = "N", regionid = "", suburbid = "", artistTypeid = "", genresId = "",
            oldStateId = "", suburbStateId = "";
    TextView txt_next, txt_cover_photo;
    ImageView img_back, img_artist_cover;
    List<String> genresIds = new ArrayList<>();
    /**
     * Stays empty until the cropped cover is saved to storage, and validate refuses to continue
     * while it is empty.
     */
    String cropped_cover_path = "";
    DatePickerDialog datePickerDialog;
    /**
     * Set by the date picker, with the month already converted to 1..12.
     */
    public int mYear = 0, mMonth = 0, mDay = 0;
    /**
     * Limits the non-supplier branch of isArtistProfileDataEmpty to one network fetch for each
     * activity instance.
     */
    private boolean artistsFetched = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_artist_profile_step_1);
        // Each new profile starts from an empty draft, so nothing of an earlier profile (its
        // business name or ABN) is sent with this one.
        Constant.ARTIST_PROFILE_DATA_JSON = new JSONObject();

        // Both shared objects go through Util.removeNullFields; a JSONException here is only
        // logged and setup carries on.
        try {
            Util.removeNullFields(ARTIST_PROFILE_DATA_JSON);
            Util.removeNullFields(SAVE_ARTIST_PROFILE_JSON_DATA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Order matters: init finds the views and opens prefs and the database, setListener
        // attaches to those views, and bindDataIfSupplier runs last because it writes into the
        // views and queries both stores.
        init();
        setListener();
        setCustomFont();
        bindDataIfSupplier();
    }

    @Override
    public void init() {
        // The "DravaVel" preferences file is where getArtists caches the supplier artist-type
        // list.
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(CreateArtistProfileStep1Activity.this);

        img_back = findViewById(R.id.img_back);
        txt_next = findViewById(R.id.txt_next);
        txt_cover_photo = findViewById(R.id.txt_cover_photo);
        img_artist_cover = findViewById(R.id.img_artist_cover);
        lin_add_cover = findViewById(R.id.lin_add_cover);
        lin_music = findViewById(R.id.lin_music);
        text_act_ = findViewById(R.id.text_act_);
        text_artist_type = findViewById(R.id.text_artist_type);
        text_date_of_birth = findViewById(R.id.text_date_of_birth);
        text_artist_sub_type = findViewById(R.id.text_artist_sub_type);
        text_genre = findViewById(R.id.text_genre);
        text_tempo = findViewById(R.id.text_tempo);
        text_preferred_hourly_rate = findViewById(R.id.text_preferred_hourly_rate);
        text_city = findViewById(R.id.text_city);
        text_region = findViewById(R.id.text_region);

        edit_act_band_name = findViewById(R.id.edit_act_band_name);
        edit_date_of_birth = findViewById(R.id.edit_date_of_birth);
        edit_artist_type = findViewById(R.id.edit_artist_type);
        edit_artist_sub_type = findViewById(R.id.edit_artist_sub_type);
        edit_genre = findViewById(R.id.edit_genre);
        edit_tempo = findViewById(R.id.edit_tempo);
        edit_preferred_hourly_rate = findViewById(R.id.edit_preferred_hourly_rate);
        edit_city = findViewById(R.id.edit_city);
        edit_region = findViewById(R.id.edit_region);
    }

    /**
     * Besides the label fonts, this decides whether the back arrow is shown, using the same
     * onboarded check as onBackPressed.
     */
    void setCustomFont() {

        Typeface typeface_roobert_regular = Typeface.createFromAsset(
                getAssets(),"roobert_regular.ttf");

        text_act_.setTypeface(typeface_roobert_regular);
        text_date_of_birth.setTypeface(typeface_roobert_regular);
        text_artist_type.setTypeface(typeface_roobert_regular);
        text_genre.setTypeface(typeface_roobert_regular);
        text_tempo.setTypeface(typeface_roobert_regular);
        text_preferred_hourly_rate.setTypeface(typeface_roobert_regular);
        text_city.setTypeface(typeface_roobert_regular);
        text_region.setTypeface(typeface_roobert_regular);
        text_artist_sub_type.setTypeface(typeface_roobert_regular);

        List<ProfileDetailsData> profileDetailsData = GetUserProfileData.getInstance().getProfileList();
        if (profileDetailsData != null && profileDetailsData.size() > 0) {
            // Only the first profile entry is checked; the arrow is visible only when its
            // onboarded flag is "1", and it is hidden when the list is null or empty.
            if (profileDetailsData.get(0).getOnboarded().equalsIgnoreCase("1")) {
                img_back.setVisibility(View.VISIBLE);
            } else {
                img_back.setVisibility(View.GONE);
            }
        } else {
            img_back.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back press never calls super, so it only ever shows the exit popup, and only
        // for onboarded profiles; a profile that is not onboarded cannot leave this screen with
        // back.
        List<ProfileDetailsData> profileDetailsData = GetUserProfileData.getInstance().getProfileList();
        if (profileDetailsData != null && profileDetailsData.size() > 0) {
            if (profileDetailsData.get(0).getOnboarded().equalsIgnoreCase("1")) {
                openExitPopup();
            }
        }
    }

    @Override
    public void setListener() {

        // Re-runs setChackMark after each edit so the checkmark follows the typed text. Only the
        // two free-text boxes need a watcher, because the picker boxes refresh their icons when a
        // result arrives.
        edit_act_band_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setChackMark();
            }
        });

        edit_preferred_hourly_rate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setChackMark();
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openExitPopup();
            }
        });

        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is written to the shared draft unless every check in validate passes, so
                // a failed attempt leaves the draft unchanged.
                if (validate()) {
                    try {
                        ARTIST_PROFILE_DATA_JSON.put("coverfilePath", cropped_cover_path);
                        ARTIST_PROFILE_DATA_JSON.put("stagename",
                                edit_act_band_name.getText().toString().trim());
                        // The picker writes d/M/yyyy text, so the helper is told to read it as
                        // dd/MM/yyyy and write yyyy-MM-dd for the draft.
                        ARTIST_PROFILE_DATA_JSON.put("artistbirthdate",
                                Util.convertOneDateFormatToOther(edit_date_of_birth.getText().
                                        toString().trim(), "dd/MM/yyyy", "yyyy-MM-dd"));
                        // This local id shadows the field. The child's id is used only when a
                        // child was chosen and the sub-type box is visible; in every other case
                        // the top-level type's id is sent.
                        String artistTypeid = "";
                        if (artistsSubTypesData != null) {
                            if (text_artist_sub_type.getVisibility() == View.VISIBLE) {
                                artistTypeid = artistsSubTypesData.getArtistTypeId();
                            } else {
                                artistTypeid = artistsTypesData.getArtistTypeId();
                            }
                        } else {
                            artistTypeid = artistsTypesData.getArtistTypeId();
                        }
                        ARTIST_PROFILE_DATA_JSON.put("artist_typeid", artistTypeid);
                        // Each genre becomes an object holding only its id, so two genres with ids
                        // A and B give [{"id":A},{"id":B}]. An empty selection still stores an
                        // empty array.
                        JSONArray jsonArrayGenresIds = new JSONArray();
                        try {
                            JSONObject jsonObjectGenresId;
                            if (selectedGenresList != null && selectedGenresList.size() > 0) {
                                for (int i = 0; i < selectedGenresList.size(); i++) {
                                    jsonObjectGenresId = new JSONObject();
                                    jsonObjectGenresId.put("id", selectedGenresList.get(i).getGenreId());
                                    jsonArrayGenresIds.put(i, jsonObjectGenresId);
                                }
                            }
                            ARTIST_PROFILE_DATA_JSON.put("genreids", jsonArrayGenresIds);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The tempo items go into the array as the TempoData objects themselves,
                        // not as JSON objects.
                        JSONArray jsonArrayTempoData = new JSONArray();
                        if (selectedTempoData != null && selectedTempoData.size() > 0) {
                            for (int i = 0; i < selectedTempoData.size(); i++) {
                                jsonArrayTempoData.put(selectedTempoData.get(i));
                            }
                        }
                        ARTIST_PROFILE_DATA_JSON.put("tempo", jsonArrayTempoData);
                        ARTIST_PROFILE_DATA_JSON.put("preferred_hourly_rate", edit_preferred_hourly_rate.
                                getText().toString().trim());
                        // cityid takes the id of the picked suburb and region takes the id
                        // returned by the region picker; both stay empty strings until something
                        // is picked.
                        ARTIST_PROFILE_DATA_JSON.put("cityid", suburbid);
                        ARTIST_PROFILE_DATA_JSON.put("region", regionid);

                        // This activity is not finished, so coming back from step 2 returns here
                        // with every field still filled.
                        Intent intent = new Intent(CreateArtistProfileStep1Activity.this, CreateArtistProfileStep2Activity.class);
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        edit_date_of_birth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden first so it does not cover the date dialog opened from
                // this read-only style box.
                Util.hideSoftKeyboard(CreateArtistProfileStep1Activity.this);
                openDatePickerDialog();
            }
        });

        lin_add_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CreateArtistProfileStep1Activity.this, CustomGalleryActivity.class);
                intent.putExtra("isCover", "Y");
                // Request 1000 is handled in onActivityResult through Constant.croppedBimtap, not
                // through the returned intent.
                startActivityForResult(intent, 1000);
            }
        });

        edit_artist_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Suppliers get the venue-manager type picker with a one-item list holding the
                // current type, as an "other" event kind in edit and create-profile mode. Everyone
                // else gets the plain type picker with the current id and selection.
                if (GetUserProfileData.getInstance().getUserDetail().getIssupplier().equalsIgnoreCase("Y")) {
                    List<ArtistsTypesData> artistTypeList = new ArrayList<>();
                    artistTypeList.add(artistsTypesData);
                    Intent intent = new Intent(edit_artist_type.getContext(),
                            SelectVenuManagerArtistTypeBlackActivity.class);
                    intent.putExtra("artist_type", (Serializable) artistTypeList);
                    intent.putExtra("eventkind", "other");
                    intent.putExtra("isEdit", true);
                    intent.putExtra("isCreateProfile", true);
                    startActivityForResult(intent, 555);
                } else {
                    Intent intent = new Intent(CreateArtistProfileStep1Activity.this, SelectArtistTypesBlackActivity.class);
                    intent.putExtra("artistTypeid", artistTypeid);
                    if (artistsTypesData != null) {
                        intent.putExtra("selectedartistsTypesData", artistsTypesData);
                    }
                    startActivityForResult(intent, 555);
                }
            }
        });

        edit_artist_sub_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sub-type picker receives the chosen parent type so it can list that type's
                // children, along with any child already chosen.
                Intent intent = new Intent(CreateArtistProfileStep1Activity.this, SelectArtistSubTypesBlackActivity.class);
                intent.putExtra("artistsTypesData", artistsTypesData);
                if (artistsSubTypesData != null) {
                    intent.putExtra("selectedartistsSubTypesData", artistsSubTypesData);
                }
                intent.putExtra("artistTypeid", artistTypeid);
                startActivityForResult(intent, 999);
            }
        });

        edit_tempo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CreateArtistProfileStep1Activity.this, SelectTempoBlackActivity.class);
                // The current tempo list is passed back in so the picker can preselect it, and the
                // picker is limited to one choice.
                intent.putExtra("selectedTempoData", (Serializable) selectedTempoData);
                intent.putExtra("isSingleSelection", true);
                intent.putExtra("from", "artist");
                startActivityForResult(intent, 155);
            }
        });

        edit_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Genres are listed by top-level type. A type whose parentid is "0" is already
                // top-level; otherwise its parent row is looked up. For example, if the field
                // holds a sub-type whose parentid is P, the row for P is fetched and P's own id is
                // sent. If no row is found, an empty id is passed.
                String artistTypeid = "";
                List<ArtistsTypesData> arrayList = appDatabase.artistsTypesDao().
                        getArtistsById(CreateArtistProfileStep1Activity.this.artistTypeid);
                if (arrayList != null && arrayList.size() > 0) {
                    if (arrayList.get(0).getParentid().equalsIgnoreCase("0")) {
                        artistTypeid = arrayList.get(0).getArtistTypeId();
                    } else {
                        List<ArtistsTypesData> arrayListArtists = appDatabase.artistsTypesDao().
                                getArtistsById(arrayList.get(0).getParentid());
                        if (arrayListArtists != null && arrayListArtists.size() > 0) {
                            artistTypeid = arrayListArtists.get(0).getArtistTypeId();
                        }
                    }
                }

                Intent intent = new Intent(CreateArtistProfileStep1Activity.this, SelectGenresBlackActivity.class);
                intent.putExtra("artistTypeid", artistTypeid);
                intent.putExtra("genreIDs", genresId);
                intent.putExtra("selectedGenresList", (Serializable) selectedGenresList);
                startActivityForResult(intent, 666);
            }
        });

        edit_region.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CreateArtistProfileStep1Activity.this, SelectRegionsBlackActivity.class);
                // The region list is scoped to a state: the picked city's state when a city
                // exists, otherwise the state of the region chosen earlier.
                if (suburbStateId.length() > 0) {
                    intent.putExtra("stateID", suburbStateId);
                } else {
                    intent.putExtra("stateID", oldStateId);
                }
                intent.putExtra("regionid", regionid);
                startActivityForResult(intent, 777);
            }
        });

        edit_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CreateArtistProfileStep1Activity.this, SelectCityBlackActivity.class);
                // The "N" flag is passed to the city picker for every city pick made from this
                // screen.
                intent.putExtra("getFromProfileTab", "N");
                startActivityForResult(intent, 888);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays null when the picker returns no intent, which makes every result branch below do
        // nothing.
        Bundle b = null;
        if (data != null) {
            b = data.getExtras();
        }

        // Every branch requires both its own request code and RESULT_OK, so a cancelled picker
        // leaves the earlier choice unchanged.
        if (requestCode == 555 && resultCode == RESULT_OK && b != null) {
            if (b.containsKey("artist_type")) {
                artistsTypesData = (ArtistsTypesData) b.getSerializable("artist_type");
                anythingChanged = "Y";
                if (artistsTypesData != null) {
                    artistTypeid = artistsTypesData.getArtistTypeId();
                    Log.v("artistTypeid", artistTypeid);
                    edit_artist_type.setText(artistsTypesData.getName());
                    // Sub-types and genres depend on the parent type, so the old child, the genre
                    // list and both boxes are cleared before the icons are redrawn.
                    artistsSubTypesData = null;
                    selectedGenresList.clear();
                    edit_genre.getText().clear();
                    edit_artist_sub_type.getText().clear();
                    setChackMark();

                    // The sub-type row is shown only if the new type has children in the database,
                    // and validate then requires a child to be picked.
                    List<ArtistsTypesData> arrayListSubArtistTypes = appDatabase.artistsTypesDao().
                            getArtistsByParentId(artistsTypesData.getArtistTypeId());
                    if (arrayListSubArtistTypes != null && arrayListSubArtistTypes.size() > 0) {
                        text_artist_sub_type.setVisibility(View.VISIBLE);
                    } else {
                        text_artist_sub_type.setVisibility(View.GONE);
                    }
                }
            }
        }

        if (requestCode == 999 && resultCode == RESULT_OK && b != null) {
            if (b.containsKey("artist_sub_type")) {
                anythingChanged = "Y";
                artistsSubTypesData = (ArtistsTypesData) b.getSerializable("artist_sub_type");
                if (artistsSubTypesData != null) {
                    // From here on, artistTypeid points at the child rather than the parent that
                    // the type pick stored.
                    artistTypeid = artistsSubTypesData.getArtistTypeId();
                    edit_artist_sub_type.setText(artistsSubTypesData.getName());
                    setChackMark();
                }
            }
        }

        if (requestCode == 155 && resultCode == RESULT_OK && b != null) {
            if (b.containsKey("selectedTempoData")) {
                // The returned list replaces the old one, and the box shows the items' string
                // forms joined with ", ".
                selectedTempoData = (List<TempoData>) b.getSerializable("selectedTempoData");
                edit_tempo.setText(TextUtils.join(", ", selectedTempoData));
                setChackMark();
            }
        }

        if (requestCode == 666 && resultCode == RESULT_OK && b != null) {
            if (b.containsKey("genres")) {
                anythingChanged = "Y";
                genresIds.clear();
                // The returned list replaces the selection, and the box shows it joined with " |
                // ".
                selectedGenresList = (ArrayList<GenresData>) b.getSerializable("genres");
                edit_genre.setText(TextUtils.join(" | ", selectedGenresList));
                setChackMark();
            }
        }

        if (requestCode == 777 && resultCode == RESULT_OK && b != null) {
            if (b.containsKey("region")) {
                anythingChanged = "Y";
                // The name, id and state arrive under separate keys, and each is applied only if
                // present, so a result without "stateid" keeps the old state.
                String region = b.getString("region");
                edit_region.setText(region);
                setChackMark();
            }

            if (b.containsKey("regionid")) {
                regionid = b.getString("regionid");
            }

            if (b.containsKey("stateid")) {
                oldStateId = b.getString("stateid");
            }
        }

        if (requestCode == 888 && resultCode == RESULT_OK && b != null) {
            if (b.containsKey("city")) {
                anythingChanged = "Y";
                suburbsData = (SuburbsData) b.getSerializable("city");
                if (suburbsData != null) {
                    edit_city.setText(suburbsData.getName());
                    // The city's state is remembered so that a later region pick is scoped to it.
                    suburbid = suburbsData.getW_id();
                    suburbStateId = suburbsData.getStateid();
                    // A region is cleared only when one is already filled and its state differs
                    // from the new city's. For example, a region from state S1 followed by a city
                    // in S2 clears the region and its id; a city in S1 keeps it.
                    if (edit_region.getText().toString().trim().length() > 0) {
                        if (!oldStateId.equalsIgnoreCase(suburbStateId)) {
                            regionid = "";
                            edit_region.getText().clear();
                        }
                    }
                    setChackMark();
                }
            }
        }

        // This branch ignores resultCode and runs whenever the shared cropped bitmap is non-null
        // after request 1000.
        if (requestCode == 1000 && Constant.croppedBimtap != null) {
            // On API 23 and above, storage permission is asked for at runtime, and the image is
            // saved only once it is granted. A denial leaves cropped_cover_path empty, so validate
            // still blocks Next even though the label already says "Edit cover photo".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                anythingChanged = "Y";
                txt_cover_photo.setText("Edit cover photo");
                Dexter.withActivity(CreateArtistProfileStep1Activity.this).
                        withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).
                        withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                // The bitmap is checked again because the permission answer
                                // arrives later, in a callback.
                                if (Constant.croppedBimtap != null) {
                                    cropped_cover_path = Util.saveRectCroppedImage(
                                            CreateArtistProfileStep1Activity.this, "ArtistCover",
                                            img_artist_cover, Constant.croppedBimtap);
                                }
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {

                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Asks again straight away, with no rationale shown to the user.
                                token.continuePermissionRequest();
                            }
                        }).check();
            } else {
                // Below API 23 the permission is granted at install time, so the image is saved
                // immediately.
                cropped_cover_path = Util.saveRectCroppedImage(
                        CreateArtistProfileStep1Activity.this, "ArtistCover", img_artist_cover,
                        Constant.croppedBimtap);
            }
        }
    }

    /**
     * Checks run in the order of the form and stop at the first failure, which is shown in a
     * snackbar. The sub-type is required only while its row is visible; the remaining fields are
     * checked by checkValidation.
     */
    boolean validate() {
        if (TextUtils.isEmpty(cropped_cover_path)) {
            Util.showSnackBar(CreateArtistProfileStep1Activity.this,
                    findViewById(android.R.id.content), "Please select cover photo", true);
            return false;
        } else if (TextUtils.isEmpty(edit_act_band_name.getText().toString().trim())) {
            Util.showSnackBar(CreateArtistProfileStep1Activity.this,
                    findViewById(android.R.id.content), "Please enter stage name", true);
            return false;
        } else if (TextUtils.isEmpty(edit_date_of_birth.getText().toString().trim())) {
            Util.showSnackBar(CreateArtistProfileStep1Activity.this,
                    findViewById(android.R.id.content), "Please select date of birth", true);
            return false;
        } else if (TextUtils.isEmpty(edit_artist_type.getText().toString().trim())) {
            Util.showSnackBar(CreateArtistProfileStep1Activity.this,
                    findViewById(android.R.id.content), getResources().getString(R.string.select_artist_type), true);
            return false;
        } else if (text_artist_sub_type.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(edit_artist_sub_type.getText().toString().trim())) {
                Util.showSnackBar(CreateArtistProfileStep1Activity.this,
                        findViewById(android.R.id.content), getResources().getString(R.string.select_artist_subtype), true);
                return false;
            } else {
                return checkValidation();
            }
        } else {
            return checkValidation();
        }
    }

    private boolean checkValidation() {

        // Genre and tempo are required only when issupplier is "N"; for suppliers the music
        // section is hidden, so both boxes stay empty.
        if ((GetUserProfileData.getInstance().getUserDetail().getIssupplier().equalsIgnoreCase("N"))) {
            if (TextUtils.isEmpty(edit_genre.getText().toString().trim())) {
                Util.showSnackBar(CreateArtistProfileStep1Activity.this,
                        findViewById(android.R.id.content), getResources().getString(R.string.enter_genre), true);
                return false;
            } else if (TextUtils.isEmpty(edit_tempo.getText().toString().trim())) {
                Util.showSnackBar(CreateArtistProfileStep1Activity.this,
                        findViewById(android.R.id.content), getResources().getString(R.string.enter_tempo), true);
                return false;
            }
        }

        if (TextUtils.isEmpty(edit_preferred_hourly_rate.getText().toString().trim())) {
            Util.showSnackBar(CreateArtistProfileStep1Activity.this,
                    findViewById(android.R.id.content), "Please enter preferred hourly rate", true);
            return false;
        } else if (TextUtils.isEmpty(edit_city.getText().toString().trim())) {
            Util.showSnackBar(CreateArtistProfileStep1Activity.this,
                    findViewById(android.R.id.content), "Please select city", true);
            return false;
        } else if (TextUtils.isEmpty(edit_region.getText().toString().trim())) {
            Util.showSnackBar(CreateArtistProfileStep1Activity.this,
                    findViewById(android.R.id.content), "Please select region", true);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Recomputes the end icon of every box from its current text, so it can be called after any
     * change. Empty typed boxes show nothing, empty picker boxes show an arrow, and any filled box
     * shows a checkmark.
     */
    public void setChackMark() {
        Drawable checkmark = ContextCompat.getDrawable(edit_act_band_name.getContext(), R.mipmap.ic_checkmark);
        // setCompoundDrawables draws nothing without bounds, so each icon is given its bitmap's
        // own size. This relies on both mipmaps loading as BitmapDrawable.
        checkmark.setBounds(0, 0, ((BitmapDrawable) checkmark).getBitmap().getWidth(), ((BitmapDrawable) checkmark).getBitmap().getHeight());

        Drawable arrow = ContextCompat.getDrawable(edit_act_band_name.getContext(), R.mipmap.ic_arrow_right);
        arrow.setBounds(0, 0, ((BitmapDrawable) arrow).getBitmap().getWidth(), ((BitmapDrawable) arrow).getBitmap().getHeight());

        if (!TextUtils.isEmpty(edit_act_band_name.getText().toString().trim())) {
            edit_act_band_name.setCompoundDrawables(null, null, checkmark, null);
        } else {
            edit_act_band_name.setCompoundDrawables(null, null, null, null);
        }

        if (!TextUtils.isEmpty(edit_date_of_birth.getText().toString().trim())) {
            edit_date_of_birth.setCompoundDrawables(null, null, checkmark, null);
        } else {
            edit_date_of_birth.setCompoundDrawables(null, null, null, null);
        }

        if (!TextUtils.isEmpty(edit_artist_type.getText().toString().trim())) {
            edit_artist_type.setCompoundDrawables(null, null, checkmark, null);
        } else {
            edit_artist_type.setCompoundDrawables(null, null, arrow, null);
        }

        // While the sub-type row is hidden, its icon is left as it is.
        if (text_artist_sub_type.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(edit_artist_sub_type.getText().toString().trim())) {
                edit_artist_sub_type.setCompoundDrawables(null, null, checkmark, null);
            } else {
                edit_artist_sub_type.setCompoundDrawables(null, null, arrow, null);
            }
        }

        if (!TextUtils.isEmpty(edit_genre.getText().toString().trim())) {
            edit_genre.setCompoundDrawables(null, null, checkmark, null);
        } else {
            edit_genre.setCompoundDrawables(null, null, arrow, null);
        }

        if (!TextUtils.isEmpty(edit_tempo.getText().toString().trim())) {
            edit_tempo.setCompoundDrawables(null, null, checkmark, null);
        } else {
            edit_tempo.setCompoundDrawables(null, null, arrow, null);
        }

        if (!TextUtils.isEmpty(edit_preferred_hourly_rate.getText().toString().trim())) {
            edit_preferred_hourly_rate.setCompoundDrawables(null, null, checkmark, null);
        } else {
            edit_preferred_hourly_rate.setCompoundDrawables(null, null, null, null);
        }

        if (!TextUtils.isEmpty(edit_city.getText().toString().trim())) {
            edit_city.setCompoundDrawables(null, null, checkmark, null);
        } else {
            edit_city.setCompoundDrawables(null, null, arrow, null);
        }

        if (!TextUtils.isEmpty(edit_region.getText().toString().trim())) {
            edit_region.setCompoundDrawables(null, null, checkmark, null);
        } else {
            edit_region.setCompoundDrawables(null, null, arrow, null);
        }
    }

    /**
     * Opens the picker at the date already entered, or at the current day and month in 1988 when
     * the box is empty, and blocks dates after today.
     */
    void openDatePickerDialog() {
        final Calendar c = Calendar.getInstance();
        final Calendar maxCalendar = Calendar.getInstance();
        if (edit_date_of_birth.getText().toString().length() > 0) {
            String dob_date = edit_date_of_birth.getText().toString().trim();
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            try {
                // If the text does not parse, the error is only logged and the picker opens at
                // today's date.
                c.setTime(sdf.parse(dob_date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            c.set(Calendar.YEAR, 1988);
        }

        datePickerDialog = new DatePickerDialog(CreateArtistProfileStep1Activity.this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        mYear = year;
                        // DatePicker months run from 0, so March arrives as 2 and is stored as 3.
                        mMonth = monthOfYear + 1;
                        mDay = dayOfMonth;

                        // Day and month are not zero-padded, so 5 March 1990 is shown as
                        // "5/3/1990". The dd/MM/yyyy parser in this method and the Next handler
                        // both read that form back.
                        edit_date_of_birth.setText(dayOfMonth + "/" + mMonth + "/" + year);
                        setChackMark();
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));

        // The upper limit is taken from a second Calendar that is never moved, so it stays at the
        // moment the dialog was built.
        datePickerDialog.getDatePicker().setMaxDate(maxCalendar.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Prefills the stage name and type from saved profile data only when that profile's onboarded
     * flag is "0" and its stage name is not empty. It then always resolves the type objects
     * through isArtistProfileDataEmpty.
     */
    public void bindDataIfSupplier() {
        if (!(GetUserProfileData.getInstance().getProfileData() == null)) {
            if (GetUserProfileData.getInstance().getProfileData().getOnboarded().equalsIgnoreCase("0")) {
                if (!TextUtils.isEmpty(GetUserProfileData.getInstance().getProfileData().getStagename())) {
                    edit_act_band_name.setText(GetUserProfileData.getInstance().getProfileData().getStagename());
                    // Puts the cursor after the prefilled name.
                    edit_act_band_name.setSelection(GetUserProfileData.getInstance().getProfileData().getStagename().length());
                    edit_artist_type.setText(GetUserProfileData.getInstance().getProfileData().getArtisttypename());
                    // This id is what isArtistProfileDataEmpty looks up; with no prefill it stays
                    // an empty string.
                    artistTypeid = GetUserProfileData.getInstance().getProfileData().getArtist_typeid();
                }
            }
        }
        isArtistProfileDataEmpty();
    }

    /**
     * Turns artistTypeid into type objects and sets which sections are visible. It is called once
     * from setup and again from the getArtists callback after the list has been fetched.
     */
    void isArtistProfileDataEmpty() {
        if (GetUserProfileData.getInstance().getUserDetail().getIssupplier().equalsIgnoreCase("Y")) {
            lin_music.setVisibility(View.GONE);
            Gson gson = new Gson();
            Type arrayType = new TypeToken<List<ArtistsTypesData>>() {
            }.getType();
            // An empty preference string makes Gson return null, which sends a supplier with no
            // cached list to the network.
            List<ArtistsTypesData> responseData = gson.fromJson(mediaPrefs.getString("OTHER_ARTIST_TYPE", ""), arrayType);
            if (responseData != null) {
                for (int i = 0; i < responseData.size(); i++) {
                    // Picks the first cached entry whose id matches, ignoring case; if none
                    // matches, artistsTypesData is left unchanged.
                    if (artistTypeid.equalsIgnoreCase(responseData.get(i).getArtistTypeId())) {
                        artistsTypesData = responseData.get(i);
                        break;
                    }
                }
            } else {
                getArtists();
            }
        } else {
            lin_music.setVisibility(View.VISIBLE);
            List<ArtistsTypesData> arrayList = appDatabase.artistsTypesDao().
                    getArtistsById(artistTypeid);
            if (arrayList != null && arrayList.size() > 0) {
                // A parentid of "0" marks a top-level type; any other value means the stored id is
                // a child, so both the child and its parent are loaded.
                if (arrayList.get(0).getParentid().equalsIgnoreCase("0")) {
                    text_artist_sub_type.setVisibility(View.GONE);
                    artistsTypesData = arrayList.get(0);
                } else {
                    text_artist_sub_type.setVisibility(View.VISIBLE);
                    // The saved type name is shown in the sub-type box because the stored id
                    // belongs to the child.
                    edit_artist_sub_type.setText(GetUserProfileData.getInstance().getProfileData().getArtisttypename());
                    artistsSubTypesData = arrayList.get(0);

                    List<ArtistsTypesData> arrayListArtists = appDatabase.artistsTypesDao().
                            getArtistsById(arrayList.get(0).getParentid());
                    if (arrayListArtists != null && arrayListArtists.size() > 0) {
                        artistsTypesData = arrayListArtists.get(0);
                        edit_artist_type.setText(arrayListArtists.get(0).getName());
                    }
                }

                // Visibility is then reset from whether the top-level type has any children, which
                // replaces the choices just made above.
                List<ArtistsTypesData> arrayListSubArtistTypes = appDatabase.artistsTypesDao().
                        getArtistsByParentId(artistsTypesData.getArtistTypeId());
                if (arrayListSubArtistTypes != null && arrayListSubArtistTypes.size() > 0) {
                    text_artist_sub_type.setVisibility(View.VISIBLE);
                } else {
                    text_artist_sub_type.setVisibility(View.GONE);
                }
            } else if (!artistsFetched) {
                // No matching row in the database triggers one fetch. The fetch callback calls this
                // method again.
                artistsFetched = true;
                getArtists();
            }
        }

        // Icons are refreshed even when the list is still being fetched, so empty picker boxes
        // show their arrows straight away.
        setChackMark();
    }

    /**
     * Fetches the artist types from the server, hands them to InsertArtistTypesData, caches the
     * resulting list as JSON under "OTHER_ARTIST_TYPE", and then re-runs isArtistProfileDataEmpty
     * so the new data is used.
     */
    void getArtists() {
        AppController.getInstance().getArtists(true, new AppHandler() {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                InsertArtistTypesData insertArtistTypesData = new InsertArtistTypesData(CreateArtistProfileStep1Activity.this,
                        standardJSONResponse.getData());
                ArrayList<ArtistsTypesData> arrayList = insertArtistTypesData.getArtistTypeList();
                String artistTypesJson = new Gson().toJson(arrayList);
                storeStateOfString(mediaPrefs, "OTHER_ARTIST_TYPE", artistTypesJson);
                isArtistProfileDataEmpty();
            }

            @Override
            public void completion(String finished) {

            }
        });
    }

    /**
     * Shows a full-width confirmation dialog pinned to the bottom of the screen. "Yes" dismisses
     * it and finishes this activity; "No" only dismisses it. Tapping outside also cancels it.
     */
    public void openExitPopup() {
        View view = getLayoutInflater().inflate(R.layout.popup_dialog_event_step1, null);
        final Dialog backWarningDialog = new Dialog(CreateArtistProfileStep1Activity.this, R.style.MaterialDialogSheet);
        backWarningDialog.setContentView(view);
        backWarningDialog.setCancelable(true);
        backWarningDialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        backWarningDialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView txt_yes_go_back = backWarningDialog.findViewById(R.id.txt_yes_go_back);
        TextView txt_title = backWarningDialog.findViewById(R.id.txt_title);
        TextView txt_type = backWarningDialog.findViewById(R.id.txt_type);
        TextView txt_no = backWarningDialog.findViewById(R.id.txt_no);

        txt_type.setText("Create Profile");

        txt_yes_go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backWarningDialog.isShowing())
                    backWarningDialog.dismiss();

                // Only this activity is finished; the draft in Constant is left as it is.
                finish();

            }
        });

        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backWarningDialog.isShowing())
                    backWarningDialog.dismiss();
            }
        });

        backWarningDialog.show();
    }
}

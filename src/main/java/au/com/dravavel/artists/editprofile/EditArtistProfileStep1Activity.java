/*
 * Edits an existing artist profile that arrives as JSON in the "json_Artist" extra. onCreate
 * parses it, and then init, setListener, setCustomFont, bindData and setChackMark run in that
 * order, because bindData needs the views, database and preferences set up by init. Each picker
 * field opens a selection screen with its own request code. onActivityResult writes the chosen
 * values back into the fields and into the shared id strings (artistTypeid, regionid, suburbid and
 * the two state ids). Save runs validate and then editArtistProfileImage, which sends those values
 * plus an optional compressed cover photo and finishes with RESULT_OK on success. For non-supplier
 * profiles artist types are read from the local AppDatabase; for suppliers they come from a Gson
 * list cached in shared preferences and fetched by getArtists when absent.
 */
package au.com.dravavel.artists.editprofile;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import au.com.dravavel.CustomGalleryActivity;
import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.RemoveArtistProfile_2_4_1_3_3_Activity;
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
import com.loopj.android.http.RequestParams;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistsTypesData;
import sylanor.data.GenresData;
import sylanor.data.SuburbsData;
import sylanor.data.TempoData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertArtistTypesData;
import sylanor.imagecompressor.ImageZipper;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EditArtistProfileStep1Activity extends AppCompatActivity implements InitInterface {
ImageView img_back;
TextView txt_next,txt_type,txt_cover_photo,txt_remove_profile;
ImageView img_artist_cover;
LinearLayout lin_add_cover,lin_music;

/**
 * Static, so it is shared by every instance; init assigns it before anything reads it.
 */
private static SharedPreferences mediaPrefs;
AppDatabase appDatabase;


AppCompatEditText edit_act_band_name,edit_date_of_birth,edit_artist_type,
edit_genre,edit_tempo,edit_preferred_hourly_rate;
AppCompatEditText edit_artist_sub_type,edit_city,edit_region;

TextInputLayout text_act_,text_date_of_birth,text_artist_type,text_artist_sub_type,
text_genre,text_tempo,text_preferred_hourly_rate,text_city,text_region;

List<GenresData> selectedGenresList = new ArrayList<>();

List<TempoData> selectedTempoData = new ArrayList<>();
/**
 * artistsTypesData always holds the top-level type; artistsSubTypesData holds the child type only
 * when the profile's type has a parent, otherwise it stays null.
 */
ArtistsTypesData artistsTypesData,artistsSubTypesData;
SuburbsData suburbsData;
JSONObject json_Artist;
/**
 * Set to "Y" whenever a picker returns a new type, sub type, genre, region, city or cover.
 */
String anythingChanged="N";
DatePickerDialog datePickerDialog;


/**
 * These ids are what the save request sends, not the visible texts. artistTypeid holds the sub
 * type id once a sub type is chosen, and the top-level type id otherwise.
 */
String regionid = "",suburbid="",artistTypeid="";
String genresId = "";
/**
 * oldStateId is the state of a region picked on this screen; suburbStateId is the state of the
 * current city, first taken from the profile JSON.
 */
String oldStateId="",suburbStateId="";
/**
 * Limits the non-supplier path of isArtistProfileDataEmpty to one network request, since
 * getArtists calls that method again when its response arrives.
 */
private boolean artistsRequested = false;
/**
 * Last date picked in the dialog, with the month 1-based (January is 1).
 */
public int mYear=0, mMonth=0, mDay=0;// To set day of month,month & year,

/**
 * Filled from the profile's comma-separated "genreids" for the database lookup, then rebuilt from
 * selectedGenresList on save.
 */
List<String> genresIds= new ArrayList<>();
/**
 * Path of the saved cropped cover; while it is empty, no coverphoto is sent.
 */
String cropped_cover_path = "";



@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_create_artist_profile_step_1);

    Bundle bundle = getIntent().getExtras();
    // json_Artist stays null when the extra is absent or not valid JSON, and bindData dereferences
    // it, so callers must pass valid profile JSON.
    if (bundle != null && bundle.containsKey("json_Artist")) {
        try {
            json_Artist = new JSONObject(bundle.getString("json_Artist"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
init();
setListener();
setCustomFont();
bindData();
setChackMark();
}




/**
 * Fills every field from json_Artist, resolves the artist type hierarchy and rebuilds the genre
 * and tempo selections the pickers start from.
 */
public void bindData(){
    img_back.setImageResource(R.mipmap.ic_close);
    txt_type.setText("Edit Profile");
    txt_next.setText("Save");
    txt_cover_photo.setText("Edit cover photo");
    img_back.setVisibility(View.VISIBLE);
    // Cleared first so the lists hold only this profile's values.
    selectedGenresList.clear();
    genresIds.clear();
    // Uses the medium-size cover URL when present, and otherwise the bundled default cover.
    if (json_Artist.optString("coverphoto_medium").length() > 0) {
        Util.displayImages(this,json_Artist.optString("coverphoto_medium"),img_artist_cover,R.mipmap.cover_default,false,null);
    } else {
        Util.loadImage(this, R.mipmap.cover_default, img_artist_cover, R.mipmap.cover_default);
    }

    if (!TextUtils.isEmpty(json_Artist.optString("stagename"))) { //STAGENAME
        edit_act_band_name.setText(json_Artist.optString("stagename"));
        // Places the cursor after the existing stage name.
        edit_act_band_name.setSelection(json_Artist.optString("stagename").length());
    }


    if (!TextUtils.isEmpty(json_Artist.optString("birthdate"))) { //ARTISTBIRTHDATE
        // The server format is turned into the dd/MM/yyyy format that the date picker parses and
        // save converts back, e.g. "1990-05-21" shows as "21/05/1990".
        edit_date_of_birth.setText(Util.convertOneDateFormatToOther(
        json_Artist.optString("birthdate"),"yyyy-MM-dd","dd/MM/yyyy"));
    }

    // For a profile whose type is a sub type, isArtistProfileDataEmpty below replaces this text
    // with the parent type's name.
    edit_artist_type.setText(json_Artist.optString("artisttypename")); // artisttypename

    if (!TextUtils.isEmpty(json_Artist.optJSONArray("genrenames").toString())) {
        // The genre names arrive as a JSON array; its text and a "|" separator are handed to
        // Util.getDisplayFormat for display.
        edit_genre.setText(Util.getDisplayFormat(json_Artist.optJSONArray("genrenames").toString(),"|"));
    }

    if (!TextUtils.isEmpty(json_Artist.optJSONArray("tempo").toString())) {
        edit_tempo.setText(Util.getDisplayFormat(json_Artist.optJSONArray("tempo").toString(),""));
    }

    edit_preferred_hourly_rate.setText(json_Artist.optString("preferred_hourly_rate"));// preferred_hourly_rate
    edit_city.setText(json_Artist.optString("suburbname")); // suburbname

    edit_region.setText(json_Artist.optString("regionname")); // regionname
    regionid = json_Artist.optString("regionid");
    suburbid = json_Artist.optString("suburbid");
    artistTypeid = json_Artist.optString("artist_typeid");
    // Must be assigned before isArtistProfileDataEmpty, which looks up artistTypeid.
    suburbStateId = json_Artist.optString("stateid");

    isArtistProfileDataEmpty();

    // Splits the id string, e.g. "3,7" gives ["3","7"]; an empty string gives a single empty
    // element, which then matches no genre row.
    List<String> items = Arrays.asList(json_Artist.optString("genreids").split(","));
    if (items != null && items.size() > 0) {
        for (int j = 0; j < items.size(); j++) {
            genresIds.add(items.get(j));
        }
    }

    // Turns the stored ids into full GenresData rows, so the genre picker opens with the current
    // genres ticked.
    selectedGenresList = appDatabase.genresDao().getGenersWithMultipleID(genresIds);
    // Each tempo entry is wrapped in a TempoData so the tempo picker can pre-select it.
    List<String> temp = Util.getArrayListFormat(json_Artist.optString("tempo"));//tempo
    selectedTempoData = new ArrayList<>();

    if (temp != null && temp.size() > 0) {
        for (int j = 0; j < temp.size(); j++) {
            selectedTempoData.add(new TempoData(temp.get(j)));
        }
    }

    // Suppliers have no music section (genre and tempo).
    if(json_Artist.optString("issupplier").equalsIgnoreCase("Y")){ //issupplier
        lin_music.setVisibility(View.GONE);
    }
}


/**
 * Resolves artistTypeid into the type and sub type objects and decides whether the sub type field
 * shows. When the type data is missing locally it fetches it through getArtists, which calls this
 * method again.
 */
void isArtistProfileDataEmpty(){

    // Any value other than "Y", including a missing key, takes the artist path.
    if(!json_Artist.optString("issupplier").equalsIgnoreCase("Y")) { // other than venue manager user
        lin_music.setVisibility(View.VISIBLE);
        List<ArtistsTypesData> artistsTypesDataList = appDatabase.artistsTypesDao().getArtistsById(artistTypeid);
        if (artistsTypesDataList != null && artistsTypesDataList.size() > 0) {
            // A parentid of "0" marks a top-level type, so the stored id needs no sub type row.
            if (artistsTypesDataList.get(0).getParentid().equalsIgnoreCase("0")) {
                text_artist_sub_type.setVisibility(View.GONE);
                artistsTypesData = artistsTypesDataList.get(0);
            } else {
                // Otherwise the stored id is a child type: it becomes the sub type, and its parent
                // is looked up to become the main type whose name is shown.
                text_artist_sub_type.setVisibility(View.VISIBLE);
                edit_artist_sub_type.setText(GetUserProfileData.getInstance().getProfileData().getArtisttypename());
                artistsSubTypesData = artistsTypesDataList.get(0);
                artistsTypesDataList = appDatabase.artistsTypesDao().getArtistsById(artistsTypesDataList.get(0).getParentid());
                if (artistsTypesDataList != null && artistsTypesDataList.size() > 0) {
                    artistsTypesData = artistsTypesDataList.get(0);
                    edit_artist_type.setText(artistsTypesDataList.get(0).getName());
                }

            }

            // After this branch, the sub type field is shown only when the top-level type has
            // children in the database.
            List<ArtistsTypesData> list = appDatabase.artistsTypesDao().getArtistsByParentId(artistsTypesData.getArtistTypeId());
            if (list != null && list.size() > 0) {

                text_artist_sub_type.setVisibility(View.VISIBLE);
            } else {

                text_artist_sub_type.setVisibility(View.GONE);
            }

        } else if (!artistsRequested) {
            //call service
            artistsRequested = true;
            getArtists();
        }

    }else {
        lin_music.setVisibility(View.GONE);
        Gson gson = new Gson();
        Type type = new TypeToken<List<ArtistsTypesData>>() {
        }.getType();
        // Gson returns null for the empty default string, so a missing cache leads to the
        // getArtists branch below.
        List<ArtistsTypesData> profileDataArtistOther = gson.fromJson(mediaPrefs.getString("OTHER_ARTIST_TYPE",""), type);

        if(profileDataArtistOther!=null){
            for(int i=0;i<profileDataArtistOther.size();i++){
                // Picks the cached type whose id matches the profile; with no match
                // artistsTypesData keeps its earlier value.
                if (artistTypeid.equalsIgnoreCase(profileDataArtistOther.get(i).getArtistTypeId())) {
                    artistsTypesData = profileDataArtistOther.get(i);

                    break;
                }
            }
        }else{
            getArtists();
        }

    }
    // Refreshes the field icons, because this method can also run later, from the getArtists
    // response.
    setChackMark();
}



/**
 * Binds every view and opens the preferences and database; this has to run before bindData and
 * setListener use them.
 */
@Override
public void init() { // initialization

    // init shared preferance
    mediaPrefs = this.getSharedPreferences("DravaVel", MODE_PRIVATE);

    appDatabase =AppDatabase.getDatabase(this);
    // set id by xml  edittext and textview
    img_back = findViewById(R.id.img_back);
    txt_next = findViewById(R.id.txt_next);
    txt_type = findViewById(R.id.txt_type);
    txt_cover_photo = findViewById(R.id.txt_cover_photo);
    img_artist_cover = findViewById(R.id.img_artist_cover);
    lin_add_cover = findViewById(R.id.lin_add_cover);
    lin_music = findViewById(R.id.lin_music);
    txt_remove_profile = findViewById(R.id.txt_remove_profile);
    // Removing the profile is offered only on this edit screen.
    txt_remove_profile.setVisibility(View.VISIBLE);
    text_act_ = findViewById(R.id.text_act_);
    text_artist_type= findViewById(R.id.text_artist_type);
    text_date_of_birth= findViewById(R.id.text_date_of_birth);
    text_artist_sub_type= findViewById(R.id.text_artist_sub_type);
    text_genre= findViewById(R.id.text_genre);
    text_tempo= findViewById(R.id.text_tempo);
    text_preferred_hourly_rate= findViewById(R.id.text_preferred_hourly_rate);
    text_city= findViewById(R.id.text_city);
    text_region= findViewById(R.id.text_region);
    edit_act_band_name= findViewById(R.id.edit_act_band_name);
    edit_date_of_birth= findViewById(R.id.edit_date_of_birth);
    edit_artist_type= findViewById(R.id.edit_artist_type);
    edit_artist_sub_type= findViewById(R.id.edit_artist_sub_type);
    edit_genre= findViewById(R.id.edit_genre);
    edit_tempo= findViewById(R.id.edit_tempo);
    edit_preferred_hourly_rate= findViewById(R.id.edit_preferred_hourly_rate);
    edit_city= findViewById(R.id.edit_city);
    edit_region= findViewById(R.id.edit_region);
}


void setCustomFont() {
// The font is loaded from the app's assets and applied to the floating labels of every field.
Typeface custom_font = Typeface.createFromAsset(getAssets(), "roobert_regular.ttf");
text_act_.setTypeface(custom_font);
text_date_of_birth.setTypeface(custom_font);
text_artist_type.setTypeface(custom_font);
text_genre.setTypeface(custom_font);
text_tempo.setTypeface(custom_font);
text_preferred_hourly_rate.setTypeface(custom_font);
text_city.setTypeface(custom_font);
text_region.setTypeface(custom_font);
text_artist_sub_type.setTypeface(custom_font);
}

/**
 * Wires each field to its picker screen. Each request code here has a matching branch in
 * onActivityResult.
 */
@Override
public void setListener() {

img_back.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
    // Closing asks for confirmation instead of leaving straight away.
    openExitPopup();
}
});

txt_remove_profile.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
    Intent myIntent = new Intent(EditArtistProfileStep1Activity.this, RemoveArtistProfile_2_4_1_3_3_Activity.class);
    // The remove screen gets the cached profile that has this profile's id; a RESULT_OK from it
    // under 1001 ends this screen as well.
    myIntent.putExtra("profileDetailsData", GetUserProfileData.getInstance().getProfileDataById(json_Artist.optString("id")));
    startActivityForResult(myIntent, 1001);
}
});

txt_next.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
    // Nothing is sent unless every required field passes.
    if (validate()) {
        editArtistProfileImage();
    }
}
});

edit_date_of_birth.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
    // The keyboard is hidden so it does not cover the date dialog.
    Util.hideSoftKeyboard(EditArtistProfileStep1Activity.this);
    openDatePickerDialog();
}
});

lin_add_cover.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
    Intent intent = new Intent(EditArtistProfileStep1Activity.this, CustomGalleryActivity.class);
    // The cropped image does not come back in the result intent; onActivityResult reads it from
    // Constant.croppedBimtap.
    intent.putExtra("isCover", "Y");
    startActivityForResult(intent, 1000);
}
});

edit_artist_type.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
    // Suppliers pick from the venue manager type list and artists from the full type list; both
    // return under request code 555, so one branch handles both.
    if (json_Artist.optString("issupplier").equalsIgnoreCase("Y")) {
        List<ArtistsTypesData> artistsTypesDataList = new ArrayList<>();
        artistsTypesDataList.add(artistsTypesData);
        Intent intent = new Intent(edit_artist_type.getContext(), SelectVenuManagerArtistTypeBlackActivity.class);
        intent.putExtra("artist_type", (Serializable) artistsTypesDataList);
        intent.putExtra("eventkind", "other");
        intent.putExtra("isEdit", true);
        intent.putExtra("isCreateProfile", true);
        startActivityForResult(intent, 555);
    } else {
        Intent edit_artist = new Intent(EditArtistProfileStep1Activity.this, SelectArtistTypesBlackActivity.class);
        edit_artist.putExtra("artistTypeid", artistTypeid);
        if (artistsTypesData != null) {
            edit_artist.putExtra("selectedartistsTypesData", artistsTypesData);
        }

        startActivityForResult(edit_artist, 555);
    }
}
});

edit_artist_sub_type.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
    Intent edit_sub_artist = new Intent(EditArtistProfileStep1Activity.this, SelectArtistSubTypesBlackActivity.class);
    // The sub type picker receives the top-level type so it can list that type's children.
    edit_sub_artist.putExtra("artistsTypesData",artistsTypesData);

    if(artistsSubTypesData!=null){
        edit_sub_artist.putExtra("selectedartistsSubTypesData",artistsSubTypesData);
    }

    edit_sub_artist.putExtra("artistTypeid", artistTypeid);
    startActivityForResult(edit_sub_artist, 999);
}
});


edit_tempo.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
    Intent tempo = new Intent(EditArtistProfileStep1Activity.this, SelectTempoBlackActivity.class);
    tempo.putExtra("selectedTempoData", (Serializable) selectedTempoData);
    // Tempo is picked as a single value for artists.
    tempo.putExtra("isSingleSelection",true);
    tempo.putExtra("from","artist");
    startActivityForResult(tempo, 155);

}
});

edit_genre.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
    // genres are listed for the parent artist type
    String m_artistTypeid = "";
    // Resolves the top-level id, e.g. when artistTypeid is a sub type whose parentid is "4", the
    // picker gets "4"; if the type is not in the database, an empty id is passed.
    List<ArtistsTypesData> artistsTypesDataList = appDatabase.artistsTypesDao().getArtistsById(artistTypeid);
    if (artistsTypesDataList != null && artistsTypesDataList.size() > 0) {
        if (artistsTypesDataList.get(0).getParentid().equalsIgnoreCase("0")) {
            m_artistTypeid = artistsTypesDataList.get(0).getArtistTypeId();
        } else {
            artistsTypesDataList = appDatabase.artistsTypesDao().getArtistsById(artistsTypesDataList.get(0).getParentid());
            if (artistsTypesDataList != null && artistsTypesDataList.size() > 0) {
                m_artistTypeid = artistsTypesDataList.get(0).getArtistTypeId();
            }
        }

    }


    Intent genre = new Intent(EditArtistProfileStep1Activity.this, SelectGenresBlackActivity.class);
    genre.putExtra("artistTypeid", m_artistTypeid);
    genre.putExtra("genreIDs", genresId);
    genre.putExtra("selectedGenresList", (Serializable) selectedGenresList);
    startActivityForResult(genre, 666);
}
});

edit_region.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
    Intent region = new Intent(EditArtistProfileStep1Activity.this, SelectRegionsBlackActivity.class);
    // Regions are listed for the current city's state, or for the state of a previously chosen
    // region when the city's state is unknown.
    if(suburbStateId.length()>0){
        region.putExtra("stateID", suburbStateId);
    }else{
        region.putExtra("stateID", oldStateId);
    }
    region.putExtra("regionid", regionid);
    startActivityForResult(region, 777);
}
});

edit_city.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
    Intent city = new Intent(EditArtistProfileStep1Activity.this, SelectCityBlackActivity.class);
    city.putExtra("getFromProfileTab", "N");
    startActivityForResult(city, 888);
}
});

}

// onActivityResult is used for get result from called activity with result
// here is remove profile called activity, select artist types called activity and suburbs called activity

@Override
public void onActivityResult(int requestCode, int resultCode, Intent data) {
super.onActivityResult(requestCode, resultCode, data);
// Extras stay null when the child screen returned no intent, so every branch below checks the
// bundle first.
Bundle bundle = null;
if (data != null) {
bundle = data.getExtras();
}

// remove profile called activity
if (requestCode == 1001 && resultCode == RESULT_OK) {
Intent returnIntent = new Intent();
// Tells the caller that the profile was deleted, so it can drop the profile, and then closes this
// screen too.
returnIntent.putExtra("deleted","Y");
setResult(RESULT_OK, returnIntent);
finish();
}

// select artist types called activity
if (requestCode == 555 && resultCode == RESULT_OK) {
if (bundle != null) {
if (bundle.containsKey("artist_type")) {
// A new top-level type invalidates the chosen sub type and genres, because both depend on the
// type.
artistsTypesData = (ArtistsTypesData) bundle.getSerializable("artist_type");
anythingChanged="Y";
if(artistsTypesData!=null){
// artistTypeid now points at the top-level type until a sub type is chosen.
artistTypeid = artistsTypesData.getArtistTypeId();
Log.v("artistTypeid",artistTypeid);
edit_artist_type.setText(artistsTypesData.getName()); // set artist name

artistsSubTypesData = null;
// The cleared genre list means save sends an empty "genres" value unless new genres are picked.
selectedGenresList.clear();
edit_genre.getText().clear();
edit_artist_sub_type.getText().clear(); // clear artist sub type name

setChackMark();

// The sub type field, and with it the sub type check in validate, appears only when the new type
// has children.
List<ArtistsTypesData> list = appDatabase.artistsTypesDao().getArtistsByParentId(artistsTypesData.getArtistTypeId());

if (list != null && list.size() > 0) {
text_artist_sub_type.setVisibility(View.VISIBLE);
} else {
text_artist_sub_type.setVisibility(View.GONE);
}

}
}
}
}

// select artist sub types called activity
if (requestCode == 999 && resultCode == RESULT_OK) {
if (bundle != null) {
if (bundle.containsKey("artist_sub_type")) {
    anythingChanged="Y";
artistsSubTypesData =(ArtistsTypesData) bundle.getSerializable("artist_sub_type");
if(artistsSubTypesData!=null){
// The saved artist type becomes the sub type id rather than its parent's.
artistTypeid = artistsSubTypesData.getArtistTypeId();
edit_artist_sub_type.setText(artistsSubTypesData.getName()); // set artist sub type name

setChackMark();
}
}
}
}

// tempo called activity
if (requestCode == 155 && resultCode == RESULT_OK) {
if (bundle != null && bundle.containsKey("selectedTempoData")) {
selectedTempoData = (List<TempoData>) bundle.getSerializable("selectedTempoData");
// The chosen tempos are joined with ", " using each TempoData's string form.
edit_tempo.setText(TextUtils.join(", ", selectedTempoData));
setChackMark();
}
}

// genre called activity
if (requestCode == 666 && resultCode == RESULT_OK) {
if (bundle != null) {
if (bundle.containsKey("genres")) {
anythingChanged="Y";
// The ids are rebuilt from selectedGenresList when the profile is saved.
genresIds.clear();
    selectedGenresList = (ArrayList<GenresData>) bundle.getSerializable("genres");
// Genre names are shown joined with " | ", using each GenresData's string form.
edit_genre.setText(TextUtils.join(" | ", selectedGenresList));
setChackMark();
}
}
}

// region called activity
if (requestCode == 777 && resultCode == RESULT_OK) {
if (bundle != null) {
if (bundle.containsKey("region")) {
anythingChanged="Y";
String region = bundle.getString("region");
edit_region.setText(region); // set region name
setChackMark();
}
if (bundle.containsKey("regionid")) {

regionid = bundle.getString("regionid");
}
if (bundle.containsKey("stateid")) {

// The region's state is kept so later region and city choices can be compared with it.
oldStateId = bundle.getString("stateid");
}

}

}

// suburbs called activity
if (requestCode == 888 && resultCode == RESULT_OK) {
if (bundle != null) {
if (bundle.containsKey("city")) {
anythingChanged="Y";
suburbsData = (SuburbsData) bundle.getSerializable("city");
if(suburbsData!=null){
    edit_city.setText(suburbsData.getName()); // set suburb name
suburbid = suburbsData.getW_id();

// Taken before suburbStateId is overwritten, so the region's state is compared with the new
// city's. E.g. a region picked in state "2" followed by a city in state "5" clears the region;
// with no region picked on this screen, the previous city's state is used instead.
String regionStateId = oldStateId.length() > 0 ? oldStateId : suburbStateId;
suburbStateId = suburbsData.getStateid();

// a region of another state no longer fits the selected city
if(edit_region.getText().toString().trim().length()>0 &&  !regionStateId.equalsIgnoreCase(suburbStateId)){
regionid = "";
edit_region.getText().clear();
}

setChackMark();
}
}
}
}

// Runs only when the gallery left a cropped bitmap, whatever the result code.
if (requestCode == 1000 && Constant.croppedBimtap != null) {
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
anythingChanged="Y";

txt_cover_photo.setText("Edit cover photo");

// From Android 6.0 the storage permission is asked for at run time, and the image is saved only in
// the granted callback, after the request completes; if access is denied, cropped_cover_path stays
// unchanged.
Dexter.withActivity(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
.withListener(new PermissionListener() {
@Override
public void onPermissionGranted(PermissionGrantedResponse response) {

if (Constant.croppedBimtap != null) {
    cropped_cover_path = Util.saveRectCroppedImage(EditArtistProfileStep1Activity.this, "ArtistCover", img_artist_cover, Constant.croppedBimtap);
}

}

@Override
public void onPermissionDenied(PermissionDeniedResponse response) {

}

@Override
public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
// Continues the request so the system dialog shows.
token.continuePermissionRequest();
}
}).check();
} else {
// Below Android 6.0 the permission is granted at install, so the image is saved at once.
cropped_cover_path =
Util.saveRectCroppedImage(this, "ArtistCover", img_artist_cover, Constant.croppedBimtap);
}

}



}

/**
 * Checks the fields in screen order and stops at the first empty one, showing its message, so only
 * one error appears at a time.
 */
boolean validate() {
if (TextUtils.isEmpty(edit_act_band_name.getText().toString().trim())) { //STAGENAME
Util.showSnackBar(EditArtistProfileStep1Activity.this, findViewById(android.R.id.content),
"Please enter stage name", true);
return false;
}

if (TextUtils.isEmpty(edit_date_of_birth.getText().toString().trim())) { //ARTISTBIRTHDATE
Util.showSnackBar(EditArtistProfileStep1Activity.this, findViewById(android.R.id.content),
"Please select date of birth", true);
return false;
}

if (TextUtils.isEmpty(edit_artist_type.getText().toString().trim())) { //ARTISTTYPE
Util.showSnackBar(EditArtistProfileStep1Activity.this, findViewById(android.R.id.content),
getResources().getString(R.string.select_artist_type), true);

return false;
}

// A sub type is required only while its field is shown, that is, when the chosen type has
// children.
if (text_artist_sub_type.getVisibility() == View.VISIBLE) {

if (TextUtils.isEmpty(edit_artist_sub_type.getText().toString().trim())) { //ARTISTTYPE
Util.showSnackBar(EditArtistProfileStep1Activity.this, findViewById(android.R.id.content),
getResources().getString(R.string.select_artist_subtype), true);

return false;
}

}

// Genre and tempo are required only when issupplier equals "N" (case-insensitive).
if (json_Artist.optString("issupplier").equalsIgnoreCase("N")) {

if (TextUtils.isEmpty(edit_genre.getText().toString().trim())) { //GENREIDS
Util.showSnackBar(EditArtistProfileStep1Activity.this, findViewById(android.R.id.content),
getResources().getString(R.string.enter_genre), true);

return false;
}

if (TextUtils.isEmpty(edit_tempo.getText().toString().trim())) { //TEMPO
Util.showSnackBar(EditArtistProfileStep1Activity.this, findViewById(android.R.id.content),
getResources().getString(R.string.enter_tempo), true);

return false;
}

}

if (TextUtils.isEmpty(edit_preferred_hourly_rate.getText().toString().trim())) {
Util.showSnackBar(EditArtistProfileStep1Activity.this, findViewById(android.R.id.content),
"Please enter preferred hourly rate", true);

return false;
}

if (TextUtils.isEmpty(edit_city.getText().toString().trim())) { //SUBURBID
Util.showSnackBar(EditArtistProfileStep1Activity.this, findViewById(android.R.id.content),
"Please select city", true);
return false;
}

if (TextUtils.isEmpty(edit_region.getText().toString().trim())) { //REGIONID
Util.showSnackBar(EditArtistProfileStep1Activity.this, findViewById(android.R.id.content),
"Please select region", true);
return false;
}


return true;
}


// open date picker when date of birth is clicked by user
void openDatePickerDialog() {

// calendar_min keeps today's date and later caps the picker; mcurrentDate becomes the date the
// dialog opens on.
Calendar mcurrentDate = Calendar.getInstance(); // get current date
Calendar calendar_min = Calendar.getInstance(); // get current date
if (edit_date_of_birth.getText().toString().length() > 0) {
String strDate = edit_date_of_birth.getText().toString().trim(); // entered date in string format
// Numeric fields accept fewer digits, so the unpadded text written by onDateSet, such as
// "5/3/1990", parses as well.
SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy"); // Date format
try {
Date dateObject = formatter.parse(strDate); // convert string to date format
mcurrentDate.setTime(dateObject); // set default date
} catch (ParseException e) {
// On a parse error the dialog opens on today.
e.printStackTrace();
}
} else {
// With no date yet, the dialog opens in 1988 on today's day and month.
mcurrentDate.set(Calendar.YEAR, 1988);

}
datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
@Override
public void onDateSet(DatePicker view, int year,
                int monthOfYear, int dayOfMonth) {

mYear = year;
// DatePicker months are 0-based, so March comes in as 2 and is stored as 3.
mMonth = monthOfYear + 1;
mDay = dayOfMonth;


// Written without zero padding, e.g. 5 March 1990 gives "5/3/1990".
edit_date_of_birth.setText(String.valueOf(mDay) + "/" + String.valueOf(mMonth) + "/" + String.valueOf(mYear));

setChackMark();

}
}, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH),
mcurrentDate.get(Calendar.DAY_OF_MONTH));

// Today is the latest date allowed, so a future birthdate cannot be picked.
datePickerDialog.getDatePicker().setMaxDate(calendar_min.getTimeInMillis());

datePickerDialog.show();

}

/**
 * Downloads the artist types, caches them as JSON under "OTHER_ARTIST_TYPE", and runs
 * isArtistProfileDataEmpty again so it can use them.
 */
void getArtists() {
AppController.getInstance().getArtists(true, new AppHandler() {
@Override
public void getStandardJsonResponse(StandardJSONResponse response) {
    super.getStandardJsonResponse(response);

    // InsertArtistTypesData turns the response data into the list of ArtistsTypesData that gets
    // cached.
    InsertArtistTypesData insertArtistTypesData = new InsertArtistTypesData(EditArtistProfileStep1Activity.this, response.getData());
    ArrayList<ArtistsTypesData> artistsTypesDataList = insertArtistTypesData.getArtistTypeList();

    Gson gson = new Gson();
    String json = gson.toJson(artistsTypesDataList);
    Util.storeStateOfString(mediaPrefs, "OTHER_ARTIST_TYPE", json);
    isArtistProfileDataEmpty();


}

@Override
public void completion(String error) {

}
});
}

/**
 * Builds the edit request from the field texts and the id fields, adds a compressed cover when one
 * was saved, and sends it while a progress dialog blocks the screen.
 */
void editArtistProfileImage() {
final ProgressBarHandler pDialog = ProgressBarHandler.getInstance(this);
pDialog.show(true);

RequestParams params = new RequestParams();

// Converts the dialog format back to the server format, e.g. "21/05/1990" gives "1990-05-21".
String birthdate = Util.convertOneDateFormatToOther(edit_date_of_birth.getText().toString().trim(),
 "dd/MM/yyyy", "yyyy-MM-dd");

params.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid()); //userdeviceid
params.put("stagename", edit_act_band_name.getText().toString().trim());
params.put("artistbirthdate", birthdate);
params.put("artisttype", artistTypeid);
params.put("preferred_hourly_rate", edit_preferred_hourly_rate.getText().toString().trim());

// Ids are rebuilt from the current selection, e.g. genres with ids "3" and "7" are sent as "3,7",
// and no genres as "".
genresIds.clear();
if (selectedGenresList != null && selectedGenresList.size() > 0) {
    for(int i=0;i<selectedGenresList.size();i++){
        genresIds.add(selectedGenresList.get(i).getGenreId());
    }
}
if (genresIds != null && genresIds.size() > 0) {
params.put("genres", TextUtils.join(",", genresIds));
} else {
params.put("genres", "");
}


// The tempo list is sent as new TempoData objects built from each selection's tempo type only.
List<TempoData> selectedTempo = new ArrayList<>();
for (int i = 0; i < selectedTempoData.size(); i++) {
    selectedTempo.add(new TempoData(selectedTempoData.get(i).getTempo_type()));
}

params.put("tempo", selectedTempo);

params.put("suburbid", suburbid);
params.put("regionid", regionid);

params.put("id", json_Artist.optString("id"));

// When no new cover was saved, the request has no coverphoto, so the existing cover is not
// replaced.
if (cropped_cover_path != null && cropped_cover_path.length() > 0) {

try {
params.put("coverphoto", new ImageZipper(this).compressToFile(new File(cropped_cover_path)));
} catch (IOException e) {
e.printStackTrace();
}
}

AppController.getInstance().editArtistProfileV2(params, new AppHandler() {
@Override
public void completion(String error) {

// The progress dialog is hidden on both failure and success.
pDialog.hide();


if(!TextUtils.isEmpty(error)) {
// On an error the message is shown and the screen stays open for another try.
Util.showSnackBar(EditArtistProfileStep1Activity.this, findViewById(android.R.id.content), error, true);
}else{

// success

Intent returnIntent = new Intent();setResult(
RESULT_OK, returnIntent);

// On success the caller gets RESULT_OK and this screen closes.
finish();

}


}
});


}




/**
 * Shows a checkmark on every filled field. Empty picker fields get a right arrow, while the typed
 * fields (stage name, birthdate and hourly rate) get no icon.
 */
public void setChackMark() {
    Drawable checkmark = ContextCompat.getDrawable(edit_act_band_name.getContext(), R.mipmap.ic_checkmark);
    Drawable drawable = ContextCompat.getDrawable(edit_act_band_name.getContext(), R.mipmap.ic_arrow_right);

    // setCompoundDrawables uses each drawable's bounds as they are, so the bounds are set to the
    // bitmap size first; the casts work because these mipmaps are bitmap drawables.
    checkmark.setBounds(0, 0, ((BitmapDrawable) checkmark).getBitmap().getWidth(), ((BitmapDrawable) checkmark).getBitmap().getHeight());

    drawable.setBounds(0, 0, ((BitmapDrawable) drawable).getBitmap().getWidth(), ((BitmapDrawable) drawable).getBitmap().getHeight());


    if (!TextUtils.isEmpty(edit_act_band_name.getText().toString().trim())) { //STAGENAME
        edit_act_band_name.setCompoundDrawables(null,null, checkmark,null);
    }else{
        edit_act_band_name.setCompoundDrawables(null,null, null,null);
    }


    if (!TextUtils.isEmpty(edit_date_of_birth.getText().toString().trim())) { //ARTISTBIRTHDATE
        edit_date_of_birth.setCompoundDrawables(null,null, checkmark,null);
    }else{
        edit_date_of_birth.setCompoundDrawables(null,null, null,null);
    }



    if (!TextUtils.isEmpty(edit_artist_type.getText().toString().trim())) { //ARTISTTYPE
        edit_artist_type.setCompoundDrawables(null,null, checkmark,null);
    }else{
        edit_artist_type.setCompoundDrawables(null,null, drawable,null);
    }


    // The sub type icon is updated only while its field is visible.
    if (text_artist_sub_type.getVisibility() == View.VISIBLE) {
        if (!TextUtils.isEmpty(edit_artist_sub_type.getText().toString().trim())) { //ARTISTTYPE
            edit_artist_sub_type.setCompoundDrawables(null,null, checkmark,null);
        }else{
            edit_artist_sub_type.setCompoundDrawables(null,null, drawable,null);
        }
    }


        if (!TextUtils.isEmpty(edit_genre.getText().toString().trim())) { //GENREIDS

            edit_genre.setCompoundDrawables(null,null, checkmark,null);
        }else{
            edit_genre.setCompoundDrawables(null,null, drawable,null);
        }



        if (!TextUtils.isEmpty(edit_tempo.getText().toString().trim())) { //TEMPO

            edit_tempo.setCompoundDrawables(null,null, checkmark,null);
        }else{
            edit_tempo.setCompoundDrawables(null,null, drawable,null);
        }



    if (!TextUtils.isEmpty(edit_preferred_hourly_rate.getText().toString().trim())) {
        edit_preferred_hourly_rate.setCompoundDrawables(null,null, checkmark,null);
    }else{
        edit_preferred_hourly_rate.setCompoundDrawables(null,null, null,null);
    }


    if (!TextUtils.isEmpty(edit_city.getText().toString().trim())) { //SUBURBID
        edit_city.setCompoundDrawables(null,null, checkmark,null);
    }else{
        edit_city.setCompoundDrawables(null,null, drawable,null);
    }


    if (!TextUtils.isEmpty(edit_region.getText().toString().trim())) { //REGIONID
        edit_region.setCompoundDrawables(null,null, checkmark,null);
    }else{
        edit_region.setCompoundDrawables(null,null, drawable,null);
    }

}


/**
 * The back key opens the same exit confirmation as the close icon.
 */
@Override
public void onBackPressed() {
openExitPopup();

}


/**
 * Shows a full-width dialog at the bottom of the screen: yes leaves without sending anything or
 * setting a result, no just closes the dialog.
 */
public void openExitPopup() {
Dialog exitDialog;
LayoutInflater inflater = getLayoutInflater();
View dialogView = inflater.inflate(R.layout.popup_dialog_event_step1, null);
exitDialog = new Dialog(this, R.style.MaterialDialogSheet);
exitDialog.setContentView(dialogView);
// Tapping outside or pressing back dismisses the dialog and keeps the screen open.
exitDialog.setCancelable(true);
exitDialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
exitDialog.getWindow().setGravity(Gravity.BOTTOM);

final TextView txt_yes_go_back = exitDialog.findViewById(R.id.txt_yes_go_back);
final TextView txt_title = exitDialog.findViewById(R.id.txt_title);
final TextView txt_type = exitDialog.findViewById(R.id.txt_type);
final TextView txt_no = exitDialog.findViewById(R.id.txt_no);
txt_type.setText("Edit Profile");
txt_yes_go_back.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
if (exitDialog.isShowing()) {
exitDialog.dismiss();
}
finish();
}
});

txt_no.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
if (exitDialog.isShowing()) {
exitDialog.dismiss();
}
}
});

exitDialog.show();

}

}

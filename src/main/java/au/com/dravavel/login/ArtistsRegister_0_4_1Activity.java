/*
 * Collects an artist's registration form, gets the type, subtype and genres from three picker
 * screens opened for a result, checks every field in a fixed order and sends the data through
 * AppController. The chosen type drives the rest of the form. onActivityResult stores it, clears
 * the subtype and genres when the type id changes, and shows the subtype field only when the local
 * database has child types for that type. The genres picker will not open until a type is chosen,
 * and also a subtype while that field is shown. A successful submit opens the thank-you screen for
 * a result, and its OK result closes this screen too.
 */
package au.com.dravavel.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistsThankYou0_3_6Activity;
import au.com.dravavel.artists.SignUpArtistSubTypes_0_3_2_8Activity;
import au.com.dravavel.artists.SignUpArtistTypes_0_3_2_8Activity;
import au.com.dravavel.artists.SignUpArtistsGenres_0_3_2_9Activity;

import com.google.android.material.textfield.TextInputLayout;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistsTypesData;
import sylanor.data.GenresData;
import sylanor.data.SuburbsData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

public class ArtistsRegister_0_4_1Activity extends AppCompatActivity implements InitInterface {

    /**
     * Static, but init reassigns it on every onCreate from the "DravaVel" preferences. It supplies
     * the social-login prefill values and the state id sent with the registration.
     */
    private static SharedPreferences mediaPrefs;
    private ImageView img_back;
    private TextView txt_register;
    private Typeface accentTypeface;
    private AppCompatEditText edit_first_name, edit_surname, edit_stage_name, edit_email, edit_mobile, edit_suburb, edit_link_music;
    AppCompatEditText edit_artist_sub_type, edit_artsist_type, edit_genre;
    TextInputLayout text_suburb, text_link_music, text_first_name, text_surname, text_stage_name;
    TextInputLayout text_artist_type, text_artist_sub_type, text_genres, text_email, text_mobile;
    public String str_artist_type = "";
    AppDatabase appDatabase;
    /**
     * Both stay null until picked. artistsSubTypesData is set back to null whenever the type id
     * changes, and validate and registerArtist read both to decide what is required and which id
     * to send.
     */
    ArtistsTypesData artistsSubTypesData, artistsTypesData;
    SuburbsData suburbsData;
    /**
     * Starts empty rather than null so validate can read its size before any genre is picked. The
     * genres screen result replaces it as a whole, and a change of type empties it.
     */
    ArrayList<GenresData> selectedGenresList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists_register_0_4_1);
        init();
        setListener();
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        text_suburb = findViewById(R.id.text_suburb);
        text_link_music = findViewById(R.id.text_link_music);
        text_first_name = findViewById(R.id.text_first_name);
        text_surname = findViewById(R.id.text_surname);
        text_stage_name = findViewById(R.id.text_stage_name);
        text_artist_type = findViewById(R.id.text_artist_type);
        text_artist_sub_type = findViewById(R.id.text_artist_sub_type);
        text_genres = findViewById(R.id.text_genres);
        text_email = findViewById(R.id.text_email);
        text_mobile = findViewById(R.id.text_mobile);


        // Applied to the TextInputLayout wrappers rather than to the edit texts, so it styles
        // their hint labels.
        accentTypeface = Typeface.createFromAsset(getAssets(), "roobert_regular.ttf");
        text_first_name.setTypeface(accentTypeface);
        text_surname.setTypeface(accentTypeface);
        text_stage_name.setTypeface(accentTypeface);
        text_artist_type.setTypeface(accentTypeface);
        text_artist_sub_type.setTypeface(accentTypeface);
        text_genres.setTypeface(accentTypeface);
        text_email.setTypeface(accentTypeface);
        text_mobile.setTypeface(accentTypeface);
        text_suburb.setTypeface(accentTypeface);
        text_link_music.setTypeface(accentTypeface);

        img_back = findViewById(R.id.img_back);
        edit_first_name = findViewById(R.id.edit_first_name);
        edit_surname = findViewById(R.id.edit_surname);
        edit_stage_name = findViewById(R.id.edit_stage_name);
        edit_artist_sub_type = findViewById(R.id.edit_artist_sub_type);
        edit_email = findViewById(R.id.edit_email);
        edit_mobile = findViewById(R.id.edit_mobile);
        edit_artsist_type = findViewById(R.id.edit_artist_type);
        edit_genre = findViewById(R.id.edit_genre);
        txt_register = findViewById(R.id.txt_register);
        edit_suburb = findViewById(R.id.edit_suburb);
        edit_link_music = findViewById(R.id.edit_link_music);

        // Prefill from the social login, if any
        edit_email.setText(mediaPrefs.getString("SHARED_SOCIAL_EMAIL", ""));
        // A missing key falls back to an empty string, so the field is left blank for manual
        // entry.
        edit_first_name.setText(mediaPrefs.getString("SHARED_SOCIAL_FNAME", ""));
        edit_surname.setText(mediaPrefs.getString("SHARED_SOCIAL_LNAME", ""));


    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArtistsRegister_0_4_1Activity.this.finish();
            }
        });
        txt_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate()) {
                    registerArtist();
                }
            }
        });
        // The current type is passed even while it is still null. The previous subtype goes along
        // so the picker can show it as chosen, and request code 999 routes the answer back to
        // onActivityResult.
        edit_artist_sub_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent_artist_sub_type = new Intent(ArtistsRegister_0_4_1Activity.this, SignUpArtistSubTypes_0_3_2_8Activity.class);
                intent_artist_sub_type.putExtra("artistsTypesData", artistsTypesData);
                if (artistsSubTypesData != null) {
                    intent_artist_sub_type.putExtra("selectedartistsSubTypesData", artistsSubTypesData);
                }
                startActivityForResult(intent_artist_sub_type, 999);
            }
        });
        edit_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type is checked before the subtype because the genres screen is filtered by
                // type id. These checks match the ones validate makes before submit.
                if (artistsTypesData == null) {
                    Util.showSnackBar(ArtistsRegister_0_4_1Activity.this, findViewById(android.R.id.content), "Please select your artist type", true);
                } else if (text_artist_sub_type.getVisibility() == View.VISIBLE && artistsSubTypesData == null) {
                    Util.showSnackBar(ArtistsRegister_0_4_1Activity.this, findViewById(android.R.id.content), "Please select your artist subtype", true);
                } else {
                    String artistTypeid = "";
                    if (artistsTypesData != null) {
                        artistTypeid = artistsTypesData.getArtistTypeId();
                    }
                    Intent intent_genre = new Intent(ArtistsRegister_0_4_1Activity.this, SignUpArtistsGenres_0_3_2_9Activity.class);
                    intent_genre.putExtra("artistTypeid", artistTypeid);
                    // The earlier selection is passed only when it is non-empty, so the picker
                    // opens with nothing preselected on first use.
                    if (selectedGenresList != null && selectedGenresList.size() > 0) {
                        intent_genre.putExtra("selectedGenresList", selectedGenresList);
                    }
                    startActivityForResult(intent_genre, 666);
                }
            }
        });
        edit_artsist_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent_artist_type = new Intent(ArtistsRegister_0_4_1Activity.this, SignUpArtistTypes_0_3_2_8Activity.class);
                if (artistsTypesData != null) {
                    intent_artist_type.putExtra("selectedartistsTypesData", artistsTypesData);
                }
                // Request code 555 marks the type picker's result, which may reset the subtype and
                // genres.
                startActivityForResult(intent_artist_type, 555);
            }
        });
    }

    /**
     * Results are told apart only by request code: 555 is type, 999 is subtype, 666 is genres and
     * 888 is the thank-you screen. Each branch acts only on RESULT_OK, so a cancelled picker
     * leaves the earlier choice unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 555 && resultCode == RESULT_OK) {
            Bundle intentData = data.getExtras();
            if (intentData != null && intentData.containsKey("artist_type")) {
                // The old value is kept so the type id can be compared after the new one is read.
                ArtistsTypesData previousTypesData = artistsTypesData;
                artistsTypesData = (ArtistsTypesData) intentData.getSerializable("artist_type");
                if (artistsTypesData != null) {
                    // Subtype and genres belong to the type, so a different type clears them
                    if (previousTypesData == null || !TextUtils.equals(previousTypesData.getArtistTypeId(), artistsTypesData.getArtistTypeId())) {
                        artistsSubTypesData = null;
                        edit_artist_sub_type.setText("");
                        selectedGenresList = new ArrayList<>();
                        edit_genre.setText("");
                    }
                    edit_artsist_type.setText(artistsTypesData.getName());
                    // Show the subtype field only when the chosen type has subtypes
                    List<ArtistsTypesData> artistsTypesDataList = appDatabase.artistsTypesDao().getArtistsByParentId(artistsTypesData.getArtistTypeId());
                    // Hiding the field also makes validate skip the subtype check and makes
                    // registerArtist send the type id.
                    if (artistsTypesDataList != null && artistsTypesDataList.size() > 0) {
                        text_artist_sub_type.setVisibility(View.VISIBLE);
                    } else {
                        text_artist_sub_type.setVisibility(View.GONE);
                    }
                }
            }
        }

        if (requestCode == 999 && resultCode == RESULT_OK) {
            Bundle intentData = data.getExtras();
            if (intentData != null && intentData.containsKey("artist_sub_type")) {
                artistsSubTypesData = (ArtistsTypesData) intentData.getSerializable("artist_sub_type");
                if (artistsSubTypesData != null) {
                    edit_artist_sub_type.setText(artistsSubTypesData.getName());
                }
            }
        }

        if (requestCode == 666 && resultCode == RESULT_OK) {
            Bundle intentData = data.getExtras();
            if (intentData != null && intentData.containsKey("genres")) {
                // The picker's list replaces the old selection as a whole. The display text joins
                // each element's toString with " | ".
                selectedGenresList = (ArrayList<GenresData>) intentData.getSerializable("genres");
                edit_genre.setText(TextUtils.join(" | ", selectedGenresList));
            }
        }

        if (requestCode == 888 && resultCode == RESULT_OK) {
            // The thank-you screen returning OK ends registration, so this form closes instead of
            // reappearing.
            ArtistsRegister_0_4_1Activity.this.finish();
        }
    }


    /**
     * Reads the trimmed fields, turns the chosen genres into their ids and picks which type id to
     * send. It then shows a progress indicator while AppController.artistInterest runs. Its
     * callback shows the server error or opens the thank-you screen with request code 888.
     */
    void registerArtist() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        String str_first_name, str_surname, str_stage_name, str_email, str_mobile, str_link_music, str_suburb;
        str_first_name = edit_first_name.getText().toString().trim();
        str_surname = edit_surname.getText().toString().trim();
        str_stage_name = edit_stage_name.getText().toString().trim();
        str_email = edit_email.getText().toString().trim();
        str_mobile = edit_mobile.getText().toString().trim();
        List<String> genre = new ArrayList<String>();
        if (selectedGenresList != null && selectedGenresList.size() > 0) {
            for (int i = 0; i < selectedGenresList.size(); i++) {
                // Genre ids keep the order of the picker's returned list.
                genre.add(selectedGenresList.get(i).getGenreId());
            }
        }

        // The subtype id is sent instead of the type id while the subtype field is shown
        String artistTypeid = "";
        if (artistsSubTypesData != null) {
            if (text_artist_sub_type.getVisibility() == View.VISIBLE) {
                artistTypeid = artistsSubTypesData.getArtistTypeId();
            } else {
                // A stored subtype whose field is hidden is ignored. For example, type "4" with
                // subtype "12" sends "12" while the field is shown, and "4" otherwise.
                artistTypeid = artistsTypesData.getArtistTypeId();
            }
        } else if (artistsTypesData != null) {
            // If neither is set the id stays "", which validate blocks by requiring a type.
            artistTypeid = artistsTypesData.getArtistTypeId();
        }

        str_suburb = edit_suburb.getText().toString().trim();
        str_link_music = edit_link_music.getText().toString().trim();
        progressBarHandler.show(true);
        AppController.getInstance().artistInterest(str_first_name, str_surname, str_stage_name, artistTypeid,
                genre, str_email, str_mobile,
                str_suburb, str_link_music, mediaPrefs.getString("SharedPreferences_STATE_ID", ""), new AppHandler() {

                    @Override
                    public void completion(String errorMessage) {
                        // A null or empty error message counts as success.
                        if (!TextUtils.isEmpty(errorMessage)) {
                            Util.showSnackBar(ArtistsRegister_0_4_1Activity.this, findViewById(android.R.id.content), errorMessage, true);
                        } else {
                            Intent intent_thank_you = new Intent(ArtistsRegister_0_4_1Activity.this, ArtistsThankYou0_3_6Activity.class);
                            startActivityForResult(intent_thank_you, 888);
                        }
                        // Runs after either branch, so the progress indicator is closed on both
                        // failure and success.
                        progressBarHandler.hide();
                    }
                });
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, so only one message shows
     * at a time. The subtype is required only while its field is visible. The genre check relies
     * on selectedGenresList starting as an empty list.
     */
    boolean validate() {
        if (TextUtils.isEmpty(edit_first_name.getText().toString().trim())) {
            Util.showSnackBar(ArtistsRegister_0_4_1Activity.this, findViewById(android.R.id.content), getResources().getString(R.string.enter_firstname), true);
            return false;
        } else if (TextUtils.isEmpty(edit_surname.getText().toString().trim())) {
            Util.showSnackBar(ArtistsRegister_0_4_1Activity.this, findViewById(android.R.id.content), getResources().getString(R.string.enter_surname), true);
            return false;
        } else if (artistsTypesData == null) {
            Util.showSnackBar(ArtistsRegister_0_4_1Activity.this, findViewById(android.R.id.content), getResources().getString(R.string.select_artist_type), true);
            return false;
        } else if (text_artist_sub_type.getVisibility() == View.VISIBLE && artistsSubTypesData == null) {
            Util.showSnackBar(ArtistsRegister_0_4_1Activity.this, findViewById(android.R.id.content), getResources().getString(R.string.select_artist_subtype), true);
            return false;
        } else if (selectedGenresList.size() == 0) {
            Util.showSnackBar(ArtistsRegister_0_4_1Activity.this, findViewById(android.R.id.content), getResources().getString(R.string.enter_genre), true);
            return false;
        } else if (TextUtils.isEmpty(edit_email.getText().toString().trim())) {
            Util.showSnackBar(ArtistsRegister_0_4_1Activity.this, findViewById(android.R.id.content), getResources().getString(R.string.enter_email), true);
            return false;
        } else if (!Util.validMail(edit_email.getText().toString().trim())) {
            Util.showSnackBar(ArtistsRegister_0_4_1Activity.this, findViewById(android.R.id.content), getResources().getString(R.string.enter_valid_email), true);
            return false;
        } else if (TextUtils.isEmpty(edit_mobile.getText().toString().trim())) {
            Util.showSnackBar(ArtistsRegister_0_4_1Activity.this, findViewById(android.R.id.content), getResources().getString(R.string.enter_mobile), true);
            return false;
        } else if (TextUtils.isEmpty(edit_suburb.getText().toString().trim())) {
            Util.showSnackBar(ArtistsRegister_0_4_1Activity.this, findViewById(android.R.id.content), getResources().getString(R.string.select_suburb), true);
            return false;
        } else if (TextUtils.isEmpty(edit_link_music.getText().toString().trim())) {
            Util.showSnackBar(ArtistsRegister_0_4_1Activity.this, findViewById(android.R.id.content), getResources().getString(R.string.enter_music_link), true);
            return false;
        } else if (!Patterns.WEB_URL.matcher(edit_link_music.getText().toString().trim()).matches()) {
            Util.showSnackBar(ArtistsRegister_0_4_1Activity.this, findViewById(android.R.id.content), "Please enter valid URL", true);
            return false;
        }
        return true;
    }
}

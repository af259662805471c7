/*
 * Collects an artist's sign-up details, lets them pick an artist type, subtype and genres on
 * separate screens, and sends the collected values for registration. The pickers are started for
 * result with codes 555 (type), 999 (subtype) and 666 (genres), and onActivityResult writes their
 * picks into shared fields that later feed registerArtist. A type change clears the subtype and
 * genres and decides whether the subtype field is shown. On open, a server check decides whether
 * the "applying for beyond" checkbox is visible. On a successful registration a thank-you screen
 * opens with code 888, and when it returns OK this screen closes too.
 */
package au.com.dravavel.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistsThankYou0_3_6Activity;
import au.com.dravavel.artists.SignUpArtistSubTypes_0_3_2_8Activity;
import au.com.dravavel.artists.SignUpArtistTypes_0_3_2_8Activity;
import au.com.dravavel.artists.SignUpArtistsGenres_0_3_2_9Activity;

import com.google.android.material.textfield.TextInputLayout;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistsTypesData;
import sylanor.data.GenresData;
import sylanor.data.SuburbsData;
import sylanor.database.AppDatabase;
import sylanor.util.FirebaseEventName;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ArtistsRegister_0_3_3Activity extends AppCompatActivity implements InitInterface {
    /**
     * Opened in init on the private "DravaVel" file; registerArtist reads
     * "SharedPreferences_STATE_ID" from it, sending an empty string when that key is absent.
     */
    private static SharedPreferences mediaPrefs;

    private ImageView img_back;
    private TextView txt_register;

    private AppCompatEditText edit_first_name, edit_surname, edit_stage_name;

    AppCompatEditText edit_genre, edit_artsist_type;

    private AppCompatEditText edit_artist_sub_type;
    private AppCompatEditText edit_email, edit_mobile, edit_venue_name, edit_link_music;

    public String str_artist_type = "";

    TextInputLayout text_suburb;
    TextInputLayout text_email, text_mobile;
    TextInputLayout text_genres;
    TextInputLayout text_first_name, text_surname, text_stage_name, text_artist_type;
    TextInputLayout text_artist_sub_type;
    TextInputLayout text_link_music;

    private AppCompatEditText edit_suburb;

    public CheckBox checkbox_applying_for_beyond;

    private Typeface accentTypeface;
    /**
     * Current genre selection: replaced by the genres screen's result, reset to empty when a
     * different artist type is chosen, and turned into a list of genre ids when registering.
     */
    ArrayList<GenresData> selectedGenresList = new ArrayList<>();
    /**
     * Type and subtype picked on the picker screens; both start null, and the subtype is nulled
     * whenever a different type is picked.
     */
    ArtistsTypesData artistsTypesData, artistsSubTypesData;

    ConstraintLayout const_middle;

    AppDatabase appDatabase;

    SuburbsData suburbsData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: init must find every view before setListener attaches listeners to
        // them, and checkforBeyondTheValley later changes const_middle and the checkbox that init
        // looked up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists_register_0_3_3);

        init();
        setListener();
        checkforBeyondTheValley();
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);

        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);

        const_middle = findViewById(R.id.const_middle);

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

        // The asset font goes to the TextInputLayouts, which style their floating labels, while
        // the checkbox uses the bold font resource.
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

        checkbox_applying_for_beyond = findViewById(R.id.checkbox_applying_for_beyond);
        checkbox_applying_for_beyond.setTypeface(ResourcesCompat.getFont(this, R.font.roobert_bold));

        img_back = findViewById(R.id.img_back);
        edit_first_name = findViewById(R.id.edit_first_name);
        edit_surname = findViewById(R.id.edit_surname);
        edit_stage_name = findViewById(R.id.edit_stage_name);
        edit_artist_sub_type = findViewById(R.id.edit_artist_sub_type);
        edit_email = findViewById(R.id.edit_email);
        edit_mobile = findViewById(R.id.edit_mobile);
        edit_venue_name = findViewById(R.id.edit_venue_name);
        edit_suburb = findViewById(R.id.edit_suburb);
        edit_link_music = findViewById(R.id.edit_link_music);
        edit_artsist_type = findViewById(R.id.edit_artist_type);
        edit_genre = findViewById(R.id.edit_genre);
        txt_register = findViewById(R.id.txt_register);

    }

    @Override
    public void setListener() {
        // Closes the screen without setting a result, so no picks are kept.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The analytics event is logged before the request is sent and carries the raw, untrimmed
        // email, while registerArtist sends the trimmed one.
        txt_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validate()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("email", edit_email.getText().toString());
                    Util.FirebaseEventTracking(ArtistsRegister_0_3_3Activity.this, FirebaseEventName.SIGNUP_ARTIST, bundle);
                    registerArtist();
                }
            }
        });

        // Sends the chosen parent type to the subtype screen, and the current subtype too if one
        // was picked, then waits for code 999.
        edit_artist_sub_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ArtistsRegister_0_3_3Activity.this, SignUpArtistSubTypes_0_3_2_8Activity.class);
                intent.putExtra("artistsTypesData", artistsTypesData);
                if (artistsSubTypesData != null)
                    intent.putExtra("selectedartistsSubTypesData", artistsSubTypesData);

                startActivityForResult(intent, 999);
            }
        });

        // Genres depend on the type, so the picker only opens once a type is chosen and, if the
        // subtype field is shown, a subtype too; otherwise a snackbar names the missing step.
        edit_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (artistsTypesData == null) {
                    Util.showSnackBar(ArtistsRegister_0_3_3Activity.this, findViewById(android.R.id.content), "Please select your artist type", true);
                    return;
                } else {
                    if (text_artist_sub_type.getVisibility() == View.VISIBLE && artistsSubTypesData == null) {
                        Util.showSnackBar(ArtistsRegister_0_3_3Activity.this, findViewById(android.R.id.content), "Please select your artist subtype", true);
                        return;
                    }
                }

                String artistId = "";

                if (artistsTypesData != null) {
                    artistId = artistsTypesData.getArtistTypeId();
                }
                Intent intent = new Intent(ArtistsRegister_0_3_3Activity.this, SignUpArtistsGenres_0_3_2_9Activity.class);
                // The genres screen gets the parent type id, not the subtype id, along with the
                // current selection, and its result comes back under code 666.
                intent.putExtra("artistTypeid", artistId);
                intent.putExtra("selectedGenresList", selectedGenresList);
                startActivityForResult(intent, 666);

            }
        });


        // Hands any earlier pick to the type screen and waits for code 555, whose result may reset
        // the subtype and genres.
        edit_artsist_type.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ArtistsRegister_0_3_3Activity.this, SignUpArtistTypes_0_3_2_8Activity.class);

                if (artistsTypesData != null)
                    intent.putExtra("selectedartistsTypesData", artistsTypesData);

                startActivityForResult(intent, 555);

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each request code is handled on its own; a result other than RESULT_OK, or extras
        // without the expected key, leaves the fields and texts as they were.
        if (requestCode == 555) {
            if (resultCode == RESULT_OK) {
                Bundle extras = data.getExtras();

                if (extras != null && extras.containsKey("artist_type")) {
                    // The old type is kept so its id can be compared with the new one; picking the
                    // same type again keeps the subtype and genres.
                    ArtistsTypesData previousTypesData = artistsTypesData;
                    artistsTypesData = (ArtistsTypesData) extras.getSerializable("artist_type");
                    if (artistsTypesData != null) {
                        edit_artsist_type.setText(artistsTypesData.getName());
                        // Subtype and genres belong to the type, so a different type clears them
                        if (previousTypesData == null || !TextUtils.equals(previousTypesData.getArtistTypeId(), artistsTypesData.getArtistTypeId())) {
                            artistsSubTypesData = null;
                            edit_artist_sub_type.setText("");
                            selectedGenresList = new ArrayList<>();
                            edit_genre.setText("");
                        }
                        // The subtype field is only shown when the chosen type has subtypes
                        List<ArtistsTypesData> artistsTypesDataList = appDatabase.artistsTypesDao().getArtistsByParentId(artistsTypesData.getArtistTypeId());
                        if (artistsTypesDataList != null && artistsTypesDataList.size() > 0) {
                            text_artist_sub_type.setVisibility(View.VISIBLE);
                        } else {
                            text_artist_sub_type.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        if (requestCode == 999) {
            if (resultCode == RESULT_OK) {
                Bundle extras = data.getExtras();
                if (extras != null && extras.containsKey("artist_sub_type")) {
                    {
                        // The subtype overwrites any earlier one; the text field only changes when
                        // the returned value is non-null.
                        artistsSubTypesData = (ArtistsTypesData) extras.getSerializable("artist_sub_type");
                        if (artistsSubTypesData != null)
                            edit_artist_sub_type.setText(artistsSubTypesData.getName());
                    }
                }
            }
        }

        if (requestCode == 666) {
            if (resultCode == RESULT_OK) {
                Bundle extras = data.getExtras();
                if (extras != null && extras.containsKey("genres")) {
                    // The join uses each GenresData's string form; two genres A and B show as "A |
                    // B".
                    selectedGenresList = (ArrayList<GenresData>) extras.getSerializable("genres");
                    edit_genre.setText(TextUtils.join(" | ", selectedGenresList));
                }
            }
        }

        // The thank-you screen is started with 888 from registerArtist; when it reports OK the
        // whole sign-up flow closes.
        if (requestCode == 888 && resultCode == RESULT_OK) {
            finish();
        }

    }


    /**
     * Reads every field trimmed, turns the picks into ids, and shows a progress indicator until
     * the server callback runs.
     */
    void registerArtist() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        String strFirstName = edit_first_name.getText().toString().trim();
        String strSurname = edit_surname.getText().toString().trim();
        String strStageName = edit_stage_name.getText().toString().trim();
        String strEmail = edit_email.getText().toString().trim();
        String strMobile = edit_mobile.getText().toString().trim();
        String strSuburb = edit_suburb.getText().toString().trim();
        String strLinkMusic = edit_link_music.getText().toString().trim();
        String strArtistTypeId = "";
        List<String> str_genres = new ArrayList<>();

        // Only the ids of the selected genres are sent; an empty selection sends an empty list.
        if (selectedGenresList != null && selectedGenresList.size() > 0) {
            for (int i = 0; i < selectedGenresList.size(); i++) {
                str_genres.add(selectedGenresList.get(i).getGenreId());
            }
        }

        // Picks one type id to send: the subtype's id when a subtype is set and its field is
        // visible, otherwise the parent type's id, and "" when neither was picked. Example: type
        // with a chosen subtype and the field visible sends the subtype id; a type with no
        // subtypes sends its own id.
        if (artistsSubTypesData != null) {
            if (text_artist_sub_type.getVisibility() == View.VISIBLE) {
                strArtistTypeId = artistsSubTypesData.getArtistTypeId();
            } else {
                strArtistTypeId = artistsTypesData.getArtistTypeId();
            }
        } else if (artistsTypesData != null) {
            strArtistTypeId = artistsTypesData.getArtistTypeId();
        }

        // The flag comes from the checkbox's checked state, so it is sent as "N" or "Y" whether or
        // not the checkbox is visible.
        String strApplyingForBeyondTheValey = checkbox_applying_for_beyond.isChecked() ? "Y" : "N";
        String strVenueName = edit_venue_name.getText().toString().trim();
        progressBarHandler.show(true);
        AppController.getInstance().preArtistAccessCodeRegistration(strFirstName, strSurname, strStageName, strArtistTypeId, str_genres, strEmail, strMobile, strSuburb, strLinkMusic, mediaPrefs.getString("SharedPreferences_STATE_ID", ""), strApplyingForBeyondTheValey, strVenueName, new AppHandler() {
            @Override
            public void completion(String json) {
                // A non-empty string is shown to the user as an error and the form stays open; an
                // empty one counts as success and opens the thank-you screen. The progress
                // indicator is hidden in both cases.
                if (!TextUtils.isEmpty(json)) {
                    Util.showSnackBar(ArtistsRegister_0_3_3Activity.this, findViewById(android.R.id.content), json, true);
                } else {
                    Intent intent = new Intent(ArtistsRegister_0_3_3Activity.this, ArtistsThankYou0_3_6Activity.class);
                    startActivityForResult(intent, 888);
                }
                progressBarHandler.hide();
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message shows at a
     * time; with an empty first name and a bad email, only the name message appears. Surname,
     * stage name, type, genres and suburb are not checked here.
     */
    boolean validate() {

        if (TextUtils.isEmpty(edit_first_name.getText().toString().trim())) {
            Util.showSnackBar(ArtistsRegister_0_3_3Activity.this, findViewById(android.R.id.content), getResources().getString(R.string.enter_name), true);
            return false;
        } else if (TextUtils.isEmpty(edit_email.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), getResources().getString(R.string.enter_email), true);
            return false;
        } else if (!Util.validMail(edit_email.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), getResources().getString(R.string.enter_valid_email), true);
            return false;
        } else if (TextUtils.isEmpty(edit_mobile.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), getResources().getString(R.string.enter_mobile), true);
            return false;
        } else if (TextUtils.isEmpty(edit_link_music.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), getResources().getString(R.string.enter_music_link), true);
            return false;
        } else if (!Patterns.WEB_URL.matcher(edit_link_music.getText().toString().trim()).matches()) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter valid URL", true);

            return false;
        }
        return true;
    }

    /**
     * Asks the server whether the "beyond" option applies and shows the progress indicator until
     * one of the callbacks below runs; const_middle is made visible only from these callbacks.
     */
    void checkforBeyondTheValley() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().checkforBeyondTheValley(new AppHandler() {
            @Override
            public void completion(String json) {
                // The plain completion callback hides the progress indicator and reveals the
                // middle section without changing the checkbox.
                progressBarHandler.hide();
                const_middle.setVisibility(View.VISIBLE);
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse jsonResponse) {
                super.getStandardJsonResponse(jsonResponse);
                progressBarHandler.hide();
                // A non-empty status message is shown as an error and const_middle is left
                // unchanged; otherwise the data object decides the checkbox.
                if (!TextUtils.isEmpty(jsonResponse.getStatusMessage())) {
                    Util.showSnackBar(ArtistsRegister_0_3_3Activity.this, findViewById(android.R.id.content), jsonResponse.getStatusMessage(), true);
                } else {
                    JSONObject jsonObject = jsonResponse.getData();
                    // Null or empty data changes nothing on screen apart from hiding the progress
                    // indicator.
                    if (jsonObject != null && jsonObject.length() > 0) {
                        // optString gives "" for a missing key, so the checkbox shows only for "Y"
                        // in any case and is hidden for anything else, a missing value included.
                        String strBeyndTheValey = jsonObject.optString("beyondthevalley");
                        if (strBeyndTheValey.equalsIgnoreCase("Y")) {
                            checkbox_applying_for_beyond.setVisibility(View.VISIBLE);
                        } else {
                            checkbox_applying_for_beyond.setVisibility(View.GONE);
                        }
                        const_middle.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}

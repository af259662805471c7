/*
 * Edits an existing artist profile. The screen fills its form from a ProfileDetailsData passed in
 * the launch intent, lets the user change each picker-backed field through child activities, and
 * posts the whole form to the server on save. Each child activity returns to onActivityResult
 * under its own request code, where the result updates the shared id fields (artistTypeid,
 * regionid, suburbid, the two state ids) and the selected genre, tempo and gallery-image lists.
 * editArtistProfileImage later reads those to build the request. The anythingChanged flag records
 * unsaved edits so that leaving the screen asks for confirmation. onCreate must run init, then
 * setListener, then bindData, because bindData resets the flag after its own setText calls.
 */
package au.com.dravavel.artists;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.CustomGalleryActivity;
import au.com.dravavel.InitInterface;
import au.com.dravavel.DravaVel;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.loopj.android.http.RequestParams;

import de.hdodenhof.circleimageview.CircleImageView;

import sylanor.adapter.GridImageActiAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistsTypesData;
import sylanor.data.GenresData;
import sylanor.data.ProfileDetailsData;
import sylanor.data.SuburbsData;
import sylanor.data.TempoData;
import sylanor.database.AppDatabase;
import sylanor.imagecompressor.ImageZipper;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.EqualSpacingItemDecoration;
import sylanor.views.ProgressBarHandler;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements InitInterface, whose init and setListener are called in that order from onCreate:
 * views must be found before any listener is attached to them.
 */
public class EditArtistProfile_2_4_1_3Activity extends AppCompatActivity implements InitInterface {
    public ImageView img_back;
    public ImageView img_take_pic;
    RelativeLayout rel_image, rel_cover;
    ImageView img_cover;
    private CircleImageView img_profile;
    /**
     * Placeholder shown while there are no gallery images; it is hidden when a gallery image comes
     * back from the picker.
     */
    public TextView txtOptional;
    /**
     * Horizontal strip of gallery image URLs, rebuilt with a new adapter every time selectedimages
     * changes.
     */
    RecyclerView rvImages;
    /**
     * Tapping this opens the gallery-image picker through openPhotos, which enforces the
     * three-image cap.
     */
    LinearLayout linearUploadImage;
    
    public String str_artist_type = "";
    TextInputLayout text_act_, text_date_of_birth, text_bio, text_influencess, text_artist_type, text_genre, text_tempo, text_preferred_hourly_rate,
            text_city, text_region, text_business_name, text_abn, text_artist_sub_type;
    AppCompatEditText edit_act_band_name, edit_date_of_birth, edit_bio, edit_artist_type, edit_genre, edit_tempo, edit_preferred_hourly_rate,
            edit_city, edit_region, edit_business_name, edit_abn, edit_artist_sub_type, edit_influencess;

    CheckBox checkbox_registered_business, checkbox_registered_gst;
    TextView txt_remove_profile, txt_save;

    private static SharedPreferences mediaPrefs;

    /**
     * The profile being edited, read from the "profileDetailsData" extra. When it is null,
     * bindData fills nothing. It is also forwarded unchanged to the remove-profile screen.
     */
    ProfileDetailsData profileDetailsData;
    AppDatabase appDatabase;
    /**
     * Records for the chosen top-level type and the chosen sub-type. Both are sent back to the
     * picker screens as the current selection. Picking a new top-level type sets the sub-type
     * record to null.
     */
    ArtistsTypesData artistsTypesData, artistsSubTypesData;
    /**
     * Genres currently shown in edit_genre. On save, their ids are joined into the "genres"
     * parameter.
     */
    List<GenresData> selectedGenresList = new ArrayList<>();
    /**
     * Rebuilt every time the birth-date field is tapped, so each dialog opens on the date
     * currently shown in the field.
     */
    DatePickerDialog datePickerDialog;
    /**
     * artistTypeid holds the sub-type id once a sub-type is chosen, otherwise the top-level type
     * id, and it is sent to the server as "artisttype". suburbStateId comes from the city and
     * oldStateId from the profile or the last region pick.
     */
    String regionid = "", suburbid = "", artistTypeid = "", genresId = "", oldStateId = "", suburbStateId = "";
    /**
     * Local file paths of a newly cropped profile photo and cover photo. An empty value means that
     * image was not changed, so the save request leaves out that file part.
     */
    String cropped_image_path = "", cropped_cover_path = "";
    /**
     * The last city returned by the city picker. Its id and state id are copied into suburbid and
     * suburbStateId.
     */
    SuburbsData suburbsData;
    LinearLayout linearBusinessLayout;
    /**
     * Scratch list of genre ids. bindData fills it from the profile to look up genre records, and
     * the save step rebuilds it from selectedGenresList.
     */
    List<String> genresIds = new ArrayList<>();
    /**
     * The profile's W_id, sent as "id" so the server knows which profile to update.
     */
    String id = "";
    /**
     * Unsaved-change flag holding "Y" or "N", always compared case-insensitively. It starts as "N"
     * and bindData resets it to "N" after filling the form.
     */
    String anythingChanged = "N";
    GridImageActiAdapter gridImageActiAdapter;
    /**
     * Set only by the date picker. mMonth is stored 1-based, so March is 3.
     */
    private int mYear = 0, mMonth = 0, mDay = 0;
    /**
     * Tempo values shown in edit_tempo and sent as "tempo" on save. bindData builds it from the
     * profile and the tempo picker replaces it.
     */
    List<TempoData> selectedTempoData = new ArrayList<>();
    /**
     * Path of the last gallery image saved to local storage before it is uploaded.
     */
    String filePath = "";
    /**
     * URLs of the gallery images already on the server, at most three of them. On save, each one
     * is sent as gallery_images[i], with i starting at 0.
     */
    List<String> selectedimages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_edit_profile_2_4_1_3);
        // Extras can be absent, in which case profileDetailsData stays null and bindData leaves
        // the form blank.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            if (bundle.containsKey("profileDetailsData")) {
                // Read before init so that bindData, which runs last, can fill the form from it.
                profileDetailsData = (ProfileDetailsData) bundle.getSerializable("profileDetailsData");
            }
        }
        init();
        setListener();
        setCustomFont();
        // Tints the picker fields' arrow drawables white. This works here because init has already
        // found the views.
        setTextViewDrawableColor(edit_artist_type, R.color.muso_white);
        setTextViewDrawableColor(edit_artist_sub_type, R.color.muso_white);
        setTextViewDrawableColor(edit_genre, R.color.muso_white);
        setTextViewDrawableColor(edit_tempo, R.color.muso_white);
        setTextViewDrawableColor(edit_preferred_hourly_rate, R.color.muso_white);
        setTextViewDrawableColor(edit_city, R.color.muso_white);
        setTextViewDrawableColor(edit_region, R.color.muso_white);
        // Runs last so that its closing reset of anythingChanged to "N" comes after every setText
        // that the text watchers might have counted as a change.
        bindData();
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);

        // Local database used to resolve artist-type parents and children and to look up genre
        // records by id.
        appDatabase = AppDatabase.getDatabase(this);
        img_back = findViewById(R.id.img_back);
        img_take_pic = findViewById(R.id.img_take_pic);
        img_profile = findViewById(R.id.img_profile);
        rel_image = findViewById(R.id.rel_image);
        rel_cover = findViewById(R.id.rel_cover);
        img_cover = findViewById(R.id.img_cover);
        linearUploadImage = findViewById(R.id.linearUploadImage);
        rvImages = findViewById(R.id.rvImages);
        // Stops the strip from taking part in nested scrolling, so a scrolling parent handles
        // vertical scroll gestures.
        rvImages.setNestedScrollingEnabled(false);
        rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Adds even spacing between gallery items: 16dp converted to pixels for this device.
        rvImages.addItemDecoration(new EqualSpacingItemDecoration(Util.dpToPx(this, 16), 0));
        txtOptional = findViewById(R.id.txtOptional);
        linearBusinessLayout = findViewById(R.id.linearBusinessLayout);

        text_act_ = findViewById(R.id.text_act_);
        text_date_of_birth = findViewById(R.id.text_date_of_birth);
        text_bio = findViewById(R.id.text_bio);
        text_influencess = findViewById(R.id.text_influencess);
        text_artist_type = findViewById(R.id.text_artist_type);
        text_artist_sub_type = findViewById(R.id.text_artist_sub_type);
        text_genre = findViewById(R.id.text_genre);
        text_tempo = findViewById(R.id.text_tempo);
        text_preferred_hourly_rate = findViewById(R.id.text_preferred_hourly_rate);
        text_city = findViewById(R.id.text_city);
        text_region = findViewById(R.id.text_region);
        text_business_name = findViewById(R.id.text_business_name);
        text_abn = findViewById(R.id.text_abn);

        edit_act_band_name = findViewById(R.id.edit_act_band_name);
        edit_date_of_birth = findViewById(R.id.edit_date_of_birth);
        edit_bio = findViewById(R.id.edit_bio);
        edit_influencess = findViewById(R.id.edit_influencess);
        edit_artist_type = findViewById(R.id.edit_artist_type);
        edit_artist_sub_type = findViewById(R.id.edit_artist_sub_type);
        edit_genre = findViewById(R.id.edit_genre);
        edit_tempo = findViewById(R.id.edit_tempo);
        edit_preferred_hourly_rate = findViewById(R.id.edit_preferred_hourly_rate);
        edit_city = findViewById(R.id.edit_city);
        edit_region = findViewById(R.id.edit_region);
        edit_business_name = findViewById(R.id.edit_business_name);
        edit_abn = findViewById(R.id.edit_abn);
        // Lets bio and influences wrap onto up to five visible lines instead of scrolling sideways
        // on one line.
        edit_bio.setHorizontallyScrolling(false);
        edit_bio.setMaxLines(5);
        edit_influencess.setHorizontallyScrolling(false);
        edit_influencess.setMaxLines(5);
        checkbox_registered_business = findViewById(R.id.checkbox_registered_business);
        checkbox_registered_gst = findViewById(R.id.checkbox_registered_gst);

        txt_remove_profile = findViewById(R.id.txt_remove_profile);
        txt_save = findViewById(R.id.txt_save);
    }

    @Override
    public void setListener() {
        linearUploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotos();
            }
        });
        // The toolbar back arrow applies the same rule as onBackPressed: confirm when
        // anythingChanged is "Y", otherwise close at once.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (anythingChanged.equalsIgnoreCase("Y")) {
                    openBackWarning();
                } else {
                    finish();
                }
            }
        });
        edit_date_of_birth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePickerDialog();
            }
        });
        // Opens the shared gallery screen for the profile photo. The cropped image comes back
        // under request code 9999.
        rel_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditArtistProfile_2_4_1_3Activity.this, CustomGalleryActivity.class);
                startActivityForResult(intent, 9999);
            }
        });
        // The cover photo uses the same gallery screen with the "isCover" extra, and its result
        // arrives under request code 1000.
        rel_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditArtistProfile_2_4_1_3Activity.this, CustomGalleryActivity.class);
                intent.putExtra("isCover", "Y");
                startActivityForResult(intent, 1000);
            }
        });
        // Hands the profile to the removal screen. A RESULT_OK under code 1001 closes this screen
        // too, reporting deleted "Y".
        txt_remove_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditArtistProfile_2_4_1_3Activity.this, RemoveArtistProfile_2_4_1_3_3_Activity.class);
                intent.putExtra("profileDetailsData", profileDetailsData);
                startActivityForResult(intent, 1001);
            }
        });
        // Nothing is sent unless validate passes. The request itself carries any newly cropped
        // images and the gallery URL list.
        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validate()) {
                    editArtistProfileImage();
                }
            }
        });
        // Passes the current id and record so the type picker can mark the current choice. Results
        // arrive under code 555.
        edit_artist_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditArtistProfile_2_4_1_3Activity.this, SignUpArtistTypes_0_3_2_8Activity.class);
                intent.putExtra("artistTypeid", artistTypeid);
                if (artistsTypesData != null) {
                    intent.putExtra("selectedartistsTypesData", artistsTypesData);
                }
                startActivityForResult(intent, 555);

            }
        });
        // The sub-type picker is given the parent type record so it can list that type's children.
        // Results arrive under code 999.
        edit_artist_sub_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditArtistProfile_2_4_1_3Activity.this, SignUpArtistSubTypes_0_3_2_8Activity.class);
                intent.putExtra("artistsTypesData", artistsTypesData);
                if (artistsSubTypesData != null) {
                    intent.putExtra("selectedartistsSubTypesData", artistsSubTypesData);
                }
                intent.putExtra("artistTypeid", artistTypeid);
                startActivityForResult(intent, 999);

            }
        });
        // Tempo is picked as a single value. The current list is passed as a Serializable extra
        // and the result comes back under code 155.
        edit_tempo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditArtistProfile_2_4_1_3Activity.this, SelectTempoActivity.class);
                intent.putExtra("selectedTempoData", (Serializable) selectedTempoData);
                intent.putExtra("isSingleSelection", true);
                intent.putExtra("from", "artist");
                startActivityForResult(intent, 155);
            }
        });
        // Genres are listed by top-level type, so a stored sub-type id is first resolved to its
        // parent. For example, a sub-type whose parentid is "4" sends the type id of record "4". A
        // type with parentid "0" is sent as it is, and an id not found locally sends "".
        edit_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ArtistsTypesData> getArtistList = appDatabase.artistsTypesDao().getArtistsById(artistTypeid);
                String type = "";
                if (getArtistList != null && getArtistList.size() > 0) {
                    if (getArtistList.get(0).getParentid().equalsIgnoreCase("0")) {
                        type = getArtistList.get(0).getArtistTypeId();
                    } else {
                        List<ArtistsTypesData> getArtists = appDatabase.artistsTypesDao().getArtistsById(getArtistList.get(0).getParentid());
                        if (getArtists != null && getArtists.size() > 0) {
                            type = getArtists.get(0).getArtistTypeId();
                        }
                    }
                }
                Intent intent = new Intent(EditArtistProfile_2_4_1_3Activity.this, SignUpArtistsGenres_0_3_2_9Activity.class);
                intent.putExtra("artistTypeid", type);
                intent.putExtra("genreIDs", genresId);
                intent.putExtra("selectedGenresList", (Serializable) selectedGenresList);
                startActivityForResult(intent, 666);
            }
        });
        // The region list is filtered by state. The state of a newly picked city wins, and the
        // state from the profile or the last region pick is the fallback.
        edit_region.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditArtistProfile_2_4_1_3Activity.this, SignUpArtistRegions_0_3_2_11Activity.class);
                if (suburbStateId.length() > 0) {
                    intent.putExtra("stateID", suburbStateId);
                } else {
                    intent.putExtra("stateID", oldStateId);
                }
                intent.putExtra("regionid", regionid);
                startActivityForResult(intent, 777);

            }
        });
        // City results come back under code 888 and may clear the region when the state differs.
        edit_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditArtistProfile_2_4_1_3Activity.this, ArtistsSearchCity0_3_2_10_1Activity.class);
                intent.putExtra("getFromProfileTab", "N");
                startActivityForResult(intent, 888);
            }
        });
        // Shows the business name and abn fields only while the box is checked. Because setChecked
        // in bindData also fires this listener, it sets the initial visibility as well.
        checkbox_registered_business.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linearBusinessLayout.setVisibility(View.VISIBLE);
                } else {
                    linearBusinessLayout.setVisibility(View.GONE);
                }
            }
        });
        edit_act_band_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A text edit counts as a change only when it alters the length by exactly one
                // character, as with typing or deleting a single character. Any other edit, such
                // as a paste or a programmatic setText, leaves the flag as it was, so a "Y" set
                // earlier stays. For example, setText("Band") on an empty field gives before 0
                // and count 4, so the flag is not changed.
                boolean handled = Math.abs(count - before) == 1;
                if (handled) {
                    anythingChanged = "Y";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // This follows the same one-character rule as the stage-name watcher. Because a picked
        // date replaces the whole text, onDateSet sets the flag itself instead of relying on this
        // watcher.
        edit_date_of_birth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean handled = Math.abs(count - before) == 1;
                if (handled) {
                    anythingChanged = "Y";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit_bio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean handled = Math.abs(count - before) == 1;
                if (handled) {
                    anythingChanged = "Y";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit_influencess.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean handled = Math.abs(count - before) == 1;
                if (handled) {
                    anythingChanged = "Y";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit_business_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean handled = Math.abs(count - before) == 1;
                if (handled) {
                    anythingChanged = "Y";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit_abn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean handled = Math.abs(count - before) == 1;
                if (handled) {
                    anythingChanged = "Y";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Click listeners fire only on user taps, not on setChecked, so the checkbox states
        // restored in bindData do not mark the form as changed.
        checkbox_registered_business.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                anythingChanged = "Y";
            }
        });
        checkbox_registered_gst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                anythingChanged = "Y";
            }
        });
    }

    /**
     * Applies the regular font from assets to the floating labels of each TextInputLayout and to
     * both checkboxes. The font is loaded again on each call.
     */
    void setCustomFont() {
        AssetManager assets = getAssets();
        Typeface font = Typeface.createFromAsset(assets, "roobert_regular.ttf");
        text_act_.setTypeface(font);
        text_date_of_birth.setTypeface(font);
        text_bio.setTypeface(font);
        text_artist_type.setTypeface(font);
        text_genre.setTypeface(font);
        text_tempo.setTypeface(font);
        text_preferred_hourly_rate.setTypeface(font);
        text_city.setTypeface(font);
        text_region.setTypeface(font);
        text_artist_sub_type.setTypeface(font);
        text_business_name.setTypeface(font);
        text_abn.setTypeface(font);
        text_influencess.setTypeface(font);
        checkbox_registered_business.setTypeface(font);
        checkbox_registered_gst.setTypeface(font);
    }

    /**
     * Applies SRC_IN tinting to each compound drawable (left, top, right, bottom), which keeps
     * each icon's shape but replaces its colour. Empty drawable slots are skipped.
     */
    private void setTextViewDrawableColor(AppCompatEditText textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_IN));
            }
        }

    }

    /**
     * Cal sets the dialog's starting date and maxDate caps selection at the current moment, so no
     * future birth date can be picked.
     */
    void openDatePickerDialog() {
        Calendar Cal = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        // If the field already holds a date, the dialog opens on it. Text that does not parse as
        // dd/MM/yyyy leaves Cal on today.
        if (edit_date_of_birth.getText().toString().length() > 0) {
            String date = edit_date_of_birth.getText().toString().trim();
            @SuppressLint("SimpleDateFormat") final SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            try {
                Cal.setTime(formatter.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // With an empty field, only the year changes, so the dialog opens on today's day and
            // month in 1988.
            Cal.set(Calendar.YEAR, 1988);
        }
        DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int selectedYear,
                                  int selectedMonth, int selectedDay) {
                mYear = selectedYear;
                // DatePicker months run from 0 to 11, so one is added. For example, 5 March comes
                // in as selectedMonth 2.
                mMonth = selectedMonth + 1;
                mDay = selectedDay;
                // The text is written without zero padding, for example "5/3/1988", and the
                // dd/MM/yyyy parser above still reads it back when the dialog is reopened.
                edit_date_of_birth.setText(selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear);
                anythingChanged = "Y";

            }
        };
        datePickerDialog = new DatePickerDialog(this,
                datePickerListener, Cal.get(Calendar.YEAR), Cal.get(Calendar.MONTH),
                Cal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        datePickerDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery, cover and profile-photo branches read the picked bitmap from
        // Constant.croppedBimtap, not from the result intent. Each acts whenever that bitmap is
        // non-null.
        if (requestCode == 5555) {
            if (Constant.croppedBimtap != null) {
                txtOptional.setVisibility(View.GONE);
                rvImages.setVisibility(View.VISIBLE);
                // On Android M and later, storage write permission is requested through Dexter
                // first. The image is saved and uploaded only inside onPermissionGranted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Dexter.withActivity(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            if (Constant.croppedBimtap != null) {
                                filePath = Util.saveImageOrignal(EditArtistProfile_2_4_1_3Activity.this, "ArtistGallery", Constant.croppedBimtap);
                                uploadInstumentImage(filePath);
                            }
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {

                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // Continues the request so the system permission prompt is shown after
                            // the rationale step.
                            token.continuePermissionRequest();
                        }
                    }).check();
                } else {
                    if (Constant.croppedBimtap != null) {
                        filePath = Util.saveImageOrignal(EditArtistProfile_2_4_1_3Activity.this, "ArtistGallery", Constant.croppedBimtap);
                        // The gallery image is uploaded once it is saved. Only the returned URL is
                        // kept, and it is sent with the profile on save.
                        uploadInstumentImage(filePath);
                    }
                }
            }
        }
        if (requestCode == 1000) {
            if (Constant.croppedBimtap != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    anythingChanged = "Y";
                    Dexter.withActivity(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            if (Constant.croppedBimtap != null) {
                                // The saved file's path is kept and sent as "coverphoto" on the
                                // next save. It is also given img_cover to show the new cover.
                                cropped_cover_path = Util.saveRectCroppedImage(EditArtistProfile_2_4_1_3Activity.this, "ArtistCover", img_cover, Constant.croppedBimtap);
                            }
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {

                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
                } else {
                    cropped_cover_path = Util.saveRectCroppedImage(EditArtistProfile_2_4_1_3Activity.this, "ArtistCover", img_cover, Constant.croppedBimtap);
                }
            }
        }
        if (requestCode == 9999) {
            if (Constant.croppedBimtap != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    anythingChanged = "Y";
                    Dexter.withActivity(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            if (Constant.croppedBimtap != null) {
                                // The saved square crop is sent as "photo" on save. It is also
                                // given img_profile to show the new photo.
                                cropped_image_path = Util.saveCroppedImage(EditArtistProfile_2_4_1_3Activity.this, "Artist", img_profile, Constant.croppedBimtap);
                            }
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {

                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
                } else {
                    cropped_image_path = Util.saveCroppedImage(EditArtistProfile_2_4_1_3Activity.this, "Artist", img_profile, Constant.croppedBimtap);
                }
            }
        }
        // data can be null when a child screen finishes without a result intent, so the picker
        // branches below check bundle first.
        Bundle bundle = data != null ? data.getExtras() : null;
        // A new top-level type clears the sub-type record and text, because both depend on the
        // parent type, and it clears the chosen genres. The sub-type field is shown only when the
        // local database holds children of the new type.
        if (requestCode == 555 && resultCode == RESULT_OK) {
            if (bundle != null) {
                if (bundle.containsKey("artist_type")) {
                    artistsTypesData = (ArtistsTypesData) bundle.getSerializable("artist_type");
                    anythingChanged = "Y";
                    if (artistsTypesData != null) {
                        artistTypeid = artistsTypesData.getArtistTypeId();
                        Log.v("artistTypeid", artistTypeid);
                        edit_artist_type.setText(artistsTypesData.getName());
                        artistsSubTypesData = null;
                        selectedGenresList.clear();
                        edit_genre.getText().clear();
                        edit_artist_sub_type.getText().clear();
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
        // A picked sub-type replaces artistTypeid, so the more specific id is the one saved as
        // "artisttype".
        if (requestCode == 999 && resultCode == RESULT_OK) {
            if (bundle != null) {
                if (bundle.containsKey("artist_sub_type")) {
                    anythingChanged = "Y";
                    artistsSubTypesData = (ArtistsTypesData) bundle.getSerializable("artist_sub_type");
                    if (artistsSubTypesData != null) {
                        artistTypeid = artistsSubTypesData.getArtistTypeId();
                        edit_artist_sub_type.setText(artistsSubTypesData.getName());
                    }
                }
            }
        }
        if (requestCode == 155 && resultCode == RESULT_OK) {
            if (bundle.containsKey("selectedTempoData")) {
                selectedTempoData = (List<TempoData>) bundle.getSerializable("selectedTempoData");
                // The field shows the tempo values joined with ", ", using each TempoData's
                // toString.
                edit_tempo.setText(TextUtils.join(", ", selectedTempoData));
            }
        }
        if (requestCode == 666 && resultCode == RESULT_OK) {
            if (bundle != null) {
                if (bundle.containsKey("genres")) {
                    anythingChanged = "Y";
                    // The id list is emptied here and rebuilt from selectedGenresList on save, so
                    // ids from earlier picks are not sent.
                    genresIds.clear();
                    selectedGenresList = (List<GenresData>) bundle.getSerializable("genres");
                    // Genre names are shown separated by " | ", using each GenresData's toString.
                    edit_genre.setText(TextUtils.join(" | ", selectedGenresList));
                }
            }
        }
        if (requestCode == 777 && resultCode == RESULT_OK) {
            if (bundle != null) {
                if (bundle.containsKey("region")) {
                    anythingChanged = "Y";
                    String region = bundle.getString("region");
                    edit_region.setText(region);
                }
                if (bundle.containsKey("regionid")) {
                    regionid = bundle.getString("regionid");
                }
                if (bundle.containsKey("stateid")) {
                    // Remembering the region's state lets a later city pick tell whether the city
                    // lies in that same state.
                    oldStateId = bundle.getString("stateid");
                }
            }
        }
        if (requestCode == 888 && resultCode == RESULT_OK) {
            if (bundle != null) {
                if (bundle.containsKey("city")) {
                    anythingChanged = "Y";
                    suburbsData = (SuburbsData) bundle.getSerializable("city");
                    if (suburbsData != null) {
                        edit_city.setText(suburbsData.getName());
                        suburbid = suburbsData.getW_id();
                        suburbStateId = suburbsData.getStateid();
                        // A city from another state invalidates the chosen region
                        if (edit_region.getText().toString().trim().length() > 0) {
                            // oldStateId starts as the profile's state and is updated by the
                            // region picker, so only a city in another state clears the region.
                            if (!oldStateId.equalsIgnoreCase(suburbStateId)) {
                                regionid = "";
                                edit_region.getText().clear();
                            }
                        }
                    }

                }
            }
        }
        // RESULT_OK from the removal screen means the profile was removed. This screen then closes
        // and tells its caller with deleted "Y".
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra("deleted", "Y");
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    void bindData() {
        if (profileDetailsData != null) {
            // Clears lists that may hold earlier values before they are refilled from the profile.
            selectedGenresList.clear();
            genresIds.clear();
            Util.displayImages(this, profileDetailsData.getPhoto(), img_profile, 0, false, null);
            // An empty cover URL falls back to the bundled default cover image instead of loading
            // a remote one.
            if (profileDetailsData.getCoverphoto().length() > 0) {
                Util.displayImages(this, profileDetailsData.getCoverphoto(), img_cover, R.mipmap.cover_default, false, null);
            } else {
                Util.loadImage(DravaVel.getInstance().getApplicationContext(), R.mipmap.cover_default, img_cover, R.mipmap.cover_default);
            }
            id = profileDetailsData.getW_id();

            if (!TextUtils.isEmpty(profileDetailsData.getStagename())) {
                edit_act_band_name.setText(profileDetailsData.getStagename());
                // Puts the cursor after the restored stage name so typing continues at its end.
                edit_act_band_name.setSelection(profileDetailsData.getStagename().length());
            }
            if (!TextUtils.isEmpty(profileDetailsData.getBirthdate())) {
                // The server stores yyyy-MM-dd, and the field shows dd/MM/yyyy, the pattern
                // openDatePickerDialog parses.
                edit_date_of_birth.setText(Util.convertOneDateFormatToOther(profileDetailsData.getBirthdate(), "yyyy-MM-dd", "dd/MM/yyyy"));
            }

            edit_bio.setText(profileDetailsData.getBio());
            edit_influencess.setText(profileDetailsData.getInfluences());
            edit_preferred_hourly_rate.setText(profileDetailsData.getPreferred_hourly_rate());
            edit_artist_type.setText(profileDetailsData.getArtisttypename());
            if (!TextUtils.isEmpty(profileDetailsData.getGenrenames())) {
                edit_genre.setText(Util.getDisplayFormat(profileDetailsData.getGenrenames(), "|"));
            }
            if (!TextUtils.isEmpty(profileDetailsData.getTempo())) {
                edit_tempo.setText(Util.getDisplayFormat(profileDetailsData.getTempo(), ""));
            }
            edit_city.setText(profileDetailsData.getSuburbname());
            edit_region.setText(profileDetailsData.getRegionname());
            edit_business_name.setText(profileDetailsData.getBusiness_name());
            edit_abn.setText(profileDetailsData.getAbn());
            // Placed after every setText above. A watcher counts a value of exactly one character
            // as a change, for example a bio "A" going from length 0 to 1, and this line undoes
            // that.
            anythingChanged = "N";
            // The business section's visibility is set directly here as well as through the
            // checkbox change listener, so both agree from the start.
            if (profileDetailsData.getRegistered_business().equalsIgnoreCase("Y")) {
                checkbox_registered_business.setChecked(true);
                linearBusinessLayout.setVisibility(View.VISIBLE);
            } else {
                checkbox_registered_business.setChecked(false);
                linearBusinessLayout.setVisibility(View.GONE);
            }
            if (profileDetailsData.getGst_registered().equalsIgnoreCase("Y")) {
                checkbox_registered_gst.setChecked(true);
            } else {
                checkbox_registered_gst.setChecked(false);
            }
            // Both state ids start as the profile's state, so a city later picked in that state
            // keeps the region.
            regionid = profileDetailsData.getRegionid();
            suburbid = profileDetailsData.getSuburbid();
            artistTypeid = profileDetailsData.getArtist_typeid();
            suburbStateId = profileDetailsData.getStateid();
            oldStateId = profileDetailsData.getStateid();
            // Must run after artistTypeid is set above, since it looks that id up to split it into
            // type and sub-type.
            isArtistProfileDataEmpty(profileDetailsData);
            // The stored ids are comma-separated, so "3,7" becomes ["3","7"]. An empty string
            // splits into a single empty element.
            List<String> list = Arrays.asList(profileDetailsData.getGenreids().split(","));
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    genresIds.add(list.get(i));
                }
            }
            // Replaces the list with the local records matching those ids. Genres missing from the
            // database do not appear.
            selectedGenresList = appDatabase.genresDao().getGenersWithMultipleID(genresIds);
            List<String> tempoList = Util.getArrayListFormat(profileDetailsData.getTempo());
            selectedTempoData = new ArrayList<>();
            if (tempoList != null && tempoList.size() > 0) {
                for (int i = 0; i < tempoList.size(); i++) {
                    selectedTempoData.add(new TempoData(tempoList.get(i)));
                }
            }
            // Gallery images are stored as a JSON array of objects, and only each object's
            // "image_large" URL is kept. Text that is not a JSON array is caught and leaves the
            // list empty.
            selectedimages = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(profileDetailsData.getGallery_images());
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.optJSONObject(i);
                        selectedimages.add(obj.optString("image_large"));
                    }
                }
                // The adapter is only attached when images exist. uploadInstumentImage creates one
                // for the first upload.
                if (selectedimages.size() > 0) {
                    gridImageActiAdapter = new GridImageActiAdapter(this, selectedimages, EditArtistProfile_2_4_1_3Activity.this);
                    rvImages.setAdapter(gridImageActiAdapter);
                    gridImageActiAdapter.setHasAddImage(true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The remove option is offered only when GetUserProfileData lists more than one profile.
        // This check runs even when no profile was passed in.
        if (GetUserProfileData.getInstance().getProfileList().size() == 1) {
            txt_remove_profile.setVisibility(View.GONE);
        }
    }

    /**
     * Splits artistTypeid into the type and sub-type fields using the local database. A parentid
     * of "0" marks a top-level type, so the sub-type field is hidden. Any other parentid means the
     * stored id is a sub-type: the field shows the profile's type name, and the parent record
     * fills the type field. An id not found locally is handed to getArtists.
     */
    void isArtistProfileDataEmpty(ProfileDetailsData profileDetailsData) {
        List<ArtistsTypesData> getArtistList = appDatabase.artistsTypesDao().getArtistsById(artistTypeid);
        if (getArtistList != null && getArtistList.size() > 0) {
            if (getArtistList.get(0).getParentid().equalsIgnoreCase("0")) {
                text_artist_sub_type.setVisibility(View.GONE);
                artistsTypesData = getArtistList.get(0);
            } else {
                text_artist_sub_type.setVisibility(View.VISIBLE);
                edit_artist_sub_type.setText(profileDetailsData.getArtisttypename());
                artistsSubTypesData = getArtistList.get(0);
                List<ArtistsTypesData> getArtists = appDatabase.artistsTypesDao().getArtistsById(getArtistList.get(0).getParentid());
                if (getArtists != null && getArtists.size() > 0) {
                    artistsTypesData = getArtists.get(0);
                    edit_artist_type.setText(getArtists.get(0).getName());
                }
            }
        } else {
            getArtists(profileDetailsData);
        }
    }

    /**
     * Builds one RequestParams from the form and the shared selection fields and posts it. The
     * progress overlay stays up until completion runs.
     */
    void editArtistProfileImage() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        RequestParams params = new RequestParams();
        // Converts the shown dd/MM/yyyy date back to the yyyy-MM-dd form the profile holds.
        String birth_date = Util.convertOneDateFormatToOther(edit_date_of_birth.getText().toString().trim(), "dd/MM/yyyy", "yyyy-MM-dd");
        params.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
        params.put("stagename", edit_act_band_name.getText().toString().trim());
        params.put("artistbirthdate", birth_date);
        // The mobile number is not editable here and is sent back exactly as the profile holds it.
        params.put("artistmobile", profileDetailsData.getMobile());
        params.put("artisttype", artistTypeid);
        params.put("bio", edit_bio.getText().toString().trim());
        params.put("influences", edit_influencess.getText().toString().trim());
        params.put("preferred_hourly_rate", edit_preferred_hourly_rate.getText().toString().trim());
        // Rebuilds the id list from the selected genres. For example, genres with ids 3 and 7 give
        // "3,7", and no genres give "".
        genresIds.clear();
        if (selectedGenresList != null && selectedGenresList.size() > 0) {
            for (int i = 0; i < selectedGenresList.size(); i++) {
                genresIds.add(selectedGenresList.get(i).getGenreId());
            }
        }
        if (genresIds != null && genresIds.size() > 0) {
            params.put("genres", TextUtils.join(",", genresIds));
        } else {
            params.put("genres", "");
        }

        // Copies each selected tempo into a new TempoData built from its tempo_type alone before
        // adding the list to the request.
        List<TempoData> tempoList = new ArrayList<>();
        for (int i = 0; i < selectedTempoData.size(); i++) {
            tempoList.add(new TempoData(selectedTempoData.get(i).getTempo_type()));
        }
        params.put("tempo", tempoList);
        for (int i = 0; i < selectedimages.size(); i++) {
            params.put("gallery_images[" + i + "]", selectedimages.get(i));
        }
        params.put("suburbid", suburbid);
        params.put("regionid", regionid);
        // When the box is unchecked, the business name and abn are sent as empty strings, so text
        // left in the hidden fields is not saved.
        if (checkbox_registered_business.isChecked()) {
            params.put("registeredbusiness", "Y");
            params.put("businessname", edit_business_name.getText().toString().trim());
            params.put("abn", edit_abn.getText().toString().trim());
        } else {
            params.put("registeredbusiness", "N");
            params.put("businessname", "");
            params.put("abn", "");
        }
        if (checkbox_registered_gst.isChecked()) {
            params.put("gstregistered", "Y");
        } else {
            params.put("gstregistered", "N");
        }
        params.put("id", id);

        // A new profile photo is compressed before being attached. An IOException only leaves the
        // photo part out, and the rest of the request is still sent.
        if (cropped_image_path != null && cropped_image_path.length() > 0) {
            try {
                params.put("photo", new ImageZipper(this).compressToFile(new File(cropped_image_path)));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (cropped_cover_path != null && cropped_cover_path.length() > 0) {
            try {
                params.put("coverphoto", new ImageZipper(this).compressToFile(new File(cropped_cover_path)));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // An error message keeps the user on this screen. Success closes it with deleted "N", so
        // the caller can tell a save from a removal.
        AppController.getInstance().editArtistProfile(params, new AppHandler() {
            @Override
            public void completion(String err) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(err)) {
                    Util.showSnackBar(EditArtistProfile_2_4_1_3Activity.this, findViewById(android.R.id.content), err, true);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("deleted", "N");
                    setResult(RESULT_OK, intent);
                    finish();

                }
            }
        });

    }

    /**
     * Fallback for when the stored type id is not in the local database. After the server call
     * completes without error, it re-runs the same parent and child lookup as
     * isArtistProfileDataEmpty. The progress overlay is hidden on both paths.
     */
    void getArtists(final ProfileDetailsData profileDetailsData) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().getArtists(new AppHandler() {
            @Override
            public void completion(String err) {
                if (!TextUtils.isEmpty(err)) {
                    Util.showSnackBar(findViewById(android.R.id.content), err, Snackbar.LENGTH_SHORT);
                } else {
                    List<ArtistsTypesData> getArtistList = appDatabase.artistsTypesDao().getArtistsById(artistTypeid);
                    if (getArtistList != null && getArtistList.size() > 0) {
                        if (getArtistList.get(0).getParentid().equalsIgnoreCase("0")) {
                            text_artist_sub_type.setVisibility(View.GONE);
                            artistsTypesData = getArtistList.get(0);
                        } else {
                            text_artist_sub_type.setVisibility(View.VISIBLE);
                            edit_artist_sub_type.setText(profileDetailsData.getArtisttypename());
                            artistsSubTypesData = getArtistList.get(0);
                            List<ArtistsTypesData> getArtists = appDatabase.artistsTypesDao().getArtistsById(getArtistList.get(0).getParentid());
                            if (getArtists != null && getArtists.size() > 0) {
                                edit_artist_type.setText(getArtists.get(0).getName());
                                artistsTypesData = getArtists.get(0);
                            }
                        }
                    }
                }
                progressBarHandler.hide();

            }
        });
    }

    /**
     * Checks required fields in screen order and shows a snackbar for the first empty one. Input
     * of only spaces counts as empty because each value is trimmed.
     */
    boolean validate() {
        if (TextUtils.isEmpty(edit_act_band_name.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter stage name", true);
            return false;
        }
        if (TextUtils.isEmpty(edit_date_of_birth.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please select date of birth", true);
            return false;
        }
        if (TextUtils.isEmpty(edit_bio.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter bio", true);
            return false;
        }
        if (TextUtils.isEmpty(edit_influencess.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter influencess", true);
            return false;
        }
        if (TextUtils.isEmpty(edit_artist_type.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), getResources().getString(R.string.select_artist_type), true);
            return false;
        }
        // The sub-type is required only while its field is visible, meaning the chosen type has
        // children.
        if (text_artist_sub_type.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(edit_artist_sub_type.getText().toString().trim())) {
                Util.showSnackBar(this, findViewById(android.R.id.content), getResources().getString(R.string.select_artist_subtype), true);
                return false;
            }
        }
        if (TextUtils.isEmpty(edit_genre.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), getResources().getString(R.string.enter_genre), true);
            return false;
        }
        if (TextUtils.isEmpty(edit_tempo.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), getResources().getString(R.string.enter_tempo), true);
            return false;
        }

        if (TextUtils.isEmpty(edit_preferred_hourly_rate.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter preferred hourly rate", true);
            return false;
        }
        if (TextUtils.isEmpty(edit_city.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please select city", true);
            return false;
        }
        if (TextUtils.isEmpty(edit_region.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please select region", true);
            return false;
        }
        // The business name and abn are required only while registered business is checked. The
        // GST box has no check.
        if (checkbox_registered_business.isChecked()) {
            if (TextUtils.isEmpty(edit_business_name.getText().toString().trim())) {
                Util.showSnackBar(this, findViewById(android.R.id.content), "Please business name", true);
                return false;
            }
            if (TextUtils.isEmpty(edit_abn.getText().toString().trim())) {
                Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter abn", true);
                return false;
            }
        }
        return true;
    }

    /**
     * Shows a full-width confirmation sheet pinned to the bottom of the screen. Confirming closes
     * the screen without setting a result, so the edits are dropped. Declining only dismisses the
     * sheet.
     */
    public void openBackWarning() {
        View contentView = getLayoutInflater().inflate(R.layout.popup_dialog_event_step1, null);

        final Dialog backWarningDialog = new Dialog(this, R.style.MaterialDialogSheet);
        backWarningDialog.setContentView(contentView);
        // Lets the back key or a tap outside dismiss the sheet, which has the same effect as
        // choosing No.
        backWarningDialog.setCancelable(true);
        backWarningDialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        backWarningDialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView txtYesGoBack = backWarningDialog.findViewById(R.id.txt_yes_go_back);
        TextView txtType = backWarningDialog.findViewById(R.id.txt_type);
        TextView txtNo = backWarningDialog.findViewById(R.id.txt_no);
        txtType.setText("Edit Artist Profile");

        txtYesGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backWarningDialog.isShowing()) {
                    backWarningDialog.dismiss();
                }
                finish();
            }
        });
        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backWarningDialog.isShowing()) {
                    backWarningDialog.dismiss();
                }
            }
        });


        backWarningDialog.show();
    }

    /**
     * The system back key follows the same rule as the toolbar back arrow.
     */
    @Override
    public void onBackPressed() {
        if (anythingChanged.equalsIgnoreCase("Y")) {
            openBackWarning();
        } else {
            finish();
        }
    }

    /**
     * The cap counts images already uploaded. With three in selectedimages, the picker is not
     * opened and only a snackbar is shown.
     */
    public void openPhotos() {
        if (selectedimages.size() >= 3) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "You can select max 3 images", false);
        } else {
            Intent intent = new Intent(this, CustomGalleryActivity.class);
            intent.putExtra("isCover", "Y");
            intent.putExtra("isGallery", "Y");
            // The gallery picker gets both the cover and gallery extras. Its bitmap is handled
            // under code 5555 and uploaded at once.
            startActivityForResult(intent, 5555);
        }

    }

    /**
     * Removes the URL at pos and rebuilds the strip's adapter, so positions in the new adapter
     * match the shortened list.
     */
    public void removeImage(int pos, String path) {
        selectedimages.remove(pos);
        gridImageActiAdapter = new GridImageActiAdapter(this, selectedimages, EditArtistProfile_2_4_1_3Activity.this);
        rvImages.setAdapter(gridImageActiAdapter);
        gridImageActiAdapter.setHasAddImage(true);
    }

    /**
     * Uploads one saved gallery image right away. The URL from the response's data "url" is
     * appended to selectedimages, which the profile save later sends.
     */
    public void uploadInstumentImage(final String filePath) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        RequestParams params = new RequestParams();
        if (filePath != null && filePath.length() > 0) {
            try {
                // The image is compressed before upload. If compression fails, the request is
                // still sent without a photo part.
                params.put("photo", new ImageZipper(this).compressToFile(new File(filePath)));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        AppController.getInstance().uploadInstumentImage(params, new AppHandler() {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                progressBarHandler.hide();
                String url = standardJSONResponse.getData().optString("url");
                selectedimages.add(url);
                gridImageActiAdapter = new GridImageActiAdapter(EditArtistProfile_2_4_1_3Activity.this, selectedimages, EditArtistProfile_2_4_1_3Activity.this);
                rvImages.setAdapter(gridImageActiAdapter);
                gridImageActiAdapter.setHasAddImage(true);
                // Posting the scroll lets the new adapter lay out first, so the last item, the
                // image just added, exists to scroll to.
                rvImages.post(new Runnable() {
                    @Override
                    public void run() {
                        if (gridImageActiAdapter != null) {
                            rvImages.scrollToPosition(gridImageActiAdapter.getItemCount() - 1);
                        }
                    }
                });
            }

            // Hides the overlay again whatever the outcome, and shows any error message from the
            // upload.
            @Override
            public void completion(String err) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(err)) {
                    Util.showSnackBar(EditArtistProfile_2_4_1_3Activity.this, findViewById(android.R.id.content), err, true);
                }
            }
        });
    }
}

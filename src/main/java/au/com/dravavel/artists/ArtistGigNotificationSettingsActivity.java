/*
 * Edits an artist's gig notification preferences: artist types, genres, gig types, an hourly
 * earning range, a notified-for choice and an on/off toggle. Each field opens a picker screen with
 * startActivityForResult. onActivityResult stores the returned selection in the fields, refreshes
 * the matching text and pushes the full set to the server through updateNotificationPreference.
 * The "from" extra picks one of two modes: in setup mode the values come from the launching intent
 * and Save moves on to the setup splash, and otherwise the values are loaded from
 * ArtistNotificationPreference and back returns RESULT_OK. The server's reply is handed back to
 * ArtistNotificationPreference.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.textfield.TextInputLayout;

import sylanor.artistnotificationcontrollers.ArtistNotificationPreference;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistsTypesData;
import sylanor.data.EventTypeData;
import sylanor.data.GenresData;
import sylanor.data.NotifiedForData;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.List;

public class ArtistGigNotificationSettingsActivity extends AppCompatActivity implements InitInterface {
    ImageView img_back;
    TextView txt_save;
    AppCompatEditText edit_artist_type, edit_genre, edit_gig_type, edit_min_hourly_earning, edit_notified_for;
    TextInputLayout text_artist_type, text_genres, text_gig_type, text_min_hourly_earning, text_notified_for;
    Switch toggle_notification_pref;
    LinearLayout lin_bottom;
    /**
     * Hourly earning range bounds, both starting at 0, which displays as "$0.0" when nothing
     * supplies other values.
     */
    float min_value = 0, max_value = 0;
    /**
     * These selections are shared by bindData, the pickers and updateNotificationPreference, and
     * each is replaced wholesale when a picker returns, never merged.
     */
    ArrayList<ArtistsTypesData> selectedartistsTypesData = new ArrayList<>();
    ArrayList<GenresData> selectedGenresList = new ArrayList<>();
    ArrayList<EventTypeData> selectedEventType = new ArrayList<>();
    NotifiedForData selectedNotifiedFor;
    /**
     * Launch mode. Only the value "setup", compared case-insensitively, changes behaviour, and the
     * empty default means the regular settings mode.
     */
    String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_gig_notification_settings);
        // Extras are read before init. In non-setup mode, bindData overwrites every one of these
        // fields except from with stored preference values, so the extras only take effect in
        // setup mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("from")) {
                from = bundle.getString("from");
            }
            if (bundle.containsKey("selectedGenresList")) {
                selectedGenresList = (ArrayList<GenresData>) bundle.getSerializable("selectedGenresList");
            }
            if (bundle.containsKey("selectedartistsTypesData")) {
                selectedartistsTypesData = (ArrayList<ArtistsTypesData>) bundle.getSerializable("selectedartistsTypesData");
            }
            if (bundle.containsKey("selectedEventType")) {
                selectedEventType = (ArrayList<EventTypeData>) bundle.getSerializable("selectedEventType");
            }
            if (bundle.containsKey("min_value")) {
                min_value = bundle.getFloat("min_value");
            }
            if (bundle.containsKey("max_value")) {
                max_value = bundle.getFloat("max_value");
            }
            if (bundle.containsKey("selectedNotifiedFor")) {
                selectedNotifiedFor = (NotifiedForData) bundle.getSerializable("selectedNotifiedFor");
            }

        }
        // init must run before setListener and bindData, since both use the views it looks up.
        init();
        setListener();
        bindData();
    }

    public void bindData() {
        // Setup mode hides the back arrow and the bottom bar and shows Save, which becomes the
        // only way onward from this screen.
        if (from.equalsIgnoreCase("setup")) {
            img_back.setVisibility(View.GONE);
            lin_bottom.setVisibility(View.GONE);
            txt_save.setVisibility(View.VISIBLE);

            //set artist type
            if(selectedartistsTypesData!=null){
                // TextUtils.join uses each element's toString, so the shown text depends on how
                // ArtistsTypesData renders itself; two types give "A | B".
                edit_artist_type.setText(TextUtils.join(" | ", selectedartistsTypesData));
            }

            //set genre
            if(selectedGenresList!=null){
                edit_genre.setText(TextUtils.join(" | ", selectedGenresList));
            }

            //set Event Type
            if(selectedEventType!=null){
                edit_gig_type.setText(TextUtils.join(" | ", selectedEventType));
            }

            // Equal bounds show a single amount, so min 30 and max 30 give "$30.0". Otherwise min
            // 20 and max 50 give "$20.0 - $50.0", because float concatenation keeps the decimal.
            if (min_value==max_value){
                edit_min_hourly_earning.setText("$"+min_value);
            }
            else {
                edit_min_hourly_earning.setText("$"+min_value+" - "+"$"+max_value);
            }
            if(selectedNotifiedFor!=null){
                edit_notified_for.setText(selectedNotifiedFor.getDisplayvalue());
            }
            else {
                edit_notified_for.setText("");
            }
        } else {
            // Regular mode shows the bottom bar and hides Save, and changes are instead sent to
            // the server as each picker returns.
            lin_bottom.setVisibility(View.VISIBLE);
            txt_save.setVisibility(View.GONE);

            // Stored preferences replace whatever the intent carried, so reopening the screen
            // shows the stored state.
            min_value = ArtistNotificationPreference.getInstance(this).getMin_value();
            max_value = ArtistNotificationPreference.getInstance(this).getMax_value();
            selectedartistsTypesData = ArtistNotificationPreference.getInstance(this).getSelectedartistsTypesData();
            selectedEventType = ArtistNotificationPreference.getInstance(this).getSelectedEventType();
            selectedGenresList = ArtistNotificationPreference.getInstance(this).getSelectedGenresList();
            selectedNotifiedFor = ArtistNotificationPreference.getInstance(this).getSelectedNotifiedFor();


            // The stored toggle is a string flag: only "Y", in any case, checks the switch, and
            // any other value leaves it off.
            if(ArtistNotificationPreference.getInstance(this).getNotificaitonToggle().equalsIgnoreCase("Y")){
                toggle_notification_pref.setChecked(true);
            }
            else {
                toggle_notification_pref.setChecked(false);
            }






            //set artist type
            if(selectedartistsTypesData!=null){
                edit_artist_type.setText(TextUtils.join(" | ", selectedartistsTypesData));
            }

            //set genre
            if(selectedGenresList!=null){
                edit_genre.setText(TextUtils.join(" | ", selectedGenresList));
            }

            //set Event Type
            if(selectedEventType!=null){
                edit_gig_type.setText(TextUtils.join(" | ", selectedEventType));
            }

            if (min_value==max_value){
                edit_min_hourly_earning.setText("$"+min_value);
            }
            else {
                edit_min_hourly_earning.setText("$"+min_value+" - "+"$"+max_value);
            }
            if(selectedNotifiedFor!=null){
                edit_notified_for.setText(selectedNotifiedFor.getDisplayvalue());
            }
            else {
                edit_notified_for.setText("");
            }



        }
    }

    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        txt_save = findViewById(R.id.txt_save);
        lin_bottom = findViewById(R.id.lin_bottom);

        edit_artist_type = findViewById(R.id.edit_artist_type);

        edit_genre = findViewById(R.id.edit_genre);

        edit_gig_type = findViewById(R.id.edit_gig_type);

        edit_min_hourly_earning = findViewById(R.id.edit_min_hourly_earning);

        edit_notified_for = findViewById(R.id.edit_notified_for);
        toggle_notification_pref = findViewById(R.id.toggle_notification_pref);

        text_artist_type = findViewById(R.id.text_artist_type);
        text_genres = findViewById(R.id.text_genres);
        text_gig_type = findViewById(R.id.text_gig_type);
        text_min_hourly_earning = findViewById(R.id.text_min_hourly_earning);
        text_notified_for = findViewById(R.id.text_notified_for);

        // The font is loaded once from assets and applied to the five TextInputLayouts so their
        // labels use it.
        Typeface face = Typeface.createFromAsset(getAssets(), "roobert_regular.ttf");
        text_artist_type.setTypeface(face);
        text_genres.setTypeface(face);
        text_gig_type.setTypeface(face);
        text_min_hourly_earning.setTypeface(face);
        text_notified_for.setTypeface(face);


    }

    @Override
    public void setListener() {
        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save first writes every selection and the toggle to local preferences and then
                // sends them to the server, and the local write does not wait for the server's
                // reply.
                ArtistNotificationPreference.getInstance(ArtistGigNotificationSettingsActivity.this).setMax_value(max_value);
                ArtistNotificationPreference.getInstance(ArtistGigNotificationSettingsActivity.this).setMin_value(min_value);
                ArtistNotificationPreference.getInstance(ArtistGigNotificationSettingsActivity.this).setSelectedartistsTypesData(selectedartistsTypesData);
                ArtistNotificationPreference.getInstance(ArtistGigNotificationSettingsActivity.this).setSelectedGenresList(selectedGenresList);
                ArtistNotificationPreference.getInstance(ArtistGigNotificationSettingsActivity.this).setSelectedEventType(selectedEventType);
                ArtistNotificationPreference.getInstance(ArtistGigNotificationSettingsActivity.this).setSelectedNotifiedFor(selectedNotifiedFor);
                if(toggle_notification_pref.isChecked()){
                    ArtistNotificationPreference.getInstance(ArtistGigNotificationSettingsActivity.this).setNotificationToggle("Y");
                }
                else {
                    ArtistNotificationPreference.getInstance(ArtistGigNotificationSettingsActivity.this).setNotificationToggle("N");
                }
                updateNotificationPreference();
                // In setup mode the splash is pushed without finishing this screen. In regular
                // mode, finishing returns without setting a result.
                if (from.equalsIgnoreCase("setup")) {
                    Intent intent = new Intent(ArtistGigNotificationSettingsActivity.this, ArtistNotificationSettingSetupSplashActivity.class);
                    startActivity(intent);
                } else {
                    finish();
                }
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In setup mode back is ignored both here and in onBackPressed. Otherwise
                // RESULT_OK is returned with an empty intent.
                if (!from.equalsIgnoreCase("setup")) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // This uses a click listener rather than a checked-change listener, so the setChecked
        // calls in bindData and onActivityResult do not re-trigger it.
        toggle_notification_pref.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turning notifications off asks for confirmation first
                if (!toggle_notification_pref.isChecked()) {
                    Intent intent = new Intent(ArtistGigNotificationSettingsActivity.this, ArtistNotificationSettingsWarningActivity.class);
                    // Request code 911 ties this launch to the warning branch in onActivityResult.
                    startActivityForResult(intent, 911);
                }
                // This runs on every tap, so turning the switch off sends "N" at once, before the
                // warning screen answers, and onActivityResult sends again once the warning
                // returns.
                updateNotificationPreference();
            }
        });
        edit_artist_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ArtistGigNotificationSettingsActivity.this, ArtistNotificationSettingsArtistTypesActivity.class);
                // The current selection goes out, and the new one comes back under the same key,
                // artist_type, with request code 555.
                intent.putExtra("artist_type", selectedartistsTypesData);
                startActivityForResult(intent, 555);
            }
        });
        edit_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Genre picking needs at least one artist type, since the genre picker receives
                // the artist types as well as the current genres.
                if (selectedartistsTypesData.size() <= 0) {
                    Util.showSnackBar(ArtistGigNotificationSettingsActivity.this, findViewById(android.R.id.content), "Please select artist type", true);
                } else {
                    Intent intent = new Intent(edit_genre.getContext(), ArtistNotificationSettingsGenersActivity.class);
                    intent.putExtra("selectedGenresList", selectedGenresList);
                    intent.putExtra("selectedartistsTypesData", selectedartistsTypesData);
                    startActivityForResult(intent, 666);
                }


            }
        });
        edit_gig_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ArtistGigNotificationSettingsActivity.this, ArtistNotiicationSettingsGigTypeActivity.class);
                intent.putExtra("selectedEventType", selectedEventType);
                // Gig types go out and come back under selectedEventType, with request code 1000.
                startActivityForResult(intent, 1000);
            }
        });
        edit_min_hourly_earning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ArtistGigNotificationSettingsActivity.this, ArtistNotificationSettingsMinimumHourlyRateActivity.class);
                // The range goes out as floats and comes back under the same keys with request
                // code 12345, and either bound may be missing from the reply.
                intent.putExtra("max_value", max_value);
                intent.putExtra("min_value", min_value);
                startActivityForResult(intent, 12345);
            }
        });
        edit_notified_for.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ArtistGigNotificationSettingsActivity.this, ArtistNotificationSettingsNotifiedForActivity.class);
                intent.putExtra("selectedNotifiedFor", selectedNotifiedFor);
                startActivityForResult(intent, 123);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so in setup mode the back key does nothing at all.
        if (!from.equalsIgnoreCase("setup")) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the warning turns notifications back on, and any other result keeps them off.
        if (requestCode == 911) {
            if (resultCode == RESULT_CANCELED) {
                toggle_notification_pref.setChecked(true);
            } else {
                toggle_notification_pref.setChecked(false);
            }
            updateNotificationPreference();
        }
        // Picker results are applied only on RESULT_OK, so a cancelled picker leaves the current
        // selection and text untouched.
        if (requestCode == 555 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (bundle.containsKey("artist_type")) {
                    // clear_genres decides whether the current genre selection survives the new
                    // artist types, and a list whose first type has id "6" is handled apart from
                    // the others.
                    boolean clear_genres = true;
                    ArrayList<ArtistsTypesData> artistsTypesData = (ArrayList<ArtistsTypesData>) bundle.getSerializable("artist_type");
                    // Only the first element's id is checked, so the new list takes this branch
                    // whenever it leads with id "6".
                    if(artistsTypesData.get(0).getArtistTypeId().equalsIgnoreCase("6")){
                        // Genres are cleared only when none of the new types was selected before
                        clear_genres=false;
                        // With an empty previous selection the inner loop never runs and
                        // clear_genres stays false, so genres are kept.
                        for (int i=0;i<artistsTypesData.size();i++){
                            // Trace with a new list leading with id "6", previous [X, Y] and new
                            // [Z, X]. Z matches neither, leaving clear_genres true. X then
                            // matches, which sets it false and ends both loops, so the genres are
                            // kept. Matching relies on ArtistsTypesData.equals.
                            for (int j=0;j<selectedartistsTypesData.size();j++){
                                if(artistsTypesData.get(i).equals(selectedartistsTypesData.get(j))){
                                    clear_genres=false;
                                    break;
                                }
                                else {
                                    clear_genres=true;
                                }
                            }
                            if(!clear_genres){
                                break;
                            }
                        }
                    }
                    else {
                        // Switching away from a selection that led with "6" clears the genres, so
                        // previous first id "6" and new first id "3" give true. Any other change,
                        // including one from an empty selection, keeps them.
                        if(selectedartistsTypesData.size()>0){
                            if(selectedartistsTypesData.get(0).getArtistTypeId().equalsIgnoreCase("6")){
                                clear_genres=true;
                            }
                            else {
                                clear_genres=false;
                            }
                        }
                        else {
                            clear_genres=false;
                        }
                    }
                    // The selection and text are replaced before the genres are cleared, so the
                    // update sent afterwards already carries the cleared genres.
                    selectedartistsTypesData=artistsTypesData;
                    edit_artist_type.setText(TextUtils.join(" | ", artistsTypesData));
                    if(clear_genres){
                        edit_genre.setText("");
                        selectedGenresList=new ArrayList<>();
                    }
                    updateNotificationPreference();
                }
            }
        }
        if (requestCode == 666 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (bundle.containsKey("genres")) {
                    // The returned list replaces the previous genres entirely and is sent to the
                    // server at once.
                    selectedGenresList = (ArrayList<GenresData>) bundle.getSerializable("genres");
                    edit_genre.setText(TextUtils.join(" | ", selectedGenresList));
                    if(selectedGenresList.size()==0){
                        edit_genre.setText("");
                    }
                    updateNotificationPreference();
                }
            }
        }
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (bundle.containsKey("selectedEventType")) {
                    selectedEventType = (ArrayList<EventTypeData>) bundle.getSerializable("selectedEventType");
                    edit_gig_type.setText(TextUtils.join(" | ", selectedEventType));
                    if(selectedEventType.size()==0){
                        edit_gig_type.setText("");
                    }
                    updateNotificationPreference();
                }
            }
        }
        if (requestCode == 123 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (bundle.containsKey("selectedNotifiedFor")) {
                    // A null entry under the key is accepted and shows empty text, and
                    // updateNotificationPreference then sends an empty notified-for value.
                    selectedNotifiedFor = (NotifiedForData) bundle.getSerializable("selectedNotifiedFor");
                    if(selectedNotifiedFor!=null){
                        edit_notified_for.setText(selectedNotifiedFor.getDisplayvalue());
                    }
                    else {
                        edit_notified_for.setText("");
                    }
                    updateNotificationPreference();
                }
            }
        }
        if (requestCode == 12345 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // A missing key keeps the previous bound, so a reply holding only min_value 40
                // while max stays 60 shows "$40.0 - $60.0".
                if (bundle.containsKey("min_value")) {
                    min_value = bundle.getFloat("min_value");
                }
                if (bundle.containsKey("max_value")) {
                    max_value = bundle.getFloat("max_value");
                }

                if (min_value==max_value){
                    edit_min_hourly_earning.setText("$"+min_value);
                }
                else {
                    edit_min_hourly_earning.setText("$"+min_value+" - "+"$"+max_value);
                }
                updateNotificationPreference();
            }
        }
    }

    void updateNotificationPreference(){
        // GetUserProfileData must already hold both the user detail and the profile data, as both
        // are dereferenced here.
        String userdeviceid = GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();
        String wid = GetUserProfileData.getInstance().getProfileData().getW_id() + "";
        List<String> artistTypeIds_List = new ArrayList<>();
        for (int a = 0; a < selectedartistsTypesData.size(); a++) {
            artistTypeIds_List.add(selectedartistsTypesData.get(a).getArtistTypeId());
        }
        // IDs are comma-joined in selection order, so artist types with ids "3" and "6" give
        // "3,6", and an empty selection gives an empty string.
        String artistTypeIds = TextUtils.join(",", artistTypeIds_List);

        List<String> genreId_List=new ArrayList<>();
        for (int b=0;b<selectedGenresList.size();b++){
            genreId_List.add(selectedGenresList.get(b).getGenreId());
        }
        String genreIds = TextUtils.join(",", genreId_List);
        List<String> eventtypeId_List=new ArrayList<>();
        for (int c=0;c<selectedEventType.size();c++){
            // Event types send their w_id, turned into a string by concatenating it with an empty
            // string.
            eventtypeId_List.add(selectedEventType.get(c).getW_id()+"");
        }
        String eventypeIds = TextUtils.join(",", eventtypeId_List);
        // Notified-for is sent as its display value rather than an id, and as an empty string when
        // nothing is chosen.
        String notifiedfor = selectedNotifiedFor != null ? selectedNotifiedFor.getDisplayvalue() : "";
        String notification_toggle = "";
        // The toggle is read from the switch rather than from stored preferences, so it reflects
        // what is on screen at call time.
        if (toggle_notification_pref.isChecked()) {
            notification_toggle = "Y";
        } else {
            notification_toggle = "N";
        }
        AppController.getInstance().updateNotificationPreference(userdeviceid, wid, artistTypeIds, genreIds, eventypeIds, min_value, max_value, notifiedfor, notification_toggle, new AppHandler() {
            @Override
            public void completion(String error) {
                if (!TextUtils.isEmpty(error)) {
                    // Errors only surface as a snackbar, and the fields and local preferences that
                    // already hold the new values are left as they are.
                    Util.showSnackBar(ArtistGigNotificationSettingsActivity.this, findViewById(android.R.id.content), error, true);
                }

            }
            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                // The data part of the server's response is handed to
                // ArtistNotificationPreference.parseData.
                ArtistNotificationPreference.getInstance(ArtistGigNotificationSettingsActivity.this).parseData(standardJSONResponse.getData());
            }
        });
    }
}

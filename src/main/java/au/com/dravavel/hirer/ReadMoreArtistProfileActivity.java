/*
 * Shows a detailed artist profile built entirely from data passed in the launching intent: an
 * artist JSON object, a social-accounts JSON object, ids and "Y"/"N" flags. onCreate reads the
 * extras first, then calls init to find the views, setListener to wire the clicks and bindData to
 * fill the views. That order matters because the listeners and bindData both use views that only
 * init assigns. The saved state lives in isSavedArtist, which only the save and remove server
 * callbacks change; each change also swaps the heart icon. Booking opens the offer sheet only when
 * the local database holds events for the current profile.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.NoActiveEventsDialog;
import au.com.dravavel.R;
import au.com.dravavel.artists.EditArtistProfile_2_4_1_3Activity;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.ImageGalleryAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EventData;
import sylanor.data.ProfileDetailsData;
import sylanor.database.AppDatabase;
import sylanor.fragments.hirer.MakeOfferFragment;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements InitInterface through init and setListener, which onCreate calls itself, before
 * bindData.
 */
public class ReadMoreArtistProfileActivity extends AppCompatActivity implements InitInterface {

    TextView txt_about, txt_bio, txt_gig_played, txt_hours_played, txt_venues_played, txt_hourly_rate, txt_artist_name2, txt_book_me, txt_edit_profile,
            txt_facebook, txt_instagram, txt_soundcloud, txt_spotify, txt_youtube, txt_give_feedback;
    LinearLayout lin_gig_played, lin_hours_played, lin_venues_played, lin_social, lin_influences;
    RelativeLayout lin_connect_fb, lin_connect_instagram, lin_connect_soundcloud, lin_connect_spotify, lin_connect_youtube, ril_footer;
    ImageView img_back, img_share, img_save;
    AppDatabase appDatabase;

    /**
     * Starts empty and is replaced only by the "artistId" extra. It is sent to the save and remove
     * requests, the offer sheet and the review screen.
     */
    String artistId = "";
    /**
     * Compared case-insensitively against "Y". Any other value, including the default "N", counts
     * as not saved, so a click on the heart calls saveArtist.
     */
    String isSavedArtist = "N";
    /**
     * bindData fills this from json_Artist. optString yields "" when the key is absent, so the
     * share sheet then carries empty text.
     */
    String profile_share_link="";
    String eventid="";
    /**
     * Both objects default to empty. With an empty artist object, the first getString in bindData
     * throws JSONException, and the catch there leaves every later view unbound.
     */
    JSONObject json_Artist=new JSONObject();
    /**
     * An empty social object makes bindData hide the whole social section.
     */
    JSONObject json_Social=new JSONObject();

    ProfileDetailsData profileDetailsData;
    /**
     * Only the value "Y", in any case, hides the footer in bindData.
     */
    String fromFragmnet = "N";
    RecyclerView rv_gallery_images;
    TextView txt_influences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_more_artist_profile);
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.muso_black));

        // Each extra is read only when its key is present, so the field defaults above survive for
        // any key that is left out.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            if (extra.containsKey("fromFragmnet")) {
                fromFragmnet = extra.getString("fromFragmnet");
            }

            if(extra.containsKey("artistId")){
                artistId=extra.getString("artistId");
            }

            if(extra.containsKey("json_Artist")){
                // The extra holds JSON text. If parsing fails, the trace is printed and the
                // default empty object stays in place.
                try {
                    json_Artist=new JSONObject(extra.getString("json_Artist"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(extra.containsKey("json_Social")){
                try {
                    json_Social=new JSONObject(extra.getString("json_Social"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (extra.containsKey("eventid")) {
                eventid = extra.getString("eventid");
            }

            if(extra.containsKey("isSavedArtist")){
                isSavedArtist=extra.getString("isSavedArtist");
            }

            if (extra.containsKey("profileDetailsData")) {
                // The deserialized object is passed unchanged to the edit screen when the edit
                // button is clicked.
                profileDetailsData = (ProfileDetailsData) extra.getSerializable("profileDetailsData");
            }
        }
        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        // Used only by the book button, to look up the current profile's events.
        appDatabase = AppDatabase.getDatabase(this);

        ril_footer = findViewById(R.id.ril_footer);
        img_back = findViewById(R.id.img_back);
        img_share = findViewById(R.id.img_share);
        img_save = findViewById(R.id.img_save);
        txt_about = findViewById(R.id.txt_about);
        txt_bio = findViewById(R.id.txt_bio);
        txt_gig_played = findViewById(R.id.txt_gig_played);
        txt_artist_name2 = findViewById(R.id.txt_artist_name2);
        txt_hours_played = findViewById(R.id.txt_hours_played);
        txt_venues_played = findViewById(R.id.txt_venues_played);
        txt_hourly_rate = findViewById(R.id.txt_hourly_rate);
        txt_book_me = findViewById(R.id.txt_book_me);
        txt_give_feedback = findViewById(R.id.txt_give_feedback);

        txt_influences = findViewById(R.id.txt_influences);
        lin_influences = findViewById(R.id.lin_influences);

        lin_gig_played = findViewById(R.id.lin_gig_played);
        lin_hours_played = findViewById(R.id.lin_hours_played);
        lin_venues_played = findViewById(R.id.lin_venues_played);

        rv_gallery_images = findViewById(R.id.rv_gallery_images);
        // Gallery images scroll as one horizontal, non-reversed row.
        rv_gallery_images.setLayoutManager(
                new LinearLayoutManager(ReadMoreArtistProfileActivity.this, RecyclerView.HORIZONTAL, false));

        lin_social = findViewById(R.id.lin_social);
        lin_connect_instagram = findViewById(R.id.lin_connect_instagram);
        lin_connect_fb = findViewById(R.id.lin_connect_fb);
        lin_connect_soundcloud = findViewById(R.id.lin_connect_soundcloud);
        lin_connect_spotify = findViewById(R.id.lin_connect_spotify);
        lin_connect_youtube = findViewById(R.id.lin_connect_youtube);
        txt_instagram = findViewById(R.id.txt_instagram);
        txt_facebook = findViewById(R.id.txt_facebook);
        txt_soundcloud = findViewById(R.id.txt_soundcloud);
        txt_spotify = findViewById(R.id.txt_spotify);
        txt_youtube = findViewById(R.id.txt_youtube);
        txt_edit_profile = findViewById(R.id.txt_edit_profile);

    }

    @Override
    public void setListener() {

        txt_edit_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReadMoreArtistProfileActivity.this, EditArtistProfile_2_4_1_3Activity.class);
                intent.putExtra("profileDetailsData", profileDetailsData);
                // Results from the edit screen come back with request code 878.
                startActivityForResult(intent, 878);
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_give_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReadMoreArtistProfileActivity.this, HirerArtitstIndustryReviewActivity.class);
                // The name comes from the displayed text, which bindData set from "stagename".
                intent.putExtra("artistname", txt_artist_name2.getText().toString());
                intent.putExtra("artistId",artistId);
                startActivity(intent);
            }
        });

        txt_book_me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Looks up local events for the w_id of the profile held by GetUserProfileData. A
                // non-empty list opens MakeOfferFragment with the artist id, event id and artist
                // JSON. A null or empty list shows the no-events dialog instead.
                List<EventData> eventDataList = appDatabase.eventsDao().getEventsByProfileIdForMakeOffer(GetUserProfileData.getInstance().getProfileData().getW_id());
                if (eventDataList != null && eventDataList.size() > 0) {

                    MakeOfferFragment makeOfferFragment = MakeOfferFragment.newInstance(artistId, eventid, json_Artist);
                    makeOfferFragment.show(getSupportFragmentManager(), "makeOffer");
                } else {
                    final NoActiveEventsDialog dialog = new NoActiveEventsDialog(ReadMoreArtistProfileActivity.this);
                    dialog.show();
                    // The description is set after show() has been called on the dialog.
                    dialog.setDiscription("You do not have any active events to make an offer");
                }
            }
        });

        img_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips only inside the server success callbacks, so a click made before
                // the reply arrives sends the same request again.
                if(isSavedArtist.equalsIgnoreCase("Y")){
                    removeSavedArtist();
                }
                else{
                    saveArtist();
                }
            }
        });

        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareProfileLink();
            }
        });
    }

    private void shareProfileLink() {

        Intent sendIntent = new Intent();
        // Builds a plain-text ACTION_SEND intent and wraps it in a chooser, so the user picks the
        // target app.
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Muso Artist Profile");
        sendIntent.putExtra(Intent.EXTRA_TEXT, profile_share_link);
        startActivity(Intent.createChooser(sendIntent, "Share via"));

    }

    public void bindData() {
        // When the screen is opened from a fragment, the footer with the booking actions is
        // hidden.
        if (fromFragmnet.equalsIgnoreCase("Y")) {
            ril_footer.setVisibility(View.GONE);
        }

        try {
            // Users of type "artist" get no edit, book or save controls, and everyone else gets
            // book and save. The edit button stays hidden in both branches.
            if(GetUserProfileData.getInstance().getUserDetail().getUser_type().equalsIgnoreCase("artist")){
                txt_edit_profile.setVisibility(View.GONE);
                txt_book_me.setVisibility(View.GONE);
                img_save.setVisibility(View.GONE);
            }else {
                txt_edit_profile.setVisibility(View.GONE);
                txt_book_me.setVisibility(View.VISIBLE);
                img_save.setVisibility(View.VISIBLE);
            }

            // Visibility of the feedback button depends on allow_artist_reviews from the profile
            // held by GetUserProfileData, not on any field of json_Artist.
            if (GetUserProfileData.getInstance().getProfileData().getAllow_artist_reviews().equalsIgnoreCase("Y")) {
                txt_give_feedback.setVisibility(View.VISIBLE);
            }else{
                txt_give_feedback.setVisibility(View.GONE);
            }

            // "stagename" and "bio" use getString, which throws when the key is missing. That
            // jumps to the catch and skips all later bindings, while the optString calls below
            // fall back to "".
            txt_artist_name2.setText(json_Artist.getString("stagename"));
            txt_about.setText("About "+json_Artist.getString("stagename"));
            txt_bio.setText(json_Artist.getString("bio"));
            // For example, "80" displays as "$80 / hour", and a missing key displays as "$ /
            // hour".
            txt_hourly_rate.setText("$" + json_Artist.optString("preferred_hourly_rate_display") + " / hour");

            profile_share_link = json_Artist.optString("profile_share_link");

            txt_gig_played.setText(json_Artist.optString("gigs_booked_total"));
            txt_hours_played.setText(json_Artist.optString("total_hours_played"));
            txt_venues_played.setText(json_Artist.optString("no_of_venues_played"));

            // The influences row is hidden when the value is missing or empty, because optString
            // returns "" in both cases.
            if (json_Artist.optString("influences").length() > 0) {
                lin_influences.setVisibility(View.VISIBLE);
            }
            else{
                lin_influences.setVisibility(View.GONE);
            }
            txt_influences.setText(json_Artist.optString("influences"));

            // Each stat row needs a threshold: at least 5 gigs, at least 5 hours, at least 3
            // venues. optInt returns 0 for a missing or non-numeric value, which hides the row. A
            // "total_hours_played" of 4 hides the hours row, and 5 shows it.
            if (json_Artist.optInt("gigs_booked_total") >= 5) {
                lin_gig_played.setVisibility(View.VISIBLE);
            }
            else{
                lin_gig_played.setVisibility(View.GONE);
            }

            if (json_Artist.optInt("total_hours_played") >= 5) {
                lin_hours_played.setVisibility(View.VISIBLE);
            }
            else{
                lin_hours_played.setVisibility(View.GONE);
            }
            if (json_Artist.optInt("no_of_venues_played") >= 3) {
                lin_venues_played.setVisibility(View.VISIBLE);
            }
            else{
                lin_venues_played.setVisibility(View.GONE);
            }

            ArrayList<String> gallery_images=new ArrayList<>();
            JSONArray jsonArray_GalleryImages=json_Artist.optJSONArray("gallery_images");

            // The profile photo, when present, is the first gallery entry. With a photo and two
            // "gallery_images" entries the adapter receives three URLs.
            if (json_Artist.has("photolarge")) {
                gallery_images.add(json_Artist.getString("photolarge"));
            }

            // Each array entry contributes its "image_large" value. An entry without that key adds
            // an empty string to the list.
            if(jsonArray_GalleryImages!=null && jsonArray_GalleryImages.length()>0){
                for (int i = 0; i < jsonArray_GalleryImages.length(); i++) {
                    gallery_images.add(jsonArray_GalleryImages.optJSONObject(i).optString("image_large"));
                }
            }

            // The adapter receives the whole list at once. An empty list is still attached, which
            // gives a gallery with no items.
            ImageGalleryAdapter imageGalleryAdapter=new ImageGalleryAdapter(gallery_images);
            rv_gallery_images.setAdapter(imageGalleryAdapter);

            // The heart icon starts from the "isSavedArtist" value passed in the intent.
            setSaveUnsaveIcon();

            // A non-empty social object shows the section. Each network row is shown only when
            // "show_on_profile" is 1 and "connected" is "Y". A network key that is absent leaves
            // its row at the layout's own visibility.
            if(json_Social!=null && json_Social.length()>0){
                lin_social.setVisibility(View.VISIBLE);
                JSONObject objInsta=json_Social.optJSONObject("instagram");
                if(objInsta!=null){

                    if(objInsta.optInt("show_on_profile")==1){
                        if(objInsta.optString("connected").equalsIgnoreCase("Y")){
                            // The count is shown as text, so "1200" becomes "1200 followers.".
                            txt_instagram.setText(objInsta.optString("counts")+" followers.");
                            lin_connect_instagram.setVisibility(View.VISIBLE);
                        }
                        else{
                            lin_connect_instagram.setVisibility(View.GONE);
                        }
                    }
                    else{
                        lin_connect_instagram.setVisibility(View.GONE);
                    }
                }

                JSONObject objFacebook=json_Social.optJSONObject("facebook");
                if(objFacebook!=null){

                    if(objFacebook.optInt("show_on_profile")==1){
                        if(objFacebook.optString("connected").equalsIgnoreCase("Y")){
                            txt_facebook.setText(objFacebook.optString("counts")+" followers.");
                            lin_connect_fb.setVisibility(View.VISIBLE);
                        }
                        else{
                            lin_connect_fb.setVisibility(View.GONE);
                        }
                    }
                    else{
                        lin_connect_fb.setVisibility(View.GONE);
                    }
                }

                JSONObject objYoutube=json_Social.optJSONObject("youtube");
                if(objYoutube!=null){

                    if(objYoutube.optInt("show_on_profile")==1){
                        if(objYoutube.optString("connected").equalsIgnoreCase("Y")){
                            // YouTube counts are labelled "plays", while Spotify and SoundCloud
                            // below use "streams".
                            txt_youtube.setText(objYoutube.optString("counts")+" plays.");
                            lin_connect_youtube.setVisibility(View.VISIBLE);
                        }
                        else{
                            lin_connect_youtube.setVisibility(View.GONE);
                        }
                    }
                    else{
                        lin_connect_youtube.setVisibility(View.GONE);
                    }
                }

                JSONObject objSpotify=json_Social.optJSONObject("spotify");
                if(objSpotify!=null){

                    if(objSpotify.optInt("show_on_profile")==1){
                        if(objSpotify.optString("connected").equalsIgnoreCase("Y")){
                            txt_spotify.setText(objSpotify.optString("counts")+" streams.");
                            lin_connect_spotify.setVisibility(View.VISIBLE);
                        }
                        else{
                            lin_connect_spotify.setVisibility(View.GONE);
                        }
                    }
                    else{
                        lin_connect_spotify.setVisibility(View.GONE);
                    }
                }

                JSONObject objSoundcloud=json_Social.optJSONObject("soundcloud");
                if(objSoundcloud!=null){

                    if(objSoundcloud.optInt("show_on_profile")==1){
                        if(objSoundcloud.optString("connected").equalsIgnoreCase("Y")){
                            txt_soundcloud.setText(objSoundcloud.optString("counts")+" streams.");
                            lin_connect_soundcloud.setVisibility(View.VISIBLE);
                        }
                        else{
                            lin_connect_soundcloud.setVisibility(View.GONE);
                        }
                    }
                    else{
                        lin_connect_soundcloud.setVisibility(View.GONE);
                    }
                }
            }
            else{
                lin_social.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setSaveUnsaveIcon(){
        // The filled heart means saved and the outline means not saved. The choice follows only
        // the flag.
        if(isSavedArtist.equalsIgnoreCase("Y")){
            img_save.setImageResource(R.mipmap.white_heart_fill);
        }
        else{
            img_save.setImageResource(R.mipmap.white_heart_unfill);
        }
    }


    public void saveArtist(){
        // The progress bar stays up until the server callback hides it, whether the call succeeded
        // or not.
        final ProgressBarHandler mProgressBarHandler = ProgressBarHandler.getInstance(this);
        mProgressBarHandler.show(true);

        AppController.getInstance().saveArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), artistId, new AppHandler() {
            @Override
            public void completion(String result) {
                mProgressBarHandler.hide();
                // A non-empty result is an error message, shown in a snackbar, and the flag is
                // left unchanged. An empty result means success, so the artist is marked saved and
                // the icon is refilled.
                if (!TextUtils.isEmpty(result)) {
                    Util.showSnackBar(ReadMoreArtistProfileActivity.this, findViewById(android.R.id.content), result, true);
                    return;
                } else {

                    isSavedArtist="Y";
                    setSaveUnsaveIcon();

                }

            }
        });
    }

    public void removeSavedArtist(){
        final ProgressBarHandler mProgressBarHandler = ProgressBarHandler.getInstance(this);
        mProgressBarHandler.show(true);

        AppController.getInstance().removeSavedArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), artistId, new AppHandler() {
            @Override
            public void completion(String result) {
                mProgressBarHandler.hide();
                // The same rule as saving: non-empty text is an error shown in a snackbar, and
                // empty text means success, which resets the flag to "N" and shows the outline
                // heart.
                if (!TextUtils.isEmpty(result)) {
                    Util.showSnackBar(ReadMoreArtistProfileActivity.this, findViewById(android.R.id.content), result, true);
                    return;
                } else {
                    isSavedArtist="N";
                    setSaveUnsaveIcon();

                }

            }
        });
    }

}

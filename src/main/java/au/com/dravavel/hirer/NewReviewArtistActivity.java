/*
 * Collects a hirer's review of the artist booked for one event, which arrives as a JSON string
 * extra alongside a JSON array of artist ids already saved to the hirer's roster. onCreate parses
 * the extras, binds the views, wires the listeners, fills the event details and then requests the
 * hirer's events. The star rating drives everything else: setSubmitButtonUIState shows the
 * feedback panel, the testimonial panel or the skip checkbox for the current value and toggles the
 * submit button. reviewArtist sends the rating, text and flags; on success it finishes after a
 * delay, opens the rebook screen, or offers an app store review for a five-star rating.
 */
package au.com.dravavel.hirer;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import de.hdodenhof.circleimageview.CircleImageView;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EventData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertEventsData;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewReviewArtistActivity extends AppCompatActivity implements InitInterface {

    TextView txt_event_name, txt_week_day, txt_date, txt_month,txt_time ,txt_review_text,txt_below3_title,
            txt_above4_title,txt_roster_text,txt_submit,txt_reviewed;
    CircleImageView img_profile;
    AppDatabase appDatabase;
    RatingBar ratingBar;
    AppCompatEditText edit_review_to_pump,edit_tell_muso;
    LinearLayout lin_above_4,lin_below_3;
    ImageView img_main;
    CheckBox checkbox_dont_show;
    RelativeLayout ril_roster;
   Switch toggle_roster;
    /**
     * Rating last recorded by the touch and change listeners; the touch listener compares against
     * it to decide whether a tap clears the stars.
     */
    float rating_o = 0.0f;

    /**
     * Both stay empty until bindData finds an eventbookedbyoffer object, so getEvents and
     * reviewArtist send empty ids for an event without one.
     */
    String artistProfileId = "",eventId = "";

    JSONObject json_Event = new JSONObject();
    JSONArray json_savedartists = new JSONArray();
    /**
     * Plain ids copied out of json_savedartists; setSubmitButtonUIState checks it to hide the
     * roster toggle for an artist who is already saved.
     */
    ArrayList<String> arr_Saved = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_review_artist);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            if (bundle.containsKey("event")){
                try {
                    // A malformed extra is only logged, leaving json_Event as the empty object,
                    // which bindData then skips.
                    json_Event = new JSONObject(bundle.getString("event"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (bundle.containsKey("savedartists")) {
                try {
                    json_savedartists = new JSONArray(bundle.getString("savedartists"));
                    if (json_savedartists != null) {
                        for (int i = 0; i < json_savedartists.length(); i++) {
                            String id = json_savedartists.optString(i);
                            arr_Saved.add(id);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Order matters: bindData must run before getEvents because getEvents sends
        // artistProfileId, which bindData fills in.
        init();
        setListener();
        bindData();
        getEvents(1);
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        txt_event_name = findViewById(R.id.txt_event_name);
        txt_week_day = findViewById(R.id.txt_week_day);
        txt_date = findViewById(R.id.txt_date);
        txt_month = findViewById(R.id.txt_month);
        txt_time = findViewById(R.id.txt_time);
        img_profile = findViewById(R.id.img_profile);
        txt_review_text = findViewById(R.id.txt_review_text);
        txt_below3_title = findViewById(R.id.txt_below3_title);
        txt_above4_title = findViewById(R.id.txt_above4_title);
        lin_above_4 = findViewById(R.id.lin_above_4);
        ratingBar = findViewById(R.id.ratingBar);
        edit_review_to_pump = findViewById(R.id.edit_review_to_pump);
        edit_tell_muso = findViewById(R.id.edit_tell_muso);

        // Turning off horizontal scrolling lets the text wrap, so setMaxLines(5) can give the
        // field up to five visible lines instead of one scrolling line.
        edit_review_to_pump.setHorizontallyScrolling(false);
        edit_review_to_pump.setMaxLines(5);

        edit_tell_muso.setHorizontallyScrolling(false);
        edit_tell_muso.setMaxLines(5);

        lin_below_3 = findViewById(R.id.lin_below_3);
        img_main = findViewById(R.id.img_main);
        checkbox_dont_show = findViewById(R.id.checkbox_dont_show);
        ril_roster = findViewById(R.id.ril_roster);
        txt_roster_text = findViewById(R.id.txt_roster_text);
        toggle_roster = findViewById(R.id.toggle_roster);
        toggle_roster.setTypeface(ResourcesCompat.getFont(toggle_roster.getContext(),R.font.roobert_regular));
        txt_submit = findViewById(R.id.txt_submit);
        txt_reviewed = findViewById(R.id.txt_reviewed);
    }

    @Override
    public void setListener() {
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                rating_o = rating;
                setSubmitButtonUIState();
            }
        });
        // Returning true for press and release consumes both actions, so the bar's own touch
        // handling does not receive them. A release whose rating still matches the value recorded
        // on press clears the bar to zero; otherwise the bar's current rating is kept.
        ratingBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    rating_o = ratingBar.getRating();
                    setSubmitButtonUIState();
                    return true;
                }else if (event.getAction() == MotionEvent.ACTION_UP){
                    if (rating_o == ratingBar.getRating()){
                        rating_o = 0;
                        ratingBar.setRating(rating_o);
                    }else {
                        rating_o = ratingBar.getRating();
                    }
                    ratingBar.setRating(rating_o);
                    setSubmitButtonUIState();
                    return true;
                }
                return false;
            }
        });
        // Returning false after handling Done lets the default editor action run as well; the
        // listener only hides the keyboard and drops focus.
        edit_tell_muso.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Util.hideKeyboard(NewReviewArtistActivity.this);
                    edit_tell_muso.clearFocus();
                }
                return false;
            }
        });
        edit_review_to_pump.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Util.hideKeyboard(NewReviewArtistActivity.this);
                    edit_review_to_pump.clearFocus();
                }
                return false;
            }
        });
        checkbox_dont_show.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Captured when setListener runs, after the layout has set the star count, so
            // unchecking restores the original number of stars.
            private final int savedNumStars = ratingBar.getNumStars();
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking "don't show" hides the stars by setting their count to zero and enables
                // submit, so a review can be sent with no rating. Unchecking restores the stars
                // and disables submit again.
                if (isChecked) {
                    ratingBar.setNumStars(0);
                    txt_submit.setEnabled(true);
                    txt_submit.setBackgroundResource(R.drawable.rectangle_welcome_radius);
                } else {
                    ratingBar.setNumStars(savedNumStars);
                    txt_submit.setEnabled(false);
                    txt_submit.setBackgroundResource(R.drawable.rectangle_disable_button_radius);
                }
            }
        });
        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reviewArtist();
            }
        });
    }

    /**
     * Called after every rating change or tap. Submit is enabled for any positive rating. A zero
     * rating shows only the skip checkbox, a rating above 0 up to 3 shows the feedback panel, and
     * a rating of 4 or more shows the testimonial panel plus the roster toggle.
     */
    public void setSubmitButtonUIState() {
        if (ratingBar.getRating() > 0 || checkbox_dont_show.isChecked()) {
            // Unchecking first matters: if the box was checked, its listener disables submit, and
            // the next two lines turn it back on.
            checkbox_dont_show.setChecked(false);
            txt_submit.setEnabled(true);
            txt_submit.setBackgroundResource(R.drawable.rectangle_welcome_radius);
        } else {
            txt_submit.setEnabled(false);
            txt_submit.setBackgroundResource(R.drawable.rectangle_disable_button_radius);
        }
        if (ratingBar.getRating() ==  0) {
            checkbox_dont_show.setVisibility(View.VISIBLE);
            lin_below_3.setVisibility(View.GONE);
            lin_above_4.setVisibility(View.GONE);
            ril_roster.setVisibility(View.GONE);
        } else if (ratingBar.getRating() <= 3 && ratingBar.getRating() > 0) {
            lin_below_3.setVisibility(View.VISIBLE);
            lin_above_4.setVisibility(View.GONE);
            ril_roster.setVisibility(View.GONE);
            checkbox_dont_show.setVisibility(View.GONE);
        } else if (ratingBar.getRating() >= 4) {
            lin_above_4.setVisibility(View.VISIBLE);
            lin_below_3.setVisibility(View.GONE);
            checkbox_dont_show.setVisibility(View.GONE);
            if (arr_Saved.contains(artistProfileId)){
                ril_roster.setVisibility(View.GONE);
            }else {
                ril_roster.setVisibility(View.VISIBLE);
            }
        }
    }

    public void bindData(){
        // A missing or unparsable event leaves every label at its layout default.
        if (json_Event != null && json_Event.length() > 0) {
            txt_event_name.setText(json_Event.optString("name"));
            Util.getBannerOverlayImages(json_Event.optString("artisttypenames"), img_main);
            String month = Util.convertOneDateFormatToOther(json_Event.optString("startdate"), "yyyy-MM-dd", "MMMM");
            txt_month.setText(month);
            String day = Util.convertOneDateFormatToOther(json_Event.optString("startdate"), "yyyy-MM-dd", "EEEE");
            txt_week_day.setText(day);
            // Stays 0 when startdate is empty, so the day number then comes from the epoch instant
            // in the device's time zone.
            long date_long = 0;
            if (!TextUtils.isEmpty(json_Event.optString("startdate"))) {
                date_long = Util.convertStringDateToMilliSeconds(json_Event.optString("startdate"), "yyyy-MM-dd");
            }
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(date_long);
            int dd = cal.get(Calendar.DATE);
            txt_date.setText(""+dd);

            // Times arrive as 24-hour "HH:mm:ss"; "19:30:00" becomes "07:30pm" or "07:30PM"
            // depending on locale, and the replace calls make the suffix upper case, giving for
            // example "07:30PM - 11:00PM, SC 06:00PM".
            String st_time = Util.convertOneDateFormatToOther(json_Event.optString("starttime"), "HH:mm:ss", "hh:mma");
            String et_time = Util.convertOneDateFormatToOther(json_Event.optString("endtime"), "HH:mm:ss", "hh:mma");
            String setud_time = Util.convertOneDateFormatToOther(json_Event.optString("setuptime"), "HH:mm:ss", "hh:mma");
            txt_time.setText(st_time.replace("am","AM").replace("pm","PM") + " - " + et_time.replace("am","AM").replace("pm","PM") + ", SC "+ setud_time.replace("am","AM").replace("pm","PM"));

            JSONObject eventbookedbyoffer = json_Event.optJSONObject("eventbookedbyoffer");
            if (eventbookedbyoffer != null){
                artistProfileId = eventbookedbyoffer.optString("artistprofileid");
                eventId = eventbookedbyoffer.optString("eventid");
            }

            JSONObject eventbookedby = json_Event.optJSONObject("eventbookedby");
            if (eventbookedby != null){
                txt_review_text.setText("Review "+ eventbookedby.optString("stagename")+ ".");
                txt_above4_title.setText("Leave "+ eventbookedby.optString("stagename")+" a testimonial");
                edit_review_to_pump.setHint("Please let others know about your experience with " + eventbookedby.optString("stagename"));

                toggle_roster.setText("Save "+eventbookedby.optString("stagename")+" to your roster?");

                txt_below3_title.setText("Give "+eventbookedby.optString("stagename")+" some feedback.");
                edit_tell_muso.setHint("Please tell "+eventbookedby.optString("stagename")+" about your experience.");

                Util.displayImages(this,eventbookedby.optString("photo"),img_profile,R.mipmap.normal_user,false,null);
            }
        }
    }

    /**
     * Builds four values from the current state: r is the rating as text, t is the comment,
     * donotshow marks a skipped rating and tome asks for the artist to be saved to the roster.
     */
    public void reviewArtist(){
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);

        String r = "";
        String t = "";
        String donotshow = "N";
        String tome = "N";
        // The skip case sends r as "0", while the else branch sends the float's text, so a
        // three-star rating is sent as "3.0".
        if (checkbox_dont_show.isChecked() && ratingBar.getRating() == 0){
            r = "0";
            donotshow = "Y";
            tome = "N";
            t = "";
        }else {
            r = ratingBar.getRating() + "";
            if (ratingBar.getRating() <= 3 && ratingBar.getRating() > 0) {
                t = edit_tell_muso.getText().toString().trim();
                donotshow = "N";
                tome = "N";
            } else if (ratingBar.getRating() >= 4) {
                t = edit_review_to_pump.getText().toString().trim();
                if (toggle_roster.isChecked()){
                    tome = "Y";
                    donotshow = "N";
                }
            }
        }

        AppController.getInstance().reviewArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), artistProfileId,eventId,r,donotshow,t, tome, new AppHandler() {
            @Override
            public void completion(String response) {
                progressBarHandler.hide();
                // A non-empty response is an error message and leaves the form in place so the
                // hirer can retry. An empty response means success, and the reviewed label
                // replaces the submit button.
                if (!TextUtils.isEmpty(response)){
                    Util.showSnackBar(NewReviewArtistActivity.this, findViewById(android.R.id.content),response,true);
                }else {
                    txt_reviewed.setVisibility(View.VISIBLE);
                    txt_submit.setVisibility(View.GONE);
                    if (ratingBar.getRating() == 5){
                        // Only a five-star review checks the local database for this profile's
                        // events with the "Y" make-offer flag. If any exist, it opens the rebook
                        // screen under request code 456, which onActivityResult handles; otherwise
                        // it offers the app store review dialog.
                        List<EventData> eventList = appDatabase.eventsDao().getEventsByProfileIdForMakeOffer(GetUserProfileData.getInstance().getProfileData().
                                getW_id(),"Y");
                        if (eventList != null && eventList.size() > 0){
                            Intent intent = new Intent(NewReviewArtistActivity.this, WantToRebookArtistActivity.class);
                            intent.putExtra("event",json_Event.toString());
                            startActivityForResult(intent,456);
                        }else {
                            writeReview();
                        }
                    }else {
                        // The two-second delay keeps the reviewed label visible before the screen
                        // closes with RESULT_OK.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                Intent returnIntent = new Intent();
                                setResult(RESULT_OK,returnIntent);
                                finish();
                            }
                        }, 2000);
                    }
                }
            }
        });
    }

    /**
     * Shows a two-button prompt inflated from popup_review_app. Either button dismisses the dialog
     * and finishes the activity, but only "not now" sets RESULT_OK; the store path finishes
     * without calling setResult.
     */
    public void writeReview(){
        final Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_review_app, null, false);
        dialog.setContentView(view);

        TextView txt_write_review = view.findViewById(R.id.txt_write_review);
        TextView txt_not_now = view.findViewById(R.id.txt_not_now);

        txt_write_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // setPackage restricts the intent to the Play Store app; if that app is
                    // absent, startActivity throws ActivityNotFoundException and the same listing
                    // opens as a web URL instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=au.com.dravavel"));
                    intent.setPackage("com.android.vending");
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=au.com.dravavel")));
                }
                dialog.dismiss();
                finish();
            }
        });

        txt_not_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent returnIntent = new Intent();
                setResult(RESULT_OK,returnIntent);
                finish();
            }
        });
        dialog.show();
    }

    /**
     * The empty body swallows the back button, so the screen closes only through the finish calls
     * in the review, rebook and dialog paths.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result from the rebook screen leaves this activity open.
        if (requestCode == 456 && resultCode == RESULT_OK){
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    Intent returnIntent = new Intent();
                    setResult(RESULT_OK,returnIntent);
                    finish();
                }
            }, 2000);
        }
    }

    /**
     * Requests one page of the hirer's events with the make-offer and calendar flags set, passing
     * the booked artist's id for double-booking checks. A JSONException while building the body is
     * only logged, and the request still goes out with whatever fields were added.
     */
    void getEvents(int page) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
            jsonObject.put("profileid", GetUserProfileData.getInstance().getProfileData().getW_id());
            jsonObject.put("page", page);
            jsonObject.put("ismakeoffer",1);
            jsonObject.put("iscalendar", 1);
            jsonObject.put("doublebooking_artistprofileid",artistProfileId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppController.getInstance().getHirerEvents(jsonObject, new AppHandler () {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                // Status 0 with a non-empty data object passes the data to InsertEventsData. Any
                // other outcome only shows the server's status message, and nothing is shown when
                // that message is empty.
                if (standardJSONResponse.getStatusCode() == 0) {
                    JSONObject json_Data = standardJSONResponse.getData();
                    if (json_Data != null && json_Data.length() > 0) {
                        InsertEventsData insertEventsData = new InsertEventsData(NewReviewArtistActivity.this, json_Data);
                        insertEventsData.getEventList();

                    } else {
                        if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                            Util.showSnackBar(NewReviewArtistActivity.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                        Util.showSnackBar(NewReviewArtistActivity.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                    }
                }
            }

            // Left empty because this call's results arrive through getStandardJsonResponse.
            @Override
            public void completion(String response) {

            }
        });
    }
}

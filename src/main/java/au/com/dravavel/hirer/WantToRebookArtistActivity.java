/*
 * Shows a booked event's name, banner, date, times and booked artist, asks whether to book that
 * artist again, and opens an app-review dialog over the screen as soon as it is created. onCreate
 * parses the "event" extra into json_Event. It then calls init to look up the views, setListener
 * to wire the two choices, bindData to fill the views and writeReview to show the dialog;
 * setListener and bindData rely on the views init found. Yes forwards the same event JSON to the
 * rebook list with request code 987, and onActivityResult closes this screen when that list
 * returns RESULT_OK. Each exit path coded here returns RESULT_OK with an empty intent, including
 * back and Not right now.
 */
package au.com.dravavel.hirer;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import de.hdodenhof.circleimageview.CircleImageView;

import sylanor.util.Util;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class WantToRebookArtistActivity extends AppCompatActivity implements InitInterface {

    /**
     * Starts empty so that a missing extra or a parse failure leaves length() at 0, and bindData
     * then skips all binding.
     */
    JSONObject json_Event = new JSONObject();

    TextView txt_event_name, txt_week_day, txt_date, txt_month, txt_time, txt_yes, txt_not_right_now, txt_want_to_book;
    CircleImageView img_profile;
    ImageView img_main;
    String artistProfileId = "";
    /**
     * Held so onDestroy can dismiss the review dialog if it is still showing; a dialog left
     * attached to a destroyed activity's window is reported as leaked.
     */
    Dialog reviewDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_want_to_rebook_artist);
        Bundle b = getIntent().getExtras();

        if (b != null){
            if (b.containsKey("event")){
                try {
                    // A malformed string is only logged, leaving json_Event as the empty object.
                    json_Event = new JSONObject(b.getString("event"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        init();
        setListener();
        bindData();
        // Runs on every creation, including recreation after a configuration change, so the review
        // dialog appears again each time.
        writeReview();
    }

    @Override
    public void init() {
        txt_event_name = (TextView)findViewById(R.id.txt_event_name);
        txt_week_day = (TextView)findViewById(R.id.txt_week_day);
        txt_date = (TextView)findViewById(R.id.txt_date);
        txt_month = (TextView)findViewById(R.id.txt_month);
        txt_time = (TextView)findViewById(R.id.txt_time);
        img_profile = (CircleImageView)findViewById(R.id.img_profile);
        txt_yes = (TextView)findViewById(R.id.txt_yes);
        txt_not_right_now = (TextView)findViewById(R.id.txt_not_right_now);
        img_main = (ImageView)findViewById(R.id.img_main);
        txt_want_to_book = (TextView)findViewById(R.id.txt_want_to_book);

    }

    @Override
    public void setListener() {
        txt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WantToRebookArtistActivity.this,ArtistRebookEventListActivity.class);
                intent.putExtra("event",json_Event.toString());
                // 987 must match the request code checked in onActivityResult.
                startActivityForResult(intent,987);
            }
        });

        txt_not_right_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent resultIntent = new Intent();
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {

        Intent resultIntent = new Intent();
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    public void bindData(){
        if (json_Event != null && json_Event.length()>0){
            txt_event_name.setText(json_Event.optString("name"));
            Util.getBannerOverlayImages(json_Event.optString("artisttypenames"),img_main);

            // Month and weekday names both come from the same yyyy-MM-dd startdate string, as MMMM
            // and EEEE.
            String month = Util.convertOneDateFormatToOther(json_Event.optString("startdate"),"yyyy-MM-dd","MMMM");
            txt_month.setText(month);
            String day = Util.convertOneDateFormatToOther(json_Event.optString("startdate"),"yyyy-MM-dd","EEEE");
            txt_week_day.setText(day);


            // The day number goes through milliseconds and a Calendar in the device time zone.
            // With an empty startdate, longdate stays 0, so the Calendar sits at the epoch and
            // shows that instant's day of month in local time.
            long longdate = 0;
            if (!TextUtils.isEmpty(json_Event.optString("startdate"))) {
                longdate = Util.convertStringDateToMilliSeconds(json_Event.optString("startdate"), "yyyy-MM-dd");
            }
            Calendar cl= Calendar.getInstance();
            cl.setTimeInMillis(longdate);
            int dayOfMonth= cl.get(Calendar.DATE);
            txt_date.setText(dayOfMonth+"");


            // Times arrive as 24-hour HH:mm:ss and are shown as 12-hour hh:mma. The replace calls
            // upper-case a lowercase marker, so 18:30:00 shown as 06:30pm becomes 06:30PM. The
            // text reads start - end, then SC and the setup time.
            String startTime = Util.convertOneDateFormatToOther(json_Event.optString("starttime"),"HH:mm:ss","hh:mma");
            String endtime = Util.convertOneDateFormatToOther(json_Event.optString("endtime"),"HH:mm:ss","hh:mma");
            String setuptime = Util.convertOneDateFormatToOther(json_Event.optString("setuptime"),"HH:mm:ss","hh:mma");
            txt_time.setText(startTime.replace("am","AM").replace("pm","PM")+" - "+endtime.replace("am","AM").replace("pm","PM")+", SC "+setuptime.replace("am","AM").replace("pm","PM"));


            JSONObject offer = json_Event.optJSONObject("eventbookedbyoffer");
            if (offer !=null){
                // Stays the empty string when the event has no eventbookedbyoffer object.
                artistProfileId = offer.optString("artistprofileid");
            }

            JSONObject eventbookedby = json_Event.optJSONObject("eventbookedby");
            if (eventbookedby !=null){
                // Heading and avatar are set only when eventbookedby is present; otherwise the
                // layout's own text and image remain.
                txt_want_to_book.setText("Want to book "+eventbookedby.optString("stagename")+" again?");
                Util.displayImages(WantToRebookArtistActivity.this,eventbookedby.optString("photo"),img_profile,R.mipmap.normal_user,false,null);
            }
        }
    }


    public void writeReview(){
        // Final so the click listeners can dismiss it; also stored in reviewDialog for onDestroy.
        final Dialog dialog = new Dialog(WantToRebookArtistActivity.this);
        reviewDialog = dialog;
        LayoutInflater inflater = LayoutInflater.from(WantToRebookArtistActivity.this);
        View dialogView = inflater.inflate(R.layout.popup_review_app, null, false);
        dialog.setContentView(dialogView);

        TextView txt_write_review = (TextView) dialogView.findViewById(R.id.txt_write_review);
        TextView cancel = (TextView) dialogView.findViewById(R.id.txt_not_now);

        txt_write_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Prefer the Play Store app, fall back to the browser
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=au.com.dravavel"));
                    intent.setPackage("com.android.vending");
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=au.com.dravavel")));
                }
                // Dismissed after whichever store intent started, so the dialog is gone when the
                // user comes back.
                dialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    protected void onDestroy() {
        if (reviewDialog != null && reviewDialog.isShowing()) {
            reviewDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from the rebook list closes this screen; any other result leaves it open
        // for another choice.
        if (requestCode==987 && resultCode==RESULT_OK){
            Intent resultIntent = new Intent();
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }
}

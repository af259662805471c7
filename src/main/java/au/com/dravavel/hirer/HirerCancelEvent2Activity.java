/*
 * Warns a hirer who has an artist booked that cancelling close to the start still costs part or
 * all of the event fee, and lets them go on to pick a reason. onCreate works out the whole hours
 * until the event starts and picks one of three messages. setSpanImage turns the message's
 * trailing "?" into a tappable question icon that opens HirerCancel_I_UnderstandActivity. The
 * reasons screen and that explanation screen are both started with code 1212. A RESULT_OK from
 * either is passed back up and closes this screen.
 */
package au.com.dravavel.hirer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.data.EventData;
import sylanor.util.Util;

import java.util.Calendar;
import java.util.TimeZone;

public class HirerCancelEvent2Activity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txtTypeEvent;
    TextView txt_yes_cancel_event, txt_keep_event;
    public String eventId;
    EventData eventData;

    /**
     * Each message ends in "?" because setSpanImage covers the last character with the icon, so
     * the question mark is what the icon replaces.
     */
    String str_12_24 = "You currently have an Artist booked for this event.\n\nAs this event is scheduled to start within 12 - 24 hours you will still be charged 25% of the Event fee to cover the Artist's expenses. ?";
    String str_3_12 = "You currently have an Artist booked for this event.\n\nAs this event is scheduled to start within 3 - 12 hours you will still be charged 50% of the Event fee to cover  the Artist's expenses. ?";
    String str_in_3 = "You currently have an Artist booked for this event.\n\nAs this event is scheduled to start within 3 hours you will still be charged the full Event fee to cover the Artist's expenses. ?";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_cancel_event_2);
        if (getIntent().getExtras() != null) {
            Bundle b = getIntent().getExtras();
            if (b.containsKey("eventId"))
                eventId = getIntent().getExtras().getString("eventId");
            if (b.containsKey("eventData"))
                eventData = (EventData) getIntent().getExtras().getSerializable("eventData");
        }

        init();
        setListener();
        // Without eventData no message is set and the text view keeps its layout text.
        if (eventData != null) {
            Calendar now = Calendar.getInstance();
            // The stored start date and time are read as Melbourne local time.
            long diff = Util.convertStringDateToMilliSeconds(eventData.getStrStartDate() + " " + eventData.getStrStartTime(), "yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("Australia/Melbourne")) - now.getTimeInMillis();
            // whole hours until the event starts
            long hoursUntilStart = diff / DateUtils.HOUR_IN_MILLIS;
            // Integer division truncates, so an event starting in 13h40m gives 13 and shows the
            // 25% message, and one in 2h59m gives 2 and shows the full-fee message. The bands
            // overlap at 12, and the first branch wins, so exactly 12 shows the 25% message. Above
            // 24 no message is set. An event already started gives zero or a negative value, which
            // falls into the full-fee case.
            if (hoursUntilStart >= 12 && hoursUntilStart <= 24) {
                setSpanImage(str_12_24);

            } else if (hoursUntilStart >= 3 && hoursUntilStart <= 12) {
                setSpanImage(str_3_12);

            } else if (hoursUntilStart <= 3) {
                setSpanImage(str_in_3);

            }

        }

    }

    /**
     * Builds the message as a Spannable so its last character can carry both an icon and a click
     * handler.
     */
    public void setSpanImage(String str) {
        final Spannable text = Spannable.Factory.getInstance().newSpannable(str);

        Drawable dd = ContextCompat.getDrawable(this, R.mipmap.question_icon_green);

        // ImageSpan draws the drawable at its bounds, so without setBounds the icon would have no
        // size; here it is 40 by 40 pixels.
        dd.setBounds(0, 0, 40, 40);
        ImageSpan image1 = new ImageSpan(dd, ImageSpan.ALIGN_BOTTOM);

        // The span covers only the final character.
        text.setSpan(image1, str.length() - 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(HirerCancelEvent2Activity.this, HirerCancel_I_UnderstandActivity.class);
                intent.putExtra("eventId",eventId);
                startActivityForResult(intent,1212);
            }
        };
        // The click span covers the same single character as the icon, so tapping the icon opens
        // the explanation screen with the eventId.
        text.setSpan(clickableSpan, str.length() - 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        txtTypeEvent.setText(text);

        // LinkMovementMethod is what routes taps on the text view to the ClickableSpan. The
        // override clears the selection and sets a transparent highlight, so tapping the icon
        // leaves no visible highlight behind.
        txtTypeEvent.setMovementMethod(new LinkMovementMethod() {
            @Override
            public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
                Selection.removeSelection(buffer);
                widget.setHighlightColor(Color.argb(0, 0, 0, 0));
                return super.onTouchEvent(widget, buffer, event);
            }
        });
    }

    @Override
    public void init() {

        img_back = findViewById(R.id.img_back);
        txtTypeEvent = findViewById(R.id.txtTypeEvent);
        txt_yes_cancel_event = findViewById(R.id.txt_yes_cancel_event);
        txt_keep_event = findViewById(R.id.txt_keep_event);

    }

    @Override
    public void setListener() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Confirming sends only the eventId on to reason selection, since the fee warning has
        // already been shown.
        txt_yes_cancel_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivityForResult(new Intent(HirerCancelEvent2Activity.this,
                        HirerCancelReasonsActivity.class).putExtra("eventId",eventId), 1212);

            }
        });
        txt_keep_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful cancellation from either child screen is forwarded to the caller, and this
        // screen closes so the flow unwinds.
        if (requestCode == 1212 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }
}

/*
 * Shows one booked gig to the performer and routes cancel requests. onCreate reads the serialized
 * BookedEventsData extra. init then finds the views and sets up the four lists, setListener wires
 * the buttons and section toggles, and bindData fills text, lists and visibility from that data.
 * The cancel button picks one of two follow-up screens from how long ago the gig was booked and
 * how many hours remain before it starts, with both dates read as Melbourne time. When a follow-up
 * returns RESULT_OK under request code 1212, this screen also returns RESULT_OK and closes, so the
 * result climbs back through each screen that was opened.
 */
package au.com.dravavel.artists;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.ArtistBookedEventGigSetupAdapter;
import sylanor.adapter.EquipmentBulletAdapter;
import sylanor.adapter.EventInstructionAdapter;
import sylanor.data.BookedEventsData;
import sylanor.data.EquipmentData;
import sylanor.data.InstructionData;
import sylanor.database.AppDatabase;
import sylanor.util.MusoUtils;
import sylanor.util.Util;
import sylanor.views.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;

public class ArtistBookedEventDetailActivity extends AppCompatActivity implements InitInterface {
    ImageView img_back, img_main,img_arrow_eqipment,img_arrow_gig_setup,img_arrow_event,img_chat;
    TextView txtEventName, txtEventAddress, txtArtistType, txt_date, txt_week_day, txt_month, txtGenres, txt_virtual_link, txt_search_gig;
    TextView txt_time, txt_no_image_provided, txt_cancel_gig, txt_title,txtVibes,txtEPRequired,txtEPProvided;
    public View view;
    public RecyclerView rv_equipment_required,rv_equipment_provided, rv_gig_setup, rv_event_instruction;
    /**
     * The event being shown, taken from the intent in onCreate. It stays null when the extra is
     * missing, and then bindData leaves the inflated layout untouched.
     */
    BookedEventsData bookedEventsData;
    NestedScrollView scrollView;
    private static SharedPreferences mediaPrefs;
    public  RelativeLayout ril_equipment;
    public LinearLayout ril_gig_setup, ril_event_instruction, lin_gig_setup_sub, lin_eqipment_sub;
    AppDatabase appDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_artist_upcoming_gig);

        // The extra is read before init, setListener and bindData run, because bindData and the
        // click handlers all read bookedEventsData.
        Bundle b = getIntent().getExtras();
        if (b != null && b.containsKey("bookedEventsData")) {
            bookedEventsData = (BookedEventsData) b.getSerializable("bookedEventsData");
        }

        // init has to come first: setListener attaches handlers to the views it looks up, and
        // bindData writes into them.
        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

        img_main = findViewById(R.id.img_main);
        img_back = findViewById(R.id.img_back);
        txt_week_day = findViewById(R.id.txt_week_day);
        txtEPRequired = findViewById(R.id.txtEPRequired);
        txtEPProvided = findViewById(R.id.txtEPProvided);
        txtGenres = findViewById(R.id.txtGenres);
        txt_date = findViewById(R.id.txt_date);
        txt_month = findViewById(R.id.txt_month);
        txt_time = findViewById(R.id.txt_time);
        txtEventName = findViewById(R.id.txtEventName);
        txtEventAddress = findViewById(R.id.txtEventAddress);
        txtArtistType = findViewById(R.id.txtArtistType);
        txt_virtual_link = findViewById(R.id.txt_virtual_link);
        txtVibes = findViewById(R.id.txtVibes);
        txt_no_image_provided = findViewById(R.id.txt_no_image_provided);

        scrollView = findViewById(R.id.scrollView);

        txt_cancel_gig = findViewById(R.id.txt_cancel_gig);
        txt_title = findViewById(R.id.txt_title);
        txt_search_gig = findViewById(R.id.txt_search_gig);

        img_arrow_eqipment = findViewById(R.id.img_arrow_eqipment);
        img_arrow_gig_setup = findViewById(R.id.img_arrow_gig_setup);
        img_arrow_event = findViewById(R.id.img_arrow_event);
        img_chat = findViewById(R.id.img_chat);

        ril_equipment=  findViewById(R.id.ril_equipment);
        ril_gig_setup=  findViewById(R.id.ril_gig_setup);
        ril_event_instruction=  findViewById(R.id.ril_event_instruction);

        lin_gig_setup_sub= findViewById(R.id.lin_gig_setup_sub);
        lin_eqipment_sub= findViewById(R.id.lin_eqipment_sub);

        rv_equipment_required = findViewById(R.id.rv_equipment_required);
        LinearLayoutManager recyclerViewLayoutManager1 = new LinearLayoutManager(rv_equipment_required.getContext(),
                LinearLayoutManager.VERTICAL, false);
        rv_equipment_required.setLayoutManager(recyclerViewLayoutManager1);
        // Each list has nested scrolling turned off, so the outer NestedScrollView does all the
        // scrolling and the list moves with the page.
        rv_equipment_required.setNestedScrollingEnabled(false);


        rv_equipment_provided = findViewById(R.id.rv_equipment_provided);
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(rv_equipment_provided.getContext(),
                LinearLayoutManager.VERTICAL, false);
        rv_equipment_provided.setLayoutManager(recyclerViewLayoutManager);
        rv_equipment_provided.setNestedScrollingEnabled(false);

        rv_gig_setup = findViewById(R.id.rv_gig_setup);
        // Two spans laid out horizontally give two rows of gig setup images that extend sideways,
        // filled column by column.
        RecyclerView.LayoutManager layoutManager1 = new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false);
        // Converts 8 dp to pixels for this screen's density, for example 16 px at density 2.0. The
        // int cast below drops any fraction.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        rv_gig_setup.addItemDecoration(new SpacesItemDecoration((int) px, 2));
        rv_gig_setup.setLayoutManager(layoutManager1);
        rv_gig_setup.setNestedScrollingEnabled(false);

        rv_event_instruction = findViewById(R.id.rv_event_instruction);
        LinearLayoutManager recyclerViewLayoutManager3 = new LinearLayoutManager(rv_event_instruction.getContext(),
                LinearLayoutManager.VERTICAL, false);
        rv_event_instruction.setLayoutManager(recyclerViewLayoutManager3);
        rv_event_instruction.setNestedScrollingEnabled(false);
    }

    @Override
    public void setListener() {
        // Opens the chat screen for this event, marked as coming from the event detail, with the
        // id of the profile held by GetUserProfileData.
        img_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ArtistBookedEventDetailActivity.this, ArtistChatDetailActivity.class);
                intent.putExtra("fromEventDetail", "Y");
                intent.putExtra("eventId", bookedEventsData.getEventId());
                intent.putExtra("profileid", GetUserProfileData.getInstance().getProfileData().getW_id());
                startActivity(intent);
            }
        });

        txt_search_gig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_cancel_gig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both rules below use whole numbers. bookedMonth counts full average months since
                // booking, and diff ends up as whole hours until the start; each is truncated
                // toward zero.
                Calendar c1 = Calendar.getInstance();
                // The dates are read as Melbourne time. c1's millisecond value does not depend on
                // the zone.
                TimeZone melbourne = TimeZone.getTimeZone("Australia/Melbourne");
                long currentTime = c1.getTimeInMillis();
                long bookedTime = Util.convertStringDateToMilliSeconds(bookedEventsData.getBookeddate(), "yyyy-MM-dd HH:mm:ss", melbourne);
                long diff = currentTime - bookedTime;

                // milliseconds in an average month
                double diffInMonths = diff / 2.6279999994240003E9;
                // Example: a booking 40 days ago gives 3,456,000,000 ms / 2,627,999,999.4 ≈ 1.31,
                // so bookedMonth is 1. A booking 20 days ago gives about 0.66, so 0. A booked date
                // in the future gives a negative value and falls to the 72-hour rule.
                long bookedMonth = (long)diffInMonths;

                long startTime = Util.convertStringDateToMilliSeconds(bookedEventsData.getStrStartDate() + " " + bookedEventsData.getStrStartTime(), "yyyy-MM-dd HH:mm:ss", melbourne);
                diff = (startTime -  currentTime);// differnece in hours
                // Long division truncates, so 95 h 59 min counts as 95 hours. Once the start has
                // passed, the value is zero or negative and falls below either threshold.
                diff = diff /(DateUtils.HOUR_IN_MILLIS);

                // Bookings at least one month old need 96 hours' notice, newer ones 72. At or
                // above the threshold, ArtistCancelGig2_0_1_1_1Activity opens with only the event
                // id. Below it, ArtistCancelGigWithRatingStar2_0_1_1_2Activity opens and also
                // receives the whole event object. Example: booked 40 days ago with the start 80
                // hours away gives 1 and 80 < 96, so the second screen. Booked 20 days ago, the
                // same 80 hours clears 72, so the first.
                if (bookedMonth >= 1) {
                    if (diff >= 96) {
                        Intent intent = new Intent(ArtistBookedEventDetailActivity.this, ArtistCancelGig2_0_1_1_1Activity.class);
                        intent.putExtra("eventId", bookedEventsData.getEventId());
                        // onActivityResult matches request code 1212 to close this screen once the
                        // cancel flow reports success.
                        startActivityForResult(intent, 1212);
                    } else {
                        Intent intent = new Intent(ArtistBookedEventDetailActivity.this, ArtistCancelGigWithRatingStar2_0_1_1_2Activity.class);
                        intent.putExtra("eventId", bookedEventsData.getEventId());
                        intent.putExtra("bookedEventsData", bookedEventsData);
                        startActivityForResult(intent, 1212);
                    }

                } else {
                    if (diff >= 72) {
                        Intent intent = new Intent(ArtistBookedEventDetailActivity.this, ArtistCancelGig2_0_1_1_1Activity.class);
                        intent.putExtra("eventId", bookedEventsData.getEventId());
                        startActivityForResult(intent, 1212);
                    } else {
                        Intent intent = new Intent(ArtistBookedEventDetailActivity.this, ArtistCancelGigWithRatingStar2_0_1_1_2Activity.class);
                        intent.putExtra("eventId", bookedEventsData.getEventId());
                        intent.putExtra("bookedEventsData", bookedEventsData);
                        startActivityForResult(intent, 1212);
                    }
                }
            }
        });


        ril_gig_setup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing turns the arrow 180 degrees one way and expanding turns it back. Zero
                // duration makes the flip instant. Arrow and section stay in step only because
                // each toggle rotates the arrow and changes visibility together.
                if (lin_gig_setup_sub.getVisibility() == View.VISIBLE) {
                    img_arrow_gig_setup.animate().rotationBy(180).setDuration(0)
                            .setInterpolator(new LinearInterpolator()).start();

                    lin_gig_setup_sub.setVisibility(View.GONE);
                } else {

                    img_arrow_gig_setup.animate().rotationBy(-180).setDuration(0)
                            .setInterpolator(new LinearInterpolator()).start();

                    lin_gig_setup_sub.setVisibility(View.VISIBLE);

                }
            }
        });
        // The same toggle, applied to lin_eqipment_sub and its arrow.
        ril_equipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lin_eqipment_sub.getVisibility() == View.VISIBLE) {
                    lin_eqipment_sub.setVisibility(View.GONE);
                    img_arrow_eqipment.animate().rotationBy(180).setDuration(0)
                            .setInterpolator(new LinearInterpolator()).start();

                } else {

                    img_arrow_eqipment.animate().rotationBy(-180).setDuration(0)
                            .setInterpolator(new LinearInterpolator()).start();

                    lin_eqipment_sub.setVisibility(View.VISIBLE);
                }
            }
        });

        // Here the RecyclerView itself is shown or hidden rather than a wrapper, so the toggle
        // reads its visibility as the open or closed state.
        ril_event_instruction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rv_event_instruction.getVisibility() == View.VISIBLE) {

                    img_arrow_event.animate().rotationBy(180).setDuration(0)
                            .setInterpolator(new LinearInterpolator()).start();

                    rv_event_instruction.setVisibility(View.GONE);
                } else {

                    img_arrow_event.animate().rotationBy(-180).setDuration(0)
                            .setInterpolator(new LinearInterpolator()).start();

                    rv_event_instruction.setVisibility(View.VISIBLE);

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fills every field from bookedEventsData once, at creation. onResume only calls super, so
     * none of this is refreshed while the screen stays open.
     */
    void bindData() {
        if (bookedEventsData != null) {
            // The venue name is preferred as the title. The event name is used only when the venue
            // name is null or empty.
            if (!TextUtils.isEmpty(bookedEventsData.getVenueName())) {
                txtEventName.setText(bookedEventsData.getVenueName());
            } else {
                txtEventName.setText(bookedEventsData.getEventname());
            }
            // A room name becomes a prefix: room "Blue" with address "1 Main St" displays as "Blue
            // Room, 1 Main St".
            String address = !TextUtils.isEmpty(bookedEventsData.getRoomname()) ? bookedEventsData.getRoomname() + " Room, " : "";
            txtEventAddress.setText(address + bookedEventsData.getAddress());
            String virtualPrefix= "";
            // Any category other than Normal (ignoring case) gets the "Virtual - " prefix. The
            // link line below appears only when the category is Virtual, ignoring case.
            if(bookedEventsData.getEvent_category().equalsIgnoreCase("Normal"))
                virtualPrefix="";
            else
            virtualPrefix="Virtual - ";
            txtArtistType.setText(virtualPrefix+Util.getDisplayFormat(bookedEventsData.getArtisttypenames(), " or "));
            txt_virtual_link.setVisibility(bookedEventsData.getEvent_category().equalsIgnoreCase("Virtual") ? View.VISIBLE : View.GONE);
            // An empty link is shown as TBA rather than left blank.
            txt_virtual_link.setText(bookedEventsData.getVirtual_link().length() > 0 ? "Virtual Link: " + bookedEventsData.getVirtual_link() : "Virtual Link: TBA");

            // Tempo and genres are each passed to Util.getDisplayFormat with " | " as separator.
            // When the tempo text is empty only the genres show; otherwise the line is the tempo
            // text, " - ", then the genre text.
            if(Util.getDisplayFormat(bookedEventsData.getTempo(), " | ").length() > 0) {
                txtGenres.setText(Util.getDisplayFormat(bookedEventsData.getTempo(), " | ")+ " - " +Util.getDisplayFormat(bookedEventsData.getGenrenames(), " | "));
            }else {
                txtGenres.setText(Util.getDisplayFormat(bookedEventsData.getGenrenames(), " | "));
            }

            if (!TextUtils.isEmpty(bookedEventsData.getVibe())) {
                txtVibes.setText("Vibe : "+bookedEventsData.getVibe());
            } else {
                txtVibes.setVisibility(View.GONE);
            }
            // Month name and weekday come from the start date string. The day number below comes
            // from the start timestamp, read in the device's default time zone.
            String month = Util.convertOneDateFormatToOther(bookedEventsData.getStrStartDate(), "yyyy-MM-dd", "MMMM");
            txt_month.setText(month);
            String dayName = Util.convertOneDateFormatToOther(bookedEventsData.getStrStartDate(), "yyyy-MM-dd", "EEEE");
            txt_week_day.setText(dayName);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(bookedEventsData.getStartDate());
            int date = calendar.get(Calendar.DAY_OF_MONTH);
            txt_date.setText(date + "");
            // Times arrive as 24-hour HH:mm:ss and become 12-hour text. The am/pm marker is
            // upper-cased later, when the time line is built.
            String startTime = Util.convertOneDateFormatToOther(bookedEventsData.getStrStartTime(), "HH:mm:ss", "hh:mm a");
            String endTime = Util.convertOneDateFormatToOther(bookedEventsData.getStrEndTime(), "HH:mm:ss", "hh:mm a");
            String scTime = Util.convertOneDateFormatToOther(bookedEventsData.getStrSetUpTime(), "HH:mm:ss", "hh:mm a");
            try {
                // Equipment images are stored as a JSON array string, and each element is read
                // with optString. An empty array and unparsable text both show the no-image
                // message instead of the grid.
                JSONArray ja_equipment = new JSONArray(bookedEventsData.getEquipmentimages());
                List<String> imagesList = new ArrayList<>();
                for (int i = 0; i < ja_equipment.length(); i++) {
                    imagesList.add(ja_equipment.optString(i));
                }
                if (imagesList.size() > 0) {
                    ArtistBookedEventGigSetupAdapter gigSetupAdapter = new ArtistBookedEventGigSetupAdapter(ArtistBookedEventDetailActivity.this, imagesList);
                    rv_gig_setup.setAdapter(gigSetupAdapter);
                    rv_gig_setup.setVisibility(View.VISIBLE);
                    txt_no_image_provided.setVisibility(View.GONE);
                }else {
                    rv_gig_setup.setVisibility(View.GONE);
                    txt_no_image_provided.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                rv_gig_setup.setVisibility(View.GONE);
                txt_no_image_provided.setVisibility(View.VISIBLE);
                e.printStackTrace();
            }

            // Produces text such as "07:30 PM-11:00 PM, SC 06:00 PM", with the set-up time after
            // SC. The replace calls only matter where the formatter yields a lowercase marker.
            txt_time.setText(startTime.replace("am", "AM").replace("pm", "PM") + "-"
                    + endTime.replace("am", "AM").replace("pm", "PM") +  ", SC " + scTime.replace("am", "AM")
                    .replace("pm", "PM"));

            // When Util.getEquipments returns null, both equipment headings keep their layout
            // visibility and no adapter is set.
            EquipmentData equipmentData = Util.getEquipments(bookedEventsData);
            if(equipmentData != null) {
                List<String> equipmentProvided = equipmentData.getProvided();
                List<String> equipmentRequired = equipmentData.getRequired();

                //check if list is null or Empty and show/hide subtext
                if(equipmentProvided != null && equipmentProvided.size() > 0) {
                    txtEPProvided.setVisibility(View.VISIBLE);
                    EquipmentBulletAdapter equipmentAdapter = new EquipmentBulletAdapter(equipmentProvided);
                    rv_equipment_provided.setAdapter(equipmentAdapter);
                } else {
                    txtEPProvided.setVisibility(View.GONE);
                }

                if(equipmentRequired != null && equipmentRequired.size() > 0) {
                    txtEPRequired.setVisibility(View.VISIBLE);
                    EquipmentBulletAdapter equipmentAdapter = new EquipmentBulletAdapter(equipmentRequired);
                    rv_equipment_required.setAdapter(equipmentAdapter);
                } else {
                    txtEPRequired.setVisibility(View.GONE);
                }
            }

            // Instructions are collected in a fixed order, and only those with text are kept, so
            // the list holds zero to five entries.
            ArrayList<InstructionData> instructionData = new ArrayList<>();
            if(!TextUtils.isEmpty(bookedEventsData.getArrivalpointinstruction())) {
                instructionData.add(new InstructionData("Arrival point", bookedEventsData.getArrivalpointinstruction()));
            }
            if(!TextUtils.isEmpty(bookedEventsData.getWhototalktoinstruction())) {
                instructionData.add(new InstructionData("Who to talk to", bookedEventsData.getWhototalktoinstruction()));
            }
            if(!TextUtils.isEmpty(bookedEventsData.getLoadingpointinstruction())) {
                instructionData.add(new InstructionData("Loading point", bookedEventsData.getLoadingpointinstruction()));
            }
            if(!TextUtils.isEmpty(bookedEventsData.getParkinginstruction())) {
                instructionData.add(new InstructionData("Parking", bookedEventsData.getParkinginstruction()));
            }
            if(!TextUtils.isEmpty(bookedEventsData.getOtherinstruction())) {
                instructionData.add(new InstructionData("Other instructions", bookedEventsData.getOtherinstruction()));
            }

            // With no instructions the whole section is hidden, header included, so its toggle can
            // no longer be reached.
            if(instructionData.size() > 0) {
                EventInstructionAdapter eventInstructionAdapter = new EventInstructionAdapter(instructionData);
                rv_event_instruction.setAdapter(eventInstructionAdapter);
            } else {
                ril_event_instruction.setVisibility(View.GONE);
            }
            // The amount comes from MusoUtils.getArtistCost applied to the current profile and the
            // offer amount, and is placed after a dollar sign.
            String artistCost = MusoUtils.getArtistCost(GetUserProfileData.getInstance().getProfileData(), bookedEventsData.getOffer_amount());
            txt_search_gig.setText("GIG EARNINGS $" + artistCost);

            // The main image is set to a plain colour resource, not an event picture.
            img_main.setImageResource(R.color.muso_black);
//hide button cancel event if event is over ...
            Calendar c1 = Calendar.getInstance();
            // The end is read as Melbourne time, as in the cancel handler.
            long endEventTime2 = Util.convertStringDateToMilliSeconds(bookedEventsData.getStrEndDate()+" "+bookedEventsData.getStrEndTime(), "yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("Australia/Melbourne"));
            // A negative difference means the end time has passed. The gig is then labelled Past
            // Gig and the cancel button is removed, so the cancel flow can start only for gigs
            // that have not ended.
            long differenceTime=endEventTime2 - c1.getTimeInMillis();
            if(differenceTime<0){
                txt_cancel_gig.setVisibility(View.GONE);
                txt_title.setText("Past Gig");
            }else {
                txt_title.setText("Upcoming Gig");
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes a successful cancel result up to whichever screen opened this one, then closes.
        // Any other result, including a back press, leaves this screen open.
        if (requestCode == 1212 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }
}

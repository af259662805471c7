/*
 * Lists events one card per event, with a counter, name, place, date and times on each card. Each
 * bind looks up the event's saved artists in the local database, split by a "Y"/"N" flag. It marks
 * cards that have no saved artists at all and cards whose event id is in the sent-offer list.
 * Tapping a card opens the single-event offer screen with the whole list, and the help icon opens
 * the screen for events with no premium artist. Both start for result on the hosting list activity
 * with request code 789.
 */
package sylanor.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.InstantOfferRecurringEventListActivity;
import au.com.dravavel.hirer.InstentOfferForSingleEventActivity;
import au.com.dravavel.hirer.NoPremiumArtistAvailableActivity;

import com.google.android.material.card.MaterialCardView;

import sylanor.data.EventData;
import sylanor.data.SavedArtistForEventData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

public class InstantOfferRecurringEventAdapter extends RecyclerView.Adapter<InstantOfferRecurringEventAdapter.MyViewHolder> {

    InstantOfferRecurringEventListActivity instantOfferRecurringEventListActivity;
    List<EventData> eventDataList;
    List<String> offerSendForEvents;
    /**
     * Obtained once in the constructor from the hosting activity and queried on every bind.
     */
    AppDatabase appDatabase;

    public InstantOfferRecurringEventAdapter(InstantOfferRecurringEventListActivity instantOfferRecurringEventListActivity, List<EventData> eventDataList, List<String> offerSendForEvents) {
        this.instantOfferRecurringEventListActivity = instantOfferRecurringEventListActivity;
        this.eventDataList = eventDataList;
        this.offerSendForEvents = offerSendForEvents;
        this.appDatabase = AppDatabase.getDatabase(instantOfferRecurringEventListActivity);
    }

    @Override
    public int getItemViewType(int position) {

        // Gives every position its own view type, so RecyclerView reuses a holder only for the
        // position it was bound to before.
        return position;
    }

    @Override
    public InstantOfferRecurringEventAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                                             int viewType) {
        View v;

        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_instant_offer_event_list, parent, false);
        return new InstantOfferRecurringEventAdapter.MyViewHolder(v);


    }

    @Override
    public void onBindViewHolder(InstantOfferRecurringEventAdapter.MyViewHolder holder, final int position) {

        // Shows the row's place in the list; for example, the first of five events reads "(1/5)".
        holder.txt_event_counts.setText("(" + (position + 1) + "/" + eventDataList.size() + ")");

        // Two lookups for the same event id, one with flag "N" and one with "Y". The card counts
        // as having no artists only when both come back empty.
        List<SavedArtistForEventData> savedArtistForEventDataList = appDatabase.savedArtistsForEventDataDao().getArtistsByEventPremium(eventDataList.get(position).getEventId(), "N");
        List<SavedArtistForEventData> savedArtistForEventDataList1 = appDatabase.savedArtistsForEventDataDao().getArtistsByEventPremium(eventDataList.get(position).getEventId(), "Y");

        // In this case the counter is hidden, the card takes the notification background color,
        // and the cancel and help icons are shown.
        if (savedArtistForEventDataList.isEmpty() && savedArtistForEventDataList1.isEmpty()) {
            holder.txt_event_counts.setVisibility(View.GONE);
            holder.lin_head.setCardBackgroundColor(ContextCompat.getColor(holder.lin_head.getContext(), R.color.notification_bg_color));
            holder.img_cancle.setVisibility(View.VISIBLE);
            holder.img_help.setVisibility(View.VISIBLE);
        }
        // Runs after the empty check, so a sent offer hides the cancel icon even when the event
        // has no saved artists, and shows the check icon in place of the counter.
        if (offerSendForEvents.contains(eventDataList.get(position).getEventId())) {
            holder.txt_event_counts.setVisibility(View.GONE);
            holder.img_correct.setVisibility(View.VISIBLE);
            holder.img_cancle.setVisibility(View.GONE);
        } else {
            holder.img_correct.setVisibility(View.GONE);
        }
        holder.txt_gig_name.setText(eventDataList.get(position).getEventname());


        // Turns the stored start date from year-month-day into day, short month name and year for
        // the place line.
        String eventDate = Util.convertOneDateFormatToOther(eventDataList.get(position).getStrStartDate(), "yyyy-MM-dd", "dd MMM yyyy");

        // Prefers the venue name and falls back to the address only when the venue name is null or
        // empty.
        if (!TextUtils.isEmpty(eventDataList.get(position).getVenueName()))
            holder.txt_address.setText(eventDataList.get(position).getVenueName() + " " + eventDate);
        else
            holder.txt_address.setText(eventDataList.get(position).getAddress() + " " + eventDate);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(eventDataList.get(position).getStartDate());



        // Converts 24-hour times to 12-hour times with a marker; for example, "14:30:00" becomes
        // "02:30PM". The replace calls below force the marker to upper case where the locale
        // prints it in lower case.
        String sTime = Util.convertOneDateFormatToOther(eventDataList.get(position).getStrStartTime(), "HH:mm:ss", "hh:mma");
        String eTime = Util.convertOneDateFormatToOther(eventDataList.get(position).getStrEndTime(), "HH:mm:ss", "hh:mma");
        String cTime = Util.convertOneDateFormatToOther(eventDataList.get(position).getStrSetUpTime(), "HH:mm:ss", "hh:mma");

        // The line reads start time, a dash, end time, then "SC" followed by the set-up time.
        holder.txt_date_time.setText(sTime.replace("am", "AM").replace("pm","PM") + " - " + eTime.replace("am", "AM").replace("pm","PM") + ", SC " + cTime.replace("am", "AM").replace("pm","PM"));

        // Chooses the square image from the event's artist type names.
        Util.getBannerImages(eventDataList.get(position).getArtisttypenames(), holder.img_square);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the tapped index together with the whole list. The cast requires the list
                // instance to be Serializable.
                Intent intent = new Intent(instantOfferRecurringEventListActivity, InstentOfferForSingleEventActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("eventDataList", (Serializable) eventDataList);
                instantOfferRecurringEventListActivity.startActivityForResult(intent, 789);
            }
        });
        holder.img_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(instantOfferRecurringEventListActivity, NoPremiumArtistAvailableActivity.class);
                // Only the event id is sent to this screen.
                intent.putExtra("eventId", eventDataList.get(position).getEventId());
                instantOfferRecurringEventListActivity.startActivityForResult(intent, 789);
            }
        });

    }

    @Override
    public int getItemCount() {
        return eventDataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inner holder that caches every view the bind step touches. Each id must exist in
     * row_item_instant_offer_event_list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        MaterialCardView lin_head;
        public ImageView img_square;
        public TextView txt_gig_name;
        public TextView txt_address;
        public TextView txt_date_time;
        public TextView txt_event_counts;
        public ImageView img_correct;
        public ImageView img_cancle;
        public ImageView img_help;

        public MyViewHolder(View v) {
            super(v);
            lin_head = itemView.findViewById(R.id.lin_head);
            img_square = itemView.findViewById(R.id.img_square);
            txt_gig_name = itemView.findViewById(R.id.txt_gig_name);
            txt_address = itemView.findViewById(R.id.txt_address);
            txt_date_time = itemView.findViewById(R.id.txt_date_time);
            txt_event_counts = itemView.findViewById(R.id.txt_event_counts);
            img_correct = itemView.findViewById(R.id.img_correct);
            img_cancle = itemView.findViewById(R.id.img_cancle);
            img_help = itemView.findViewById(R.id.img_help);
        }

    }


}

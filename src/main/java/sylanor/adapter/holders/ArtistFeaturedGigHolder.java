/*
 * Binds one featured-gig row in an artist feed list and passes taps back to the owning
 * ArtistFeedsFragment. The constructor looks up the row's views and registers the holder as the
 * click listener for both the whole row and img_plug. setData only stores the position and the
 * event item and writes no view text. onClick reads that stored item, so setData must have run
 * before a tap is handled.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.data.ArtistFeedEventData;
import sylanor.database.AppDatabase;
import sylanor.fragments.artist.ArtistFeedsFragment;

public class ArtistFeaturedGigHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView txt_gig_title, txt_gig_bio, txt_date, txt_month, txt_time, 
            txt_price, txt_artist_type_genere, txt_address;

    AppDatabase appDatabase;
    public ImageView img_main, img_plug;
    Activity activity;
    int position;
    ArtistFeedsFragment artistFeedsFragment;
    ArtistFeedEventData artistFeedEventData;
    public LinearLayout main_const;

    private static SharedPreferences mediaPrefs;


    public ArtistFeaturedGigHolder(View itemView, Activity activity, ArtistFeedsFragment artistFeedsFragment) {
        super(itemView);

        mediaPrefs = activity.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(activity);
        this.activity = activity;
        this.artistFeedsFragment = artistFeedsFragment;

        img_main = itemView.findViewById(R.id.img_main);
        img_plug = itemView.findViewById(R.id.img_plug);

        txt_gig_title = itemView.findViewById(R.id.txt_gig_title);
        txt_gig_bio = itemView.findViewById(R.id.txt_gig_bio);
        txt_price = itemView.findViewById(R.id.txt_price);
        txt_artist_type_genere = itemView.findViewById(R.id.txt_artist_type_genere);
        txt_address = itemView.findViewById(R.id.txt_address);

        txt_date = itemView.findViewById(R.id.txt_date);
        txt_month = itemView.findViewById(R.id.txt_month);
        txt_time = itemView.findViewById(R.id.txt_time);

        main_const = itemView.findViewById(R.id.main_const);

        // A tap anywhere on the row that is not on img_plug reaches onClick with v equal to
        // itemView.
        itemView.setOnClickListener(this);
        img_plug.setOnClickListener(this);
    }

    public void setData(int position, ArtistFeedEventData artistFeedEventData, ArtistFeedEventData nextFeedEventData) {
        this.position = position;
        this.artistFeedEventData = artistFeedEventData;
    }

    @Override
    public void onClick(View v) {

        // The two checks are independent, but v is a single view, so at most one branch acts per
        // tap.
        if (v == itemView) {
            // The item stored by the last setData is handed over, not one looked up by the current
            // adapter position.
            artistFeedsFragment.gotoNextFragment(artistFeedEventData);
        }

        if (v == img_plug) {

            // An interest flag of "N", in any case, sends the item to showInterest, and any other
            // value sends it to openWithdrawOffer. The flag must be non-null for this comparison.
            if (artistFeedEventData.getInterestshown().equalsIgnoreCase("N")) {
                artistFeedsFragment.showInterest(artistFeedEventData);
            } else {
                artistFeedsFragment.openWithdrawOffer(artistFeedEventData);
            }
        }

    }

}

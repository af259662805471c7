/*
 * Binds one row in a list of artists interested in an event, and sends taps on that row back to
 * the owning activity. setData stores the position and row data, then fills the row from two
 * sources: the local artist cache, looked up by the row's profile id, and the row's
 * upcoming-booking JSON. onClick reads the stored row data, so setData must run before any tap is
 * handled. The database handle is fetched once in the constructor, and both binding and the
 * profile tap query it directly.
 */
package sylanor.adapter.holders;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.EventInterestArtistActivity;
import au.com.dravavel.hirer.NewHirerArtistProfileActivity;

import sylanor.data.EventData;
import sylanor.data.EventInterestsArtistData;
import sylanor.data.NewArtistsForHirerData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertEventsData;
import sylanor.util.Util;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class InterestedArtistHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    EventInterestArtistActivity activity;
    AppDatabase appDatabase;


    TextView txt_artist_name,txt_artist_type,txt_genere,txt_rating_count,txt_view_profile,txt_booked_time;
    ImageView img_artist,img_offeres_sent;
    View view_seperator;

    int position;
    /**
     * Row bound by the latest setData call; every onClick branch reads its profile id, event id or
     * booking JSON.
     */
    EventInterestsArtistData eventInterestsArtistData;
    public InterestedArtistHolder(View itemView, EventInterestArtistActivity artistActivity) {
        super(itemView);

        activity = artistActivity;
        appDatabase= AppDatabase.getDatabase(artistActivity);
        view_seperator = itemView.findViewById(R.id.view_seperator);
        img_offeres_sent = itemView.findViewById(R.id.img_offeres_sent);
        img_artist = itemView.findViewById(R.id.img_artist);
        txt_artist_name = itemView.findViewById(R.id.txt_artist_name);
        txt_rating_count = itemView.findViewById(R.id.txt_rating_count);
        txt_artist_type = itemView.findViewById(R.id.txt_artist_type);
        txt_genere = itemView.findViewById(R.id.txt_genere);
        txt_view_profile = itemView.findViewById(R.id.txt_view_profile);
        txt_booked_time = itemView.findViewById(R.id.txt_booked_time);

        // All four views share this one listener, and onClick tells them apart by view id or by
        // comparing the view object.
        img_offeres_sent.setOnClickListener(this);
        itemView.setOnClickListener(this);
        txt_view_profile.setOnClickListener(this);
        txt_booked_time.setOnClickListener(this);
    }

    /**
     * Artist details come from the local artist table, looked up by profile id. If nothing
     * matches, the name, rating, type and tags are cleared and the default photo is shown.
     */
    public void setData(int position, EventInterestsArtistData eventInterestsArtistData, boolean hideseparator) {

        this.position = position;
        this.eventInterestsArtistData = eventInterestsArtistData;
        // Both branches set the visibility because a recycled holder would otherwise keep the
        // separator state of the row it showed before.
        if(hideseparator){
            view_seperator.setVisibility(View.GONE);
        }else {
            view_seperator.setVisibility(View.VISIBLE);
        }

        // The first cached record for the profile id supplies every artist field below; any extra
        // matches are ignored.
        List<NewArtistsForHirerData> newArlist = appDatabase.artistsForHirerDao().getArtistsById(eventInterestsArtistData.getArtistprofileid());
        if(newArlist!=null&&newArlist.size()>0){

            txt_rating_count.setText(newArlist.get(0).getReview());
            txt_artist_name.setText(newArlist.get(0).getStagename());
            txt_artist_type.setText(newArlist.get(0).getArtisttypename());

            // When the tempo text is non-empty the tag line is tempos, then " - ", then genres;
            // otherwise it is genres alone, so the line never starts with a dash.
            String tempos = Util.getDisplayFormat(newArlist.get(0).getTempos(),"|");
            String tags="";
            if(tempos.length()>0){
                tags = tempos +" - "+ Util.getDisplayFormat(newArlist.get(0).getGenrenames(),"|");
            }else {
                tags = Util.getDisplayFormat(newArlist.get(0).getGenrenames(),"|");
            }
            txt_genere.setText(tags);
            Util.displayImages(activity,newArlist.get(0).getPhoto(),img_artist,R.mipmap.normal_user,false,null);
        }else {
            txt_rating_count.setText("");
            txt_artist_name.setText("");
            txt_artist_type.setText("");
            txt_genere.setText("");
            // The fields are cleared rather than left alone, so a recycled row never shows the
            // previous artist.
            img_artist.setImageResource(R.mipmap.normal_user);
        }
        JSONArray jsonArray = null;
        try {
            // The booking text is parsed as a JSON array; a parse failure lands in the catch,
            // which hides the label instead of failing the bind.
            jsonArray = new JSONArray(eventInterestsArtistData.getUpcoming_booking());
            if (jsonArray.length()>0){
                List<EventData> eventData = InsertEventsData.getUpcomingEventForArtistList(jsonArray);
                txt_booked_time.setVisibility(View.VISIBLE);
                // OR-ing the underline flag keeps any paint flags the view already had.
                txt_booked_time.setPaintFlags(txt_booked_time.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                // The count is the size of the parsed event list, not the raw array length: one
                // event gives "(Booked Once)" and three give "(Booked 3 times)".
                if(eventData.size()==1) {
                    txt_booked_time.setText("(Booked Once)");
                } else {
                    txt_booked_time.setText("(Booked "+eventData.size() + " times)");
                }
            }else {
                txt_booked_time.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            txt_booked_time.setVisibility(View.GONE);
            e.printStackTrace();

        }



    }

    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.img_offeres_sent){
            activity.makeOffer(eventInterestsArtistData.getArtistprofileid(),eventInterestsArtistData.getEventid());

        }if(v.getId() == R.id.txt_booked_time){
            // The booking JSON is parsed again at tap time rather than kept from setData; an empty
            // array opens no sheet, and a parse error is only logged.
            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(eventInterestsArtistData.getUpcoming_booking());
                if (jsonArray.length()>0){
                    List<EventData> eventData = InsertEventsData.getUpcomingEventForArtistList(jsonArray);
                activity.openBottomSheetForBookedEvents(eventData);
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
        }
        // The profile link is matched by object identity, not by id.
        if(v==txt_view_profile){
            List<NewArtistsForHirerData> newArlist = appDatabase.artistsForHirerDao().getArtistsById(eventInterestsArtistData.getArtistprofileid());

            // The profile screen receives the first cached artist record for this profile id, if
            // any, with the saved-artist flag set to "N".
            Intent intent = new Intent(activity, NewHirerArtistProfileActivity.class);
            if(newArlist!=null&&!newArlist.isEmpty()){
                intent.putExtra("newArtistsForHirerData",newArlist.get(0));
            }
            intent.putExtra("artistId",eventInterestsArtistData.getArtistprofileid());
            intent.putExtra("isSavedArtist", "N");
            activity.startActivity(intent);
        }
        // A tap elsewhere on the row starts the player for this artist profile.
        if(v==itemView){
            activity.startPlayerForThisProfile(eventInterestsArtistData.getArtistprofileid());

        }
    }
}

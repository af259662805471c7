/*
 * Binds one artist record into a list row showing name, location, a type/tempo/genre line, rating,
 * photo and a favourite icon. Tapping the row opens the artist profile screen, and tapping the
 * icon saves or unsaves the artist through AppController while a progress bar shows. `setData`
 * must run before any click, because `onClick` and both request methods read the record it stores.
 * Requests finish asynchronously. On success the record's saved flag is updated, and the icon is
 * redrawn only if the holder still shows that same record.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.NewHirerArtistProfileActivity;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.SimilarArtistsAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.NewArtistsForHirerData;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;
import sylanor.views.RoundImageView;

public class SimilarArtistsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  public TextView txt_artist_name, txt_address, txtGenres;
  RoundImageView img_artist;
  Activity activity;
  RatingBar ratingBar;
  public ImageView img_favourite;


  int position;
  NewArtistsForHirerData newArtistsForHirerData;

  /**
   * The host activity comes from the adapter. The holder listens to both the whole row and the
   * favourite icon, so `onClick` tells them apart by the clicked view.
   */
  public SimilarArtistsHolder(View itemView, SimilarArtistsAdapter similarArtistsAdapter) {
    super(itemView);

    activity = similarArtistsAdapter.activity;
    img_artist = (RoundImageView) itemView.findViewById(R.id.img_artist);
    img_favourite = (ImageView) itemView.findViewById(R.id.img_favourite);
    txt_artist_name = (TextView) itemView.findViewById(R.id.txt_artist_name);
    txt_address = (TextView) itemView.findViewById(R.id.txt_address);
    txtGenres = (TextView) itemView.findViewById(R.id.txtGenres);
    ratingBar = (RatingBar) itemView.findViewById(R.id.ratingBar);

    itemView.setOnClickListener(this);
    img_favourite.setOnClickListener(this);

  }

  public void setData(NewArtistsForHirerData newArtistsForHirerData) {

    this.newArtistsForHirerData = newArtistsForHirerData;
    txt_artist_name.setText(newArtistsForHirerData.getStagename());
    // Joins region and state with a comma, so region "A" and state "B" display as "A, B".
    txt_address.setText(newArtistsForHirerData.getRegionname() + ", " + newArtistsForHirerData.getStatename());

    String artistTypeName = newArtistsForHirerData.getArtisttypename();

    // The " - tempos" part is added only when the raw tempos string is non-empty, so an artist
    // with no tempos shows just the type name.
    String artist_type_temp_info = artistTypeName+((newArtistsForHirerData.getTempos().length()>0)? " - "+Util.getDisplayFormat(newArtistsForHirerData.getTempos(),""):"");

    // Genres are appended the same way, formatted with "・" as separator. Type "Band" with no
    // tempos and genres present gives "Band - " followed by the formatted genres.
    String artist_info = artist_type_temp_info+((newArtistsForHirerData.getGenrenames().length()>0)? " - "+Util.getDisplayFormat(newArtistsForHirerData.getGenrenames(), "・"):"");

    txtGenres.setText(artist_info);
    // The review arrives as a string and is parsed to a float for the star bar.
    ratingBar.setRating(Float.parseFloat(newArtistsForHirerData.getReview()));
    Util.displayImages(activity, newArtistsForHirerData.getPhoto(), img_artist, 0, false, null);
    setSaveUnsaveIcon();
  }

  /**
   * Only a case-insensitive "Y" shows the selected heart. Any other flag value shows the
   * unselected one.
   */
  public void setSaveUnsaveIcon(){
    if(newArtistsForHirerData.getSavedartist().equalsIgnoreCase("Y"))
      img_favourite.setImageResource(R.mipmap.selected_favorite_icon);
    else
      img_favourite.setImageResource(R.mipmap.un_selected_favorite_icon);
  }

  @Override
  public void onClick(View view) {
    // The direction of the request is chosen from the flag at click time, so one tap either saves
    // or removes and never both.
    if(view.getId() == R.id.img_favourite){
      if(newArtistsForHirerData.getSavedartist().equalsIgnoreCase("Y")){
        removeSavedArtist();
      } else {
        saveArtist();
      }
    }

    // A tap on the favourite icon reports the icon view, not `itemView`, so it does not also open
    // the profile.
    if (view == itemView) {
      // The profile screen receives the whole record plus its id and saved flag as separate
      // extras.
      Intent intent = new Intent(activity, NewHirerArtistProfileActivity.class);
      intent.putExtra("newArtistsForHirerData", newArtistsForHirerData);
      intent.putExtra("artistId", newArtistsForHirerData.getW_id());
      intent.putExtra("isSavedArtist", newArtistsForHirerData.getSavedartist());
      activity.startActivity(intent);
    }
  }



  /**
   * Sends the logged-in user's device id, the active profile id and this artist's id. The progress
   * bar is shown before the call and hidden first thing in the callback, on both failure and
   * success.
   */
  public void saveArtist(){
    final ProgressBarHandler mProgressBarHandler = ProgressBarHandler.getInstance(activity);
    mProgressBarHandler.show(true);
    // The record is captured before the async call because the holder may be rebound to another
    // row before completion. The flag is then set on the record that was requested, not on
    // whatever is bound now.
    final NewArtistsForHirerData requestedArtist = newArtistsForHirerData;
    AppController.getInstance().saveArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(),newArtistsForHirerData.getW_id(), new AppHandler() {
      @Override
      public void completion(String errorMessage) {
        mProgressBarHandler.hide();
        // A non-empty error shows a snackbar over the activity's content view and leaves the flag
        // and icon unchanged.
        if (!TextUtils.isEmpty(errorMessage)) {
          Util.showSnackBar(activity, activity.findViewById(android.R.id.content), errorMessage, true);
        } else {
          requestedArtist.setSavedartist("Y");
          if (requestedArtist == newArtistsForHirerData) {
            setSaveUnsaveIcon();
          }
        }
      }
    });
  }

  /**
   * Mirrors `saveArtist` with the opposite request and sets the flag to "N" on success, again
   * refreshing the icon only if the same record is still bound.
   */
  public void removeSavedArtist(){
    final ProgressBarHandler mProgressBarHandler = ProgressBarHandler.getInstance(activity);
    mProgressBarHandler.show(true);
    final NewArtistsForHirerData requestedArtist = newArtistsForHirerData;
    AppController.getInstance().removeSavedArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(),newArtistsForHirerData.getW_id(), new AppHandler() {
      @Override
      public void completion(String errorMessage) {
        mProgressBarHandler.hide();
        if (!TextUtils.isEmpty(errorMessage)) {
          Util.showSnackBar(activity, activity.findViewById(android.R.id.content), errorMessage, true);
        } else {
          requestedArtist.setSavedartist("N");
          if (requestedArtist == newArtistsForHirerData) {
            setSaveUnsaveIcon();
          }
        }
      }
    });
  }
}

/*
 * One thumbnail in the custom gallery grid. setData loads the image at the given path. A tap
 * checks that the file still exists and then hands the path to an upload or crop screen, started
 * through the gallery activity so that results come back to it.
 */
package sylanor.adapter.holders;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.CustomGalleryActivity;
import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistsImageCrop0_3_2_6_5Activity;
import au.com.dravavel.artists.UploadMusicVideoNewActivity;

import sylanor.util.Util;
import sylanor.util.Utils;

public class CustomPhotosHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Same view as the itemView held by the superclass.
     */
    View itemview;
    public AppCompatImageView img_thumbnail;

    String url;
    CustomGalleryActivity customGalleryActivity;

    public CustomPhotosHolder(View itemView, CustomGalleryActivity customGalleryActivity) {
        super(itemView);

        this.itemview = itemView;
        this.customGalleryActivity = customGalleryActivity;
        this.img_thumbnail = itemView.findViewById(R.id.img_thumbnail);

        // Only the whole item is clickable; the thumbnail has no listener of its own.
        itemview.setOnClickListener(this);
    }

    public void setData(String url, int position) {
        this.url = url;

        // Passes 0 as the placeholder resource. The position argument is not used.
        Util.displayImages(customGalleryActivity, url, img_thumbnail, 0, false, null);
    }

    @Override
    public void onClick(View v) {

        // "Y" means the gallery was opened for music upload. That path passes the image path to
        // the upload screen; the other path passes the path and the gallery's flags to the
        // crop screen. Results return to the gallery's onActivityResult under request codes 53333
        // and 234.
        if (customGalleryActivity.getFromUploadMusicFragment().equalsIgnoreCase("Y")) {
            // The file is checked when the tap happens, not at bind time, so a file removed after
            // binding gives the toast instead of opening a screen.
            if (Utils.isFileExist(url)) {
                Intent intent2 = new Intent(customGalleryActivity, UploadMusicVideoNewActivity.class);
                intent2.putExtra("path", url);
                customGalleryActivity.startActivityForResult(intent2, 53333);
            } else {
                Toast.makeText(customGalleryActivity, "Please select valid image", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (Utils.isFileExist(url)) {
                Intent in = new Intent(customGalleryActivity, ArtistsImageCrop0_3_2_6_5Activity.class);
                in.putExtra("image_path", url);
                // The crop screen gets the gallery's current edit-music, cover and gallery flags,
                // read from the activity at the moment of the tap.
                in.putExtra("fromEditMusic", customGalleryActivity.getFromEditMusic());
                in.putExtra("isCover", customGalleryActivity.getIsCover());
                in.putExtra("isGallery", customGalleryActivity.getIsGallery());
                customGalleryActivity.startActivityForResult(in, 234);
            } else {
                Toast.makeText(customGalleryActivity, "Please select valid image", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

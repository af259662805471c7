/*
 * Draws a set of gig feed filter images and forwards taps to ArtistFeedsFragment, which receives
 * the new selection. With no selection every item shows its main image. With one, the selected
 * item shows its main landscape image at a fixed width and the rest show their landscape image at
 * natural width. The first item also carries the user's profile photo, sized to match whichever
 * image it shows. Nothing in this class changes selectedFilterData after construction.
 */
package sylanor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.data.GigFeedFilterData;
import sylanor.fragments.artist.ArtistFeedsFragment;
import sylanor.util.Util;

import java.util.List;

public class GigFeedFilterAdapter extends RecyclerView.Adapter<GigFeedFilterAdapter.MenuHolder> {
    private Context _context;
    List<GigFeedFilterData> listImages;
    GigFeedFilterData selectedFilterData;
    ArtistFeedsFragment artistFeedsFragment;
    /**
     * Pixel width given to the selected item's image; 345 only until the constructor replaces it.
     */
    int width = 345;
    public GigFeedFilterAdapter(Context context, List<GigFeedFilterData> listImages, GigFeedFilterData arrSelected, ArtistFeedsFragment artistFeedsFragment, int dpwidth) {
        this._context = context;
        this.listImages = listImages;
        this.selectedFilterData = arrSelected;
        this.artistFeedsFragment = artistFeedsFragment;

        // A nonzero dpwidth is used as is. Zero falls back to the pixel width of the
        // my_gig_feed_land_main bitmap, which must be a BitmapDrawable for the cast to succeed.
        if (dpwidth != 0) {
            width = dpwidth;
        } else {

            width = ((BitmapDrawable) ContextCompat.getDrawable(_context, R.mipmap.my_gig_feed_land_main)).getBitmap().getWidth();
        }

    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MenuHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_gig_feed_filter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MenuHolder holder, int position) {
        // Padding is reset on every bind because holders are reused; without this, a rebound row
        // would keep the smaller new_gigs padding set below.
        holder.itemView.setPadding(Util.dpToPx(holder.itemView.getContext(), 4), Util.dpToPx(holder.itemView.getContext(), 16), Util.dpToPx(holder.itemView.getContext(), 4), Util.dpToPx(holder.itemView.getContext(), 10));

        if (selectedFilterData == null) {
            holder.imgUpload.setImageResource(listImages.get(position).getMain_image());
        } else {
            // When a selection exists, the new_gigs item gets 11 dp top and 1 dp bottom padding
            // instead of 16 and 10, whether or not it is the selected one.
            if (listImages.get(position).getFilterName().equalsIgnoreCase("new_gigs")) {
                holder.itemView.setPadding(Util.dpToPx(holder.itemView.getContext(), 4), Util.dpToPx(holder.itemView.getContext(), 11), Util.dpToPx(holder.itemView.getContext(), 4), Util.dpToPx(holder.itemView.getContext(), 1));
            }
            if (selectedFilterData.getFilterName().equalsIgnoreCase(listImages.get(position).getFilterName())) {
                holder.imgUpload.setImageResource(listImages.get(position).getMain_land_image());
                // The selected image is forced to width. The else branch restores WRAP_CONTENT so
                // a row recycled from the selected state loses the fixed width.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.imgUpload.getLayoutParams();
                layoutParams.width = width;
                holder.imgUpload.setLayoutParams(layoutParams);
            } else {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.imgUpload.getLayoutParams();
                layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                holder.imgUpload.setLayoutParams(layoutParams);
                holder.imgUpload.setImageResource(listImages.get(position).getLand_image());
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedFilterData(listImages.get(position), position);
            }

        });

        // The first item also shows the user's profile photo, sized to the filter image
        if (position == 0) {
            // The bitmap is chosen by the same three cases as the image above, so the profile view
            // takes the exact pixel height and width of what imgUpload shows; each resource must
            // be a BitmapDrawable.
            Bitmap bitmap;
            if (selectedFilterData == null) {
                bitmap = ((BitmapDrawable) ContextCompat.getDrawable(_context, listImages.get(position).getMain_image())).getBitmap();
            } else {
                if (selectedFilterData.getFilterName().equalsIgnoreCase(listImages.get(position).getFilterName())) {
                    bitmap = ((BitmapDrawable) ContextCompat.getDrawable(_context, listImages.get(position).getMain_land_image())).getBitmap();
                } else {
                    bitmap = ((BitmapDrawable) ContextCompat.getDrawable(_context, listImages.get(position).getLand_image())).getBitmap();
                }

            }
            holder.img_profile.getLayoutParams().height = (bitmap).getHeight();
            holder.img_profile.getLayoutParams().width = (bitmap).getWidth();

            holder.img_profile.setVisibility(View.VISIBLE);
            Util.displayImages(holder.img_profile.getContext(), GetUserProfileData.getInstance().getProfileData().getPhoto(), holder.img_profile, 0, false, null);

        } else {
            holder.img_profile.setVisibility(View.GONE);

        }

    }

    /**
     * Tapping the already selected filter sends null to deselect it; any other tap, or any tap
     * with nothing selected, sends the tapped filter. Names are compared ignoring case, and the
     * tag "adapter" is passed along with each call.
     */
    public void setSelectedFilterData(GigFeedFilterData arrSelected, int position) {
        if (selectedFilterData != null) {
            if (selectedFilterData.getFilterName().equalsIgnoreCase(arrSelected.getFilterName())) {
                artistFeedsFragment.setSelectedFilterData(null, "adapter");
            } else {
                artistFeedsFragment.setSelectedFilterData(arrSelected, "adapter");
            }
        } else {
            artistFeedsFragment.setSelectedFilterData(arrSelected, "adapter");
        }
    }


    /**
     * Uses the main image resource id as the view type, so items with different main images never
     * share a holder, while items with the same one can.
     */
    @Override
    public int getItemViewType(int position) {
        return listImages.get(position).getMain_image();
    }

    @Override
    public int getItemCount() {
        return listImages.size();
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    public class MenuHolder extends RecyclerView.ViewHolder {
        public ImageView imgUpload;
        public ImageView img_profile;

        public MenuHolder(View v) {
            super(v);
            this.imgUpload = (ImageView) v.findViewById(R.id.imgUpload);
            this.img_profile = (ImageView) v.findViewById(R.id.img_profile);
        }
    }

}

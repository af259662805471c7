/*
 * Binds a list of image strings to grid rows. Each row is loaded through Util.displayImages, and a
 * tap opens DispalySingleImageFromServerActivity with the tapped image as the "image" extra.
 */
package sylanor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.DispalySingleImageFromServerActivity;

import sylanor.util.Util;

import java.util.List;

/**
 * The hirer's gig-setup photos on a booked gig. A tap opens the photo full screen.
 */
public class ArtistBookedEventGigSetupAdapter extends RecyclerView.Adapter<ArtistBookedEventGigSetupAdapter.ImageHolder> {
    Activity activity;
    /**
     * Read on every bind and count, so it must not be null; changes show only after the adapter is
     * notified.
     */
    List<String> images;

    public ArtistBookedEventGigSetupAdapter(Activity activity, List<String> images) {
        this.activity = activity;
        this.images = images;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use row_item_image_gallery inflated without attaching to the parent, as
        // RecyclerView attaches them itself.
        return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_image_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        final String image = images.get(position);
        Util.displayImages(activity, image, holder.imgVIew, R.mipmap.cover_default, false, null);
        // The listener is set on every bind, so a recycled holder opens the image of its current
        // position, captured as the final local above.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, DispalySingleImageFromServerActivity.class);
                intent.putExtra("image", image);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imgVIew;

        ImageHolder(View itemView) {
            super(itemView);
            // The row layout must contain a view with id imgVIew, spelled as here.
            imgVIew = itemView.findViewById(R.id.imgVIew);
        }
    }
}

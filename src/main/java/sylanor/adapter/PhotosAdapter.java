/*
 * Binds a list of photo path strings to CustomPhotosHolder rows. The CustomGalleryActivity given
 * to the constructor is also passed to every holder it creates, and each bind hands the holder its
 * string and its index so the holder does the drawing.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.CustomGalleryActivity;
import au.com.dravavel.R;

import sylanor.adapter.holders.CustomPhotosHolder;

import java.util.ArrayList;

public class PhotosAdapter extends RecyclerView.Adapter<CustomPhotosHolder> {


    ArrayList<String> arrayList;

    public CustomGalleryActivity customGalleryActivity;

    public PhotosAdapter(CustomGalleryActivity customGalleryActivity, ArrayList<String> arrayList) {

        this.customGalleryActivity = customGalleryActivity;
        this.arrayList = arrayList;

    }


    @Override
    public CustomPhotosHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_custom_thumbnail_photos, viewGroup, false);

        return new CustomPhotosHolder(view, customGalleryActivity);


    }

    @Override
    public void onBindViewHolder(final CustomPhotosHolder holder, final int i) {


        holder.setData(arrayList.get(i), i);


    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a holder is only reused for the position it first
     * showed; ids are the positions as well.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}

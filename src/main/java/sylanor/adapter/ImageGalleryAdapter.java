/*
 * Shows a list of image URL strings in a RecyclerView, one image row per string, and falls back to
 * a default cover drawable for empty strings. The list is held by reference, so a caller that
 * changes it must notify the adapter itself.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.DravaVel;
import au.com.dravavel.R;

import sylanor.util.Util;

import java.util.ArrayList;

public class ImageGalleryAdapter extends RecyclerView.Adapter<ImageGalleryAdapter.MyViewHolder> {

    private ArrayList<String> mDataset;


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgVIew ;

        public MyViewHolder(View v) {
            super(v);
            imgVIew= (ImageView) itemView.findViewById(R.id.imgVIew);
        }

    }

    public ImageGalleryAdapter(ArrayList<String> myDataset) {
        mDataset = myDataset;
    }

    @Override
    public ImageGalleryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                               int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_image_gallery, parent, false);
        return new ImageGalleryAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ImageGalleryAdapter.MyViewHolder holder, final int position) {


        String img_URL = mDataset.get(position);



        // An empty string loads the default cover directly. Any non-empty string is loaded through
        // Util.displayImages, with the same cover passed along. Entries must not be null, since
        // length() is called on each one.
        if (img_URL.length()>0){
            Util.displayImages(DravaVel.getInstance().getApplicationContext(), img_URL, holder.imgVIew, R.mipmap.cover_default, false, null);
        }else{
            Util.loadImage(DravaVel.getInstance().getApplicationContext(), R.mipmap.cover_default, holder.imgVIew, R.mipmap.cover_default);
        }

    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }


}

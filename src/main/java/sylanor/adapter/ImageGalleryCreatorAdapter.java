/*
 * Lists the images picked for a gallery and, while fewer than three exist, appends an extra tile
 * for adding one. The item count and the view type together decide where that tile sits, and the
 * layout ids double as view type values. Taps are forwarded to the hosting activity, which must be
 * an ImageGalleryCreatorActivity, either to open the photo picker or to remove an image.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.DravaVel;
import au.com.dravavel.R;
import au.com.dravavel.artists.createprofile.ImageGalleryCreatorActivity;

import sylanor.util.Util;

import java.util.List;

public class ImageGalleryCreatorAdapter extends RecyclerView.Adapter<ImageGalleryCreatorAdapter.MyViewHolder> {

    private List<String> mDataset;
    Activity activity;

    /**
     * One holder class serves both layouts. Fields whose id is absent from the inflated layout are
     * left null, so image rows use imgVIew and img_remove and the add tile uses lin_add_image.
     */
    public static class MyViewHolder  extends RecyclerView.ViewHolder {
        public ImageView imgVIew ;
        public ImageView img_remove ;
        LinearLayout lin_add_image;
        public MyViewHolder(View v) {
            super(v);
            imgVIew=  itemView.findViewById(R.id.imgVIew);
            img_remove=  itemView.findViewById(R.id.img_remove);
            lin_add_image=  itemView.findViewById(R.id.lin_add_image);
        }

    }

    public ImageGalleryCreatorAdapter(Activity activity,List<String> myDataset) {
        mDataset = myDataset;
        this.activity=activity;
    }

    @Override
    public int getItemViewType(int position) {

        // With three or more images there is no add tile; otherwise the position just past the
        // last image is the add tile. For example, two images make positions 0 and 1 images and
        // position 2 the add tile.
        if (mDataset.size()>=3){
            return R.layout.row_item_image_gallery_creator;
        }else{
            if(position == mDataset.size()) {
                return R.layout.ig_add_image_gallery;
            } else {
                return R.layout.row_item_image_gallery_creator;
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                                    int viewType) {
        View v;
        if(viewType == R.layout.row_item_image_gallery_creator) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_image_gallery_creator, parent, false);
            return new MyViewHolder(v);
        }else if (viewType == R.layout.ig_add_image_gallery){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ig_add_image_gallery, parent, false);
            return new MyViewHolder(v);
        }

        // Not reached, since getItemViewType yields only the two layout ids handled above.
        return null;
    }

    @Override
    public void onBindViewHolder(ImageGalleryCreatorAdapter.MyViewHolder holder, final int position) {


        if (holder.getItemViewType() == R.layout.ig_add_image_gallery) {
            holder.lin_add_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ImageGalleryCreatorActivity)activity).openPhotos();
                }
            });
        }else{
            String img_URL = mDataset.get(position);
            if (img_URL.length()>0){
                Util.displayImages(DravaVel.getInstance().getApplicationContext(), img_URL, holder.imgVIew, R.mipmap.cover_default, false, null);
            }else{
                Util.loadImage(DravaVel.getInstance().getApplicationContext(), R.mipmap.cover_default, holder.imgVIew, R.mipmap.cover_default);
            }

            // The position captured at bind time is what reaches removeImage, so a tap uses the
            // position from the row's last bind.
            holder.img_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ( (ImageGalleryCreatorActivity)activity).removeImage(position);
                }
            });
        }



    }

    @Override
    public int getItemCount() {
        // Adds one for the add tile while fewer than three images exist, matching getItemViewType.
        // Two images give 3 rows, and three images also give 3 rows.
        if (mDataset.size()>=3){
            return mDataset.size();
        }else{
            return mDataset.size()+1;
        }

    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot rather than the image in it.
        return position;
    }
}

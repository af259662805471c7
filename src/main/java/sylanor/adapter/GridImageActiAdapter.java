/*
 * Shows picked image paths in a grid, followed by one extra "add image" cell, for an
 * EditArtistProfile_2_4_1_3Activity host. getItemViewType returns layout ids as view types, and
 * onCreateViewHolder inflates them directly, so the position equal to the list size gets the add
 * layout. Adding and removing go through the host's openPhotos and removeImage. The adapter never
 * changes the list itself.
 */
package sylanor.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.EditArtistProfile_2_4_1_3Activity;

import sylanor.util.Util;

import java.util.List;

public class GridImageActiAdapter extends RecyclerView.Adapter<GridImageActiAdapter.MyViewHolder> {
	/**
	 * Image paths, shared by reference with the caller.
	 */
	List<String> images;
	private Context _context;
	private final int NORMAL = 0;
	private final int ADD_IMAGE = 1;
	Activity editArtistProfileActivity;
	private boolean hasAddImage = true;

	public GridImageActiAdapter(Context _context, List<String> images,
								Activity editArtistProfileActivity) {
		this.editArtistProfileActivity = editArtistProfileActivity;
		this._context = _context;
		this.images = images;
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// View types are the layout ids from getItemViewType, so the matching id is inflated as
		// is.
		if (viewType == R.layout.row_item_upload_img) {
			return new MyViewHolder(LayoutInflater.from(parent.getContext())
					.inflate(R.layout.row_item_upload_img, parent, false));
		} else if (viewType == R.layout.row_item_add_image_white) {
			return new MyViewHolder(LayoutInflater.from(parent.getContext())
					.inflate(R.layout.row_item_add_image_white, parent, false));
		}
		return null;
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {

		// the last row is the "add image" button
		if (position == images.size()) {
			holder.imgAddImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					// Caps the set at three: with three paths the tap shows a snackbar and the
					// picker is not opened.
					if (images.size()>=3){
						Util.showSnackBar(editArtistProfileActivity,editArtistProfileActivity.findViewById(android.R.id.content),"You can select max 3 images",false);
						return;
					}

					if (editArtistProfileActivity instanceof EditArtistProfile_2_4_1_3Activity) {
							((EditArtistProfile_2_4_1_3Activity) editArtistProfileActivity)
									.openPhotos();
					}
				}
			});

			if (editArtistProfileActivity instanceof EditArtistProfile_2_4_1_3Activity) {
				EditArtistProfile_2_4_1_3Activity editArtistProfile_2_4_1_3Activity = (EditArtistProfile_2_4_1_3Activity) editArtistProfileActivity;
				// With no images, the add cell is hidden and the host's optional hint is shown
				// instead; once an image exists, the hint hides and the cell comes back.
				if (images.size() == 0) {
					holder.imgAddImage.setVisibility(View.GONE);
					editArtistProfile_2_4_1_3Activity.txtOptional.setVisibility(View.VISIBLE);
				} else {
					editArtistProfile_2_4_1_3Activity.txtOptional.setVisibility(View.GONE);
					holder.imgAddImage.setVisibility(View.VISIBLE);
				}
			}

		} else {
			// Image rows map position directly to list index, because the add cell sits after the
			// last image.
			String imagePath = images.get(position);

			Util.displayImages(_context, imagePath,
					holder.imgUpload, R.mipmap.cover_default, false, null);

			holder.img_remove.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Passes both index and path so the host can drop the matching entry.
					if (editArtistProfileActivity instanceof EditArtistProfile_2_4_1_3Activity) {
						((EditArtistProfile_2_4_1_3Activity) editArtistProfileActivity)
								.removeImage(position, images.get(position));
					}
				}
			});

		}

	}

	@Override
	public int getItemCount() {

		// One more than the list size, for the add cell: two images give three items, with
		// positions 0 and 1 as images and 2 as the add cell.
		return images.size()+1;
	}

	public class MyViewHolder extends RecyclerView.ViewHolder {

		public ImageView imgAddImage;
		public ImageView imgUpload;
		public ImageView img_remove;

		/**
		 * All three ids are looked up whichever layout was inflated; an id missing from that
		 * layout leaves its field null, and binding only touches the fields its row type uses.
		 */
		public MyViewHolder(View view) {
			super(view);
			imgUpload = (ImageView) view.findViewById(R.id.imgUpload);
			imgAddImage = (ImageView) view.findViewById(R.id.imgAddImage);
			img_remove = (ImageView) view.findViewById(R.id.img_remove);
		}
	}

	public boolean isHasAddImage() {
		return hasAddImage;
	}

	public void setHasAddImage(boolean hasAddImage) {
		this.hasAddImage = hasAddImage;
		notifyDataSetChanged();
	}
	@Override
	public int getItemViewType(int position) {


		if (position == images.size()) {
			return R.layout.row_item_add_image_white;
		} else {
			return R.layout.row_item_upload_img;
		}
	}
}

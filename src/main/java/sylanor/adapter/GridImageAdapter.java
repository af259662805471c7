/*
 * Shows uploaded image paths plus a trailing add cell for several host fragments:
 * StageNameFragment and four hirer step-four fragments. Layout ids double as view types, so the
 * position equal to the list size gets the add layout. The add cell enforces a cap for each host
 * before calling the host's openPhotos, and sets the add cell and host hint views by whether any
 * image exists. Remove taps call the host's removeImage with index and path; only the host changes
 * the list.
 */
package sylanor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.fragments.artist.StageNameFragment;
import sylanor.fragments.hirer.HirerAddNewEventStep4;
import sylanor.fragments.hirer.HirerCreateEventStep4;
import sylanor.fragments.hirer.HirerEditEventNewStep4;
import sylanor.fragments.hirer.HirerEditEventStep4;
import sylanor.util.Util;

import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.MyViewHolder> {
	List<String> images;
	private Context _context;
	private final int NORMAL = 0;
	private final int ADD_IMAGE = 1;
	/**
	 * Host fragment; every callback checks its concrete type, so a fragment of any other type
	 * receives no calls.
	 */
	Fragment newEventStep4;
	private boolean hasAddImage = true;

	public GridImageAdapter(Context _context, List<String> images,
							Fragment newEventStep4) {
		this.newEventStep4 = newEventStep4;
		this._context = _context;
		this.images = images;
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// View types are the layout ids from getItemViewType, so the matching id is inflated
		// directly.
		if (viewType == R.layout.row_item_upload_img) {
			return new MyViewHolder(LayoutInflater.from(parent.getContext())
					.inflate(R.layout.row_item_upload_img, parent, false));
		} else if (viewType == R.layout.row_item_add_image) {
			return new MyViewHolder(LayoutInflater.from(parent.getContext())
					.inflate(R.layout.row_item_add_image, parent, false));
		}
		return null;
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {

		// the last row is the "add image" button
		if (position == images.size()) {
			holder.lin_add_image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					// StageNameFragment has a limit of three, and every other host falls to the
					// six-image limit: with five images a hirer host still opens the picker, and
					// with six it shows the snackbar.
					if(newEventStep4 instanceof StageNameFragment){
						if (images.size()>=3){
							// The snackbar is anchored to the activity's content view, so the
							// fragment must be attached to an activity when tapped.
							Util.showSnackBar(newEventStep4.getActivity(),newEventStep4.getActivity().findViewById(android.R.id.content),"You can select max 3 images",false);
							return;
						}
						((StageNameFragment)newEventStep4).openPhotos();
					}else {
						if (images.size() >= 6) {
							Util.showSnackBar(newEventStep4.getActivity(), newEventStep4.getActivity().findViewById(android.R.id.content), "You can select max 6 images", false);
							return;
						}

						if (newEventStep4 instanceof HirerAddNewEventStep4) {
							((HirerAddNewEventStep4) newEventStep4)
									.openPhotos();
						}
						if (newEventStep4 instanceof HirerCreateEventStep4) {
							((HirerCreateEventStep4) newEventStep4)
									.openPhotos();
						}
						if (newEventStep4 instanceof HirerEditEventNewStep4) {
							((HirerEditEventNewStep4) newEventStep4)
									.openPhotos();
						}
						if (newEventStep4 instanceof HirerEditEventStep4) {
							((HirerEditEventStep4) newEventStep4)
									.openPhotos();
						}
					}
				}
			});
			// For this host and HirerEditEventStep4, an empty list shows the host's upload icon
			// and optional hint and hides the add cell. With images, the cell shows, the hint
			// goes, and the icon turns invisible while keeping its space.
			if (newEventStep4 instanceof HirerAddNewEventStep4) {
				HirerAddNewEventStep4 newEventStep4new = (HirerAddNewEventStep4) newEventStep4;
				if (images.size() == 0) {
					newEventStep4new.linearIconUpload.setVisibility(View.VISIBLE);
					holder.lin_add_image.setVisibility(View.GONE);
					newEventStep4new.txtOptional.setVisibility(View.VISIBLE);
				} else {
					newEventStep4new.txtOptional.setVisibility(View.GONE);
					holder.lin_add_image.setVisibility(View.VISIBLE);
					newEventStep4new.linearIconUpload.setVisibility(View.INVISIBLE);
				}
			}
			if (newEventStep4 instanceof HirerEditEventStep4) {
				HirerEditEventStep4 newEventStep4new = (HirerEditEventStep4) newEventStep4;
				if (images.size() == 0) {
					newEventStep4new.linearIconUpload.setVisibility(View.VISIBLE);
					holder.lin_add_image.setVisibility(View.GONE);
					newEventStep4new.txtOptional.setVisibility(View.VISIBLE);
				} else {
					newEventStep4new.txtOptional.setVisibility(View.GONE);
					holder.lin_add_image.setVisibility(View.VISIBLE);
					newEventStep4new.linearIconUpload.setVisibility(View.INVISIBLE);
				}
			}
			// StageNameFragment switches only the hint and the add cell; no upload icon is touched
			// here.
			if (newEventStep4 instanceof StageNameFragment) {
				StageNameFragment newEventStep4new = (StageNameFragment) newEventStep4;
				if (images.size() == 0) {
					holder.lin_add_image.setVisibility(View.GONE);
					newEventStep4new.txtOptional.setVisibility(View.VISIBLE);
				} else {
					newEventStep4new.txtOptional.setVisibility(View.GONE);
					holder.lin_add_image.setVisibility(View.VISIBLE);
				}
			}

			// For this host and HirerEditEventNewStep4, both branches leave the add cell visible
			// whether or not images exist.
			if (newEventStep4 instanceof HirerCreateEventStep4) {
				HirerCreateEventStep4 newEventStep4new = (HirerCreateEventStep4) newEventStep4;
				if (images.size() == 0) {
					holder.lin_add_image.setVisibility(View.VISIBLE);
				} else {
					holder.lin_add_image.setVisibility(View.VISIBLE);
				}
			}
			if (newEventStep4 instanceof HirerEditEventNewStep4) {
				HirerEditEventNewStep4 newEventStep4new = (HirerEditEventNewStep4) newEventStep4;
				if (images.size() == 0) {
					holder.lin_add_image.setVisibility(View.VISIBLE);
				} else {
					holder.lin_add_image.setVisibility(View.VISIBLE);
				}
			}
		} else {
			// Image rows map position straight to list index, since the add cell follows the last
			// image.
			String imagePath = images.get(position);

			Util.displayImages(_context, imagePath,
					holder.imgUpload, R.mipmap.cover_default, false, null);

			holder.img_remove.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Each host type gets the index and path so it can remove the matching entry
					// itself.
					if (newEventStep4 instanceof HirerAddNewEventStep4) {
						((HirerAddNewEventStep4) newEventStep4)
								.removeImage(position, images.get(position));
					}
					if (newEventStep4 instanceof HirerCreateEventStep4) {
						((HirerCreateEventStep4) newEventStep4)
								.removeImage(position, images.get(position));
					}
					if (newEventStep4 instanceof HirerEditEventNewStep4) {
						((HirerEditEventNewStep4) newEventStep4)
								.removeImage(position, images.get(position));
					}
					if (newEventStep4 instanceof HirerEditEventStep4) {
						((HirerEditEventStep4) newEventStep4)
								.removeImage(position, images.get(position));
					}

					if (newEventStep4 instanceof StageNameFragment) {
						((StageNameFragment) newEventStep4)
								.removeImage(position, images.get(position));
					}
				}
			});

		}

	}

	@Override
	public int getItemCount() {

		// Adds one for the add cell: with no images the count is 1, and that single row is the add
		// cell.
		return images.size()+1;
	}

	public class MyViewHolder extends RecyclerView.ViewHolder {

		public ImageView imgUpload;
		public ImageView img_remove;
		LinearLayout lin_add_image;

		/**
		 * All ids are looked up whatever layout was inflated; ids absent from that layout leave
		 * their field null, and binding uses only the fields for its row type.
		 */
		public MyViewHolder(View view) {
			super(view);
			imgUpload = (ImageView) view.findViewById(R.id.imgUpload);
			lin_add_image = (LinearLayout) view.findViewById(R.id.lin_add_image);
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

			// Uses the same test as the extra row in getItemCount, so the last position always
			// gets the add layout.
			if (position == images.size()) {
				return R.layout.row_item_add_image;
			} else {
				return R.layout.row_item_upload_img;
			}

	}
}

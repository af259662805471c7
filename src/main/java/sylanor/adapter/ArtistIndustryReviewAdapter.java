/*
 * Shows industry reviews, creating one ArtistIndustryreviewHolder per row and binding it with the
 * item at that index; the Activity is passed to each holder. The list is kept by reference, and
 * the adapter has no refresh method of its own.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.ArtistIndustryreviewHolder;
import sylanor.data.IndustryReviewData;

import java.util.List;

public class ArtistIndustryReviewAdapter extends RecyclerView.Adapter<ArtistIndustryreviewHolder> {
    List<IndustryReviewData> industryReviewData;
    public Activity activity;

    public ArtistIndustryReviewAdapter(Activity activity, List<IndustryReviewData> industryReviewData) {
        this.activity = activity;
        this.industryReviewData = industryReviewData;
    }

    @Override
    public ArtistIndustryreviewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View row_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_industry_review, parent, false);
        return new ArtistIndustryreviewHolder(row_view,activity);
    }

    @Override
    public void onBindViewHolder(
            ArtistIndustryreviewHolder holder, int position) {
        // The holder receives only its item, not the index.
        holder.setData(industryReviewData.get(position));
    }

    @Override
    public int getItemCount() {
        return industryReviewData.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so it changes whenever rows shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the index gives each row its own view type, so holders are not recycled across
        // positions.
        return position;
    }
}

/*
 * Lists suburbs as name-and-postcode rows and hands the tapped one back to the hosting activity's
 * caller, closing that activity.
 */
package sylanor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.data.SuburbsData;

import java.util.ArrayList;

/**
 * Suburb search results. A tapped suburb ends the search screen with RESULT_OK and the suburb as
 * the "city" extra.
 */
public class ArtistsSearchCityAdapter extends RecyclerView.Adapter<ArtistsSearchCityAdapter.CityHolder> {
    Activity activity;
    /**
     * The adapter reads this list directly, so it must not be null, and edits need a notify call
     * to appear.
     */
    ArrayList<SuburbsData> suburbsData;

    public ArtistsSearchCityAdapter(Activity activity, ArrayList<SuburbsData> suburbsData) {
        this.activity = activity;
        this.suburbsData = suburbsData;
    }

    @NonNull
    @Override
    public CityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_search_city, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CityHolder holder, int position) {
        // Captured as final so the click listener returns this row's suburb; the listener is
        // replaced on each bind, so a recycled holder returns its new row.
        final SuburbsData suburb = suburbsData.get(position);
        // Example: "Fitzroy 3065".
        holder.txt_city.setText(suburb.getName() + " " + suburb.getPostcode());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The whole SuburbsData object goes in the extra, so it has to stay Serializable
                // or Parcelable; the caller reads it back under "city".
                intent.putExtra("city", suburb);
                activity.setResult(Activity.RESULT_OK, intent);
                // The host activity is closed from here, so whatever launched it gets the result
                // at once.
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return suburbsData.size();
    }

    static class CityHolder extends RecyclerView.ViewHolder {
        TextView txt_city;

        CityHolder(View itemView) {
            super(itemView);
            txt_city = itemView.findViewById(R.id.txt_city);
        }
    }
}

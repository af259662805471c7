/*
 * Shows a list of title and description rows from FinishTutorialData, one row per item, with the
 * description hidden when it has no text.
 */
package sylanor.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.data.FinishTutorialData;

import java.util.List;

public class FinishTutorialAdapter extends RecyclerView.Adapter<FinishTutorialAdapter.ViewHolder> {
    List<FinishTutorialData> finishTutorialData;

    public FinishTutorialAdapter(List<FinishTutorialData> finishTutorialData) {
        this.finishTutorialData = finishTutorialData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_finish_tutorial, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.txtTitle.setText(finishTutorialData.get(i).getTitle());
        viewHolder.txtDescription.setText(finishTutorialData.get(i).getDescription());
        // Visibility is set in both branches because holders are recycled: a row that hid an empty
        // description must show it again when rebound to an item with text. TextUtils.isEmpty
        // treats null as well as zero-length text as empty, so a null description also hides the
        // view.
        if (TextUtils.isEmpty(finishTutorialData.get(i).getDescription())){
            viewHolder.txtDescription.setVisibility(View.GONE);
        }
        else {
            viewHolder.txtDescription.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public int getItemCount() {
        return finishTutorialData.size();
    }


    /**
     * Static holder that looks up the title and description views once, when the row is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtDescription;
        public TextView txtTitle;

        public ViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtDescription = view.findViewById(R.id.txtDescription);
        }
    }
}

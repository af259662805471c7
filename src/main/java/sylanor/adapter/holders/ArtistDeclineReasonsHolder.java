/*
 * Shows one decline reason and links it to the adapter's selection. A tap sends this row's
 * position and the current box text to the adapter, and binding marks the row selected or
 * unselected. Each edit of the box is forwarded to the decline screen only while this row is the
 * selected one. The position and reason are stored at bind time because the listeners set up in
 * the constructor read them later.
 */
package sylanor.adapter.holders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistDeclineOffers2_1_0_13_2Activity;

import sylanor.adapter.ArtistDeclineReasonsAdapter;
import sylanor.data.DeclineReasons;

/**
 * One selectable decline reason. The adapter owns the selected position; a selected reason whose
 * specify value is "Y" shows a box whose text goes to the screen as the user types.
 */
public class ArtistDeclineReasonsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView txtDeclineReason;
    LinearLayout linear_explain_reason, linear_reason;
    EditText edittext_explain_reason;
    DeclineReasons declineReasons;
    int positionFromAdapter;
    ArtistDeclineReasonsAdapter declineReasonsAdapter;
    ArtistDeclineOffers2_1_0_13_2Activity activity;

    public ArtistDeclineReasonsHolder(View itemView, ArtistDeclineReasonsAdapter declineReasonsAdapter, ArtistDeclineOffers2_1_0_13_2Activity activity) {
        super(itemView);
        this.declineReasonsAdapter = declineReasonsAdapter;
        this.activity = activity;

        txtDeclineReason = itemView.findViewById(R.id.txtDeclineReason);
        linear_explain_reason = itemView.findViewById(R.id.linear_explain_reason);
        linear_reason = itemView.findViewById(R.id.linear_reason);
        edittext_explain_reason = itemView.findViewById(R.id.edittext_explain_reason);
        edittext_explain_reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position compared is the one stored by the latest setData, because a
                // recycled holder can be rebound to another row. Edits in a row that is not
                // selected are therefore dropped.
                if (ArtistDeclineReasonsHolder.this.declineReasonsAdapter.selectedPosition == positionFromAdapter) {
                    ArtistDeclineReasonsHolder.this.activity.setSelectedPosition(declineReasons, s.toString());
                }
            }
        });

        itemView.setOnClickListener(this);
    }

    public void setData(DeclineReasons declineReasons, int position, int selectedPosition) {
        this.declineReasons = declineReasons;
        this.positionFromAdapter = position;
        txtDeclineReason.setText(declineReasons.getReason());
        if (selectedPosition == position) {
            itemView.setSelected(true);
            // The explain box appears only on the selected row, and only when its specify value is
            // Y in any case, so "y" also matches.
            linear_explain_reason.setVisibility(declineReasons.getSpecify().equalsIgnoreCase("Y") ? View.VISIBLE : View.GONE);
            linear_reason.setBackgroundColor(ContextCompat.getColor(activity, R.color.selected_other_reason));
        } else {
            itemView.setSelected(false);
            linear_explain_reason.setVisibility(View.GONE);
            linear_reason.setBackgroundColor(ContextCompat.getColor(activity, R.color.muso_white));
        }
    }

    @Override
    public void onClick(View v) {
        // The position used is the one stored at bind time, and whatever text the box holds now is
        // sent with it.
        declineReasonsAdapter.setSelectedPosition(positionFromAdapter, edittext_explain_reason.getText().toString());
    }
}

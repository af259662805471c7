/*
 * Shows one cancellation reason in a single-choice list and reports taps to
 * ArtistGigCancelReasonsAdapter. setData receives the adapter's current selected position. The
 * matching row is marked selected with the highlight colour and, when its specify flag is "Y", an
 * explanation box; every other row is reset to unselected and white with no box. onClick gives the
 * tapped row the same look at once and passes its position and the holder itself to the adapter's
 * setSelectedPosition.
 */
package sylanor.adapter.holders;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistCancelGigReasons_2_0_1_1_9Activity;

import sylanor.adapter.ArtistGigCancelReasonsAdapter;
import sylanor.data.HirerCancelEventReasons;

public class ArtistGigsCancelReasonsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView txtDeclineReason;
    public HirerCancelEventReasons hirerCancelEventReasons;
    LinearLayout linear_explain_reason, linear_reason;
    /**
     * The row position received in the last setData; onClick reports this value.
     */
    int positionFromAdapter;
    /**
     * Copy of the adapter's selection from the last setData; it is -1 before the first bind.
     */
    public int selectedPosition = -1;
    /**
     * The position most recently reported to the adapter by a tap, or -1 before any tap.
     */
    int pass_position = -1;
    ArtistCancelGigReasons_2_0_1_1_9Activity activity;
    ArtistGigCancelReasonsAdapter gigCancelReasonsAdapter;
    public EditText edittext_explain_reason;


    public ArtistGigsCancelReasonsHolder(View itemView,
                                         ArtistGigCancelReasonsAdapter gigCancelReasonsAdapter,
                                         ArtistCancelGigReasons_2_0_1_1_9Activity activity) {
        super(itemView);
        this.gigCancelReasonsAdapter = gigCancelReasonsAdapter;
        this.activity = activity;

        txtDeclineReason = itemView.findViewById(R.id.txtDeclineReason);
        linear_explain_reason = itemView.findViewById(R.id.linear_explain_reason);
        linear_reason = itemView.findViewById(R.id.linear_reason);
        edittext_explain_reason = itemView.findViewById(R.id.edittext_explain_reason);
        // Unlimited lines with horizontal scrolling off make a long explanation wrap onto new
        // lines instead of scrolling sideways.
        edittext_explain_reason.setMaxLines(Integer.MAX_VALUE);
        edittext_explain_reason.setHorizontallyScrolling(false);


        itemView.setOnClickListener(this);
    }


    public void setData(HirerCancelEventReasons hirerCancelEventReasons,
                        int position, int selectedPosition) {

        this.hirerCancelEventReasons = hirerCancelEventReasons;
        txtDeclineReason.setText(hirerCancelEventReasons.getText());
        this.positionFromAdapter = position;

        this.selectedPosition = selectedPosition;
        // Only the row whose position equals selectedPosition is drawn as selected. A
        // selectedPosition of -1 matches no row.
        if (selectedPosition == position) {
            itemView.setSelected(true);
            // A specify value of "Y", in any case, means the reason needs a typed explanation, so
            // the box is shown only on the selected row.
            if (hirerCancelEventReasons.getSpecify().equalsIgnoreCase("Y")) {
                linear_explain_reason.setVisibility(View.VISIBLE);
            } else {
                linear_explain_reason.setVisibility(View.GONE);

            }
            linear_reason.setBackgroundColor(ContextCompat.getColor(activity,
                    R.color.selected_other_reason));

        } else {
            // The selected flag, box and background are all reset because a recycled holder may
            // have been the selected row before.
            itemView.setSelected(false);
            linear_explain_reason.setVisibility(View.GONE);
            linear_reason.setBackgroundColor(ContextCompat.getColor(activity,
                    R.color.muso_white));
        }
    }

    @Override
    public void onClick(View v) {

        // Both branches mark the row selected and report the same position. They differ only in
        // whether the explanation box is shown.
        if (hirerCancelEventReasons.getSpecify().equalsIgnoreCase("Y")) {
            linear_explain_reason.setVisibility(View.VISIBLE);
            itemView.setSelected(true);
            pass_position = positionFromAdapter;
            // The holder itself is passed along with the position saved by setData.
            gigCancelReasonsAdapter.setSelectedPosition(pass_position, this);
        } else {
            linear_explain_reason.setVisibility(View.GONE);
            itemView.setSelected(true);
            pass_position = positionFromAdapter;
            gigCancelReasonsAdapter.setSelectedPosition(pass_position, this);

        }
    }
}

/*
 * Shows cancellation reasons as a single-choice list and turns the chosen one into a
 * CancelReasonCollectData. A holder reports a tap through setSelectedPosition, which stores the
 * index and that holder and rebinds every row so each compares its own index with
 * selectedPosition. collectCancelData then reads the reason and the typed explanation from the
 * stored holder, showing a snackbar and returning null when nothing is selected or a required
 * explanation is blank.
 */
package sylanor.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistCancelGigReasons_2_0_1_1_9Activity;

import sylanor.adapter.holders.ArtistGigsCancelReasonsHolder;
import sylanor.data.HirerCancelEventReasons;
import sylanor.util.Util;

import java.util.List;

public class ArtistGigCancelReasonsAdapter extends RecyclerView.Adapter<ArtistGigsCancelReasonsHolder> {
    public int selectedPosition = -1;// no selection by default
    /**
     * collectCancelData reads the reason and explanation text from this holder, not from the list.
     */
    public ArtistGigsCancelReasonsHolder selected_ArtistGigsCancelReasonsHolder;
    ArtistCancelGigReasons_2_0_1_1_9Activity activity;
    List<HirerCancelEventReasons> hirerCancelEventReasons;

    public ArtistGigCancelReasonsAdapter(
            ArtistCancelGigReasons_2_0_1_1_9Activity activity,
            List<HirerCancelEventReasons> hirerCancelEventReasons) {
        this.activity = activity;
        this.hirerCancelEventReasons = hirerCancelEventReasons;
    }

    @Override
    public ArtistGigsCancelReasonsHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View row_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_decline_reasons, parent, false);
        return new ArtistGigsCancelReasonsHolder(row_view, this, activity);
    }

    @Override
    public void onBindViewHolder(ArtistGigsCancelReasonsHolder holder, int position) {
        holder.setData(hirerCancelEventReasons.get(position), position, selectedPosition);
    }

    @Override
    public int getItemCount() {
        return hirerCancelEventReasons.size();
    }

    public void setSelectedPosition(
            int pos, final ArtistGigsCancelReasonsHolder selected_ArtistGigsCancelReasonsHolder) {
        selectedPosition = pos;
        this.selected_ArtistGigsCancelReasonsHolder = selected_ArtistGigsCancelReasonsHolder;
        // Rebinding every row clears the old highlight and shows the new one.
        notifyDataSetChanged();
    }


    public CancelReasonCollectData collectCancelData() {

        if (this.selected_ArtistGigsCancelReasonsHolder != null) {

            if (selected_ArtistGigsCancelReasonsHolder.hirerCancelEventReasons != null) {
                String reason = selected_ArtistGigsCancelReasonsHolder.hirerCancelEventReasons.getText();
                String specify = selected_ArtistGigsCancelReasonsHolder.edittext_explain_reason.getText().toString();
                // The explanation is required only when the reason both allows it (specify Y) and
                // demands it (specify_mandatory Y): Y and Y with an empty box shows the snackbar,
                // while Y and N accepts an empty box.
                if (selected_ArtistGigsCancelReasonsHolder.hirerCancelEventReasons.getSpecify().equalsIgnoreCase("Y") && selected_ArtistGigsCancelReasonsHolder.hirerCancelEventReasons.getSpecify_mandatory().equalsIgnoreCase("Y") && TextUtils.isEmpty(specify)) {
                    Util.showSnackBar(
                            activity,
                            activity.findViewById(android.R.id.content), "Please specify reason.", false);
                    return null;
                }
                // Option fields are always empty from this adapter; only the reason and its
                // explanation are filled.
                return new CancelReasonCollectData(
                        reason,
                        specify,
                        "",
                        "");
            }

        } else {
            Util.showSnackBar(activity,
                    activity.findViewById(android.R.id.content),
                    "Please select reason first",
                    false);
            return null;
        }
        // Reached when a holder is stored but carries no reason; null is returned without a
        // message.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Per-position view types keep holders from being reused across rows.
        return position;
    }

    /**
     * Inner rather than static, so each instance keeps a reference to the adapter that created it.
     */
    public class CancelReasonCollectData {
        String reason = "", specify_reason = "", option = "", specify_option = "";

        public CancelReasonCollectData(
                String reason,
                String specify_reason,
                String option,
                String specify_option) {
            this.reason = reason;
            this.specify_reason = specify_reason;
            this.option = option;
            this.specify_option = specify_option;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getSpecify_reason() {
            return specify_reason;
        }

        public void setSpecify_reason(String specify_reason) {
            this.specify_reason = specify_reason;
        }

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public String getSpecify_option() {
            return specify_option;
        }

        public void setSpecify_option(String specify_option) {
            this.specify_option = specify_option;
        }
    }


}

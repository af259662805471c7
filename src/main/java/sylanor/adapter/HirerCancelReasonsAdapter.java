/*
 * Shows the hirer's list of cancel reasons in a RecyclerView and turns the selected row into a
 * validated result. setSelectedPosition records the selected row's index and holder, then rebinds
 * every row. collectCancelData reads that holder's reason, free-text boxes and chosen option. It
 * checks the "specify" flags on the reason and on the matching option. When required input is
 * missing it shows a snackbar and returns null; otherwise it returns a CancelReasonCollectData.
 * Because the view type equals the position, no holder is reused for another row, so the stored
 * holder stays tied to its reason.
 */
package sylanor.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerCancelReasonsActivity;

import sylanor.adapter.holders.HirerCancelReasonsHolder;
import sylanor.data.HirerCancelEventReasons;
import sylanor.util.Util;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HirerCancelReasonsAdapter extends RecyclerView.Adapter<HirerCancelReasonsHolder> {
    List<HirerCancelEventReasons> hirerCancelEventReasonsList;
    HirerCancelReasonsActivity activity;
    /**
     * -1 means no row is selected yet. Every holder receives this value in setData and can compare
     * it with its own index.
     */
    public int selectedPosition = -1;

    public HirerCancelReasonsAdapter(HirerCancelReasonsActivity activity, List<HirerCancelEventReasons> hirerCancelEventReasonsList) {
        this.activity = activity;
        this.hirerCancelEventReasonsList = hirerCancelEventReasonsList;
    }

    /**
     * Holder of the selected row. collectCancelData reads all its input from it, so it stays null
     * and collection fails until setSelectedPosition has run.
     */
    public HirerCancelReasonsHolder selected_HirerCancelReasonsHolder;

    @NonNull
    @Override
    public HirerCancelReasonsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_cacel_hirer_reason, parent, false);
        return new HirerCancelReasonsHolder(v, this, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull HirerCancelReasonsHolder viewHolder, int i) {
        // The holder gets its index and the selected index, so it can tell whether it is the
        // selected row.
        viewHolder.setData(hirerCancelEventReasonsList.get(i), i, selectedPosition);
    }

    @Override
    public int getItemCount() {
        return hirerCancelEventReasonsList.size();
    }

    /**
     * Inner result class holding the four collected strings. Fields not supplied are empty strings
     * rather than null.
     */
    public class CancelReasonCollectData {
        String reason = "";
        String specify_reason = "";
        String option = "";
        String specify_option = "";

        public CancelReasonCollectData(String reason, String specify_reason, String option, String specify_option) {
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

    // Validates the selected reason and option; returns null when required input is missing.
    public CancelReasonCollectData collectCancelData() {
        // Empty strings are the defaults. option and specify_option stay empty when the reason
        // offers no options or its options fail to parse.
        String reason = "";
        String specify_reason = "";
        String option = "";
        String specify_option = "";
        // With no selected holder the user is asked to pick a reason first and null is returned.
        if (selected_HirerCancelReasonsHolder != null) {
            // A selected holder with no reason data returns null without any message.
            if (selected_HirerCancelReasonsHolder.hirerCancelEventReasons != null) {

                reason = selected_HirerCancelReasonsHolder.hirerCancelEventReasons.getText();
                // The free-text reason is returned even when the reason does not ask for it to be
                // specified.
                specify_reason = selected_HirerCancelReasonsHolder.editOtherReasons.getText().toString();

                // Text is required only when both flags are "Y", compared ignoring case. With
                // specify "Y" and specify_mandatory "N", an empty box is accepted.
                if (selected_HirerCancelReasonsHolder.hirerCancelEventReasons.getSpecify().equalsIgnoreCase("Y") &&
                        selected_HirerCancelReasonsHolder.hirerCancelEventReasons.getSpecify_mandatory().equalsIgnoreCase("Y")) {

                    if (TextUtils.isEmpty(specify_reason)) {
                        Util.showSnackBar(activity, activity.findViewById(android.R.id.content), "Please specify reason.", false);
                        return null;
                    }
                }

                try {
                    // The reason's options arrive as a JSON array string. Each entry is read for
                    // "text", "specify" and "specify_mandatory".
                    JSONArray jsonArray = new JSONArray(selected_HirerCancelReasonsHolder.hirerCancelEventReasons.getOptions());

                    if (jsonArray.length() > 0) {

                        // When options exist, an empty option_selected means none was chosen, and
                        // the method stops here.
                        if (selected_HirerCancelReasonsHolder.option_selected.equalsIgnoreCase("")) {
                            Util.showSnackBar(activity, activity.findViewById(android.R.id.content), "Please select option.", false);
                            return null;
                        }

                        option = selected_HirerCancelReasonsHolder.option_selected;

                        // Entries are matched on their text, ignoring case. If several share that
                        // text, each is checked in turn, and the last match sets specify_option.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObjectOptions = jsonArray.getJSONObject(i);
                            if (selected_HirerCancelReasonsHolder.option_selected.equalsIgnoreCase(jsonObjectOptions.optString("text"))) {
                                if (jsonObjectOptions.optString("specify").equalsIgnoreCase("Y")) {

                                    if (jsonObjectOptions.optString("specify_mandatory").equalsIgnoreCase("Y") &&
                                            TextUtils.isEmpty(selected_HirerCancelReasonsHolder.editTextOptionReason.getText().toString())) {
                                        Util.showSnackBar(activity, activity.findViewById(android.R.id.content), "Please specify option reason.", false);
                                        return null;
                                    } else {
                                        // Option text is kept whenever the matched entry allows
                                        // specifying it.
                                        specify_option = selected_HirerCancelReasonsHolder.editTextOptionReason.getText().toString();
                                    }
                                }
                            }
                        }
                    }

                } catch (JSONException e) {
                    // On a parse failure the stack trace is printed and execution continues. The
                    // result is still returned, with option and specify_option empty.
                    e.printStackTrace();
                }
                // Example: a reason with specify "Y", mandatory "N", an empty box and no options
                // returns its text, "", "" and "".
                return new CancelReasonCollectData(reason, specify_reason, option, specify_option);
            } else {
                return null;
            }
        } else {
            Util.showSnackBar(activity, activity.findViewById(android.R.id.content), "Please select reason first", false);
            return null;
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the previously selected row also sees the new
     * index.
     */
    public void setSelectedPosition(int selectedPosition, HirerCancelReasonsHolder selected_HirerCancelReasonsHolder) {
        this.selectedPosition = selectedPosition;
        this.selected_HirerCancelReasonsHolder = selected_HirerCancelReasonsHolder;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item keeps an id only while it stays at the same index.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never recycles a holder into a
        // different row.
        return position;
    }
}

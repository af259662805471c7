/*
 * Shows event types as checkboxes and keeps a shared selection list capped at two entries. Binding
 * checks a row when it is selected itself, or when a selected entry's parent id equals the row's
 * id, and adds that count to the "Other" label. Checking or unchecking the "Other" row opens a
 * sub-type picker activity for a result, passing the selection and this row's id as the parent.
 * Other rows toggle in the list, with "Birthday" asking the host for an age group and "Other
 * Event" setting a flag on the sub-type host. After every change the list goes to the host's
 * addToSelection, and refreshAdapter replaces its contents in place.
 */
package sylanor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.SelectEventTypeForAddEventActivity;
import au.com.dravavel.hirer.SelectSubEventTypeForAddEventActivity;

import sylanor.data.EventTypeData;
import sylanor.util.Util;

import java.io.Serializable;
import java.util.List;

public class EventTypeForAddEventAdapter extends RecyclerView.Adapter<EventTypeForAddEventAdapter.MenuHolder> {

    List<EventTypeData> arrayListData;
    /**
     * Selected types, shared with the host and sent to the sub-type picker as a Serializable
     * extra; contains and remove rely on EventTypeData equality.
     */
    List<EventTypeData> selectedEventType;
    Activity activity;
    /**
     * Forwarded to the sub-type picker as an extra; replaced by refreshAdapter.
     */
    String other_event = "";
    /**
     * Age group value, passed to openAgeGroupBottomSheet and to the sub-type picker; updated by
     * setEventtypeage.
     */
    String eventtypeage = "";

    public EventTypeForAddEventAdapter(Activity activity, List<EventTypeData> arrayListData, List<EventTypeData> selectedEventType, String other_event, String eventtypeage) {
        this.arrayListData = arrayListData;
        this.selectedEventType = selectedEventType;
        this.activity = activity;
        this.other_event = other_event;
        this.eventtypeage = eventtypeage;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // infalte the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_select_genre, parent, false);
        MenuHolder vh = new MenuHolder(v); // pass the view to View Holder
        return vh;
    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, final int position) {

        // The old listener is cleared before the setChecked calls below, so restoring a recycled
        // row's state does not fire a handler and change the selection.
        holder.check_genre.setOnCheckedChangeListener(null);
        Typeface tf = Typeface.createFromAsset(holder.linear.getContext().getAssets(), "roobert_bold.ttf");
        holder.check_genre.setTypeface(tf);
        // number of selected sub event types under this item
        int count = 0;
        if (selectedEventType != null) {
            if (selectedEventType.contains(arrayListData.get(position))) {
                holder.check_genre.setChecked(true);
                holder.img_checkmark.setVisibility(View.VISIBLE);
                // A selected "Other Event" row sets the sub-type host's flag each time it is
                // bound.
                if (arrayListData.get(position).getName().equalsIgnoreCase("Other Event")) {
                    if (activity instanceof SelectSubEventTypeForAddEventActivity) {
                        ((SelectSubEventTypeForAddEventActivity) activity).setOtherEvent(true);
                    }
                }
            } else {
                holder.check_genre.setChecked(false);
                holder.img_checkmark.setVisibility(View.GONE);


                // A row that is not selected itself is checked if any selected entry names it as
                // parent, and count keeps a later non-match from unchecking it. For example, with
                // selection [A with parent 5, B with parent 9] and row id 5: A matches, count
                // becomes 1 and the row is checked; B misses, but count is 1, so the row stays
                // checked. getParentid must be non-null for every selected entry.
                for (int i = 0; i < selectedEventType.size(); i++) {
                    if (selectedEventType.get(i).getParentid().equalsIgnoreCase(arrayListData.get(position).getW_id())) {
                        count++;
                        holder.check_genre.setChecked(true);
                        holder.img_checkmark.setVisibility(View.VISIBLE);
                    } else if (count == 0) {
                        holder.check_genre.setChecked(false);
                        holder.img_checkmark.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Attached only after the state is restored. It stays attached, so a setChecked(false)
        // inside it that changes the state runs it again with isChecked false.
        holder.check_genre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                // The "Other" row opens the sub-type picker on both check and uncheck instead of
                // toggling; the result comes back to the host activity's onActivityResult with
                // request code 500.
                if (arrayListData.get(position).getName().equalsIgnoreCase("Other")) {

                    Intent intent = new Intent(activity, SelectSubEventTypeForAddEventActivity.class);
                    intent.putExtra("selectedEventType", (Serializable) selectedEventType);
                    intent.putExtra("parentId", arrayListData.get(position).getW_id());
                    intent.putExtra("other_event", other_event);
                    intent.putExtra("eventtypeage", eventtypeage);
                    activity.startActivityForResult(intent, 500);

                } else {
                    if (isChecked) {
                        // Below two selected, the item is added if absent; the remove branch only
                        // runs if the item is already in the list while its box turns checked.
                        if (selectedEventType.size() < 2) {
                            // "Birthday" asks the host for an age group and passes the checkbox
                            // along; the item is still added below.
                            if (arrayListData.get(position).getName().equalsIgnoreCase("Birthday")) {

                                if (activity instanceof SelectEventTypeForAddEventActivity) {
                                    ((SelectEventTypeForAddEventActivity) activity).openAgeGroupBottomSheet(eventtypeage, holder.check_genre);
                                }
                            }
                            if (arrayListData.get(position).getName().equalsIgnoreCase("Other Event")) {
                                if (activity instanceof SelectSubEventTypeForAddEventActivity) {
                                    ((SelectSubEventTypeForAddEventActivity) activity).setOtherEvent(isChecked);
                                }
                            }
                            if (!selectedEventType.contains(arrayListData.get(position))) {
                                selectedEventType.add(arrayListData.get(position));
                                holder.check_genre.setChecked(true);
                                holder.img_checkmark.setVisibility(View.VISIBLE);
                            } else {
                                selectedEventType.remove(arrayListData.get(position));
                                holder.check_genre.setChecked(false);
                                holder.img_checkmark.setVisibility(View.GONE);
                            }
                        } else {

                            // At the cap, a selected row can still be removed, while an unselected
                            // one is rejected. For example, with two selected, tapping a third
                            // shows the snackbar, and setChecked(false) then runs this listener
                            // again with false, where remove finds nothing.
                            if (selectedEventType.contains(arrayListData.get(position))) {
                                selectedEventType.remove(arrayListData.get(position));
                                holder.img_checkmark.setVisibility(View.GONE);
                            } else {
                                Util.showSnackBar(activity, activity.findViewById(android.R.id.content), "You can only select up to 2 event types", true);
                                holder.check_genre.setChecked(false);
                            }

                        }

                    } else {
                        // Unchecking removes the item; remove does nothing if it is absent.
                        selectedEventType.remove(arrayListData.get(position));
                        holder.check_genre.setChecked(false);
                        holder.img_checkmark.setVisibility(View.GONE);
                        if (arrayListData.get(position).getName().equalsIgnoreCase("Other Event")) {
                            if (activity instanceof SelectSubEventTypeForAddEventActivity) {
                                ((SelectSubEventTypeForAddEventActivity) activity).setOtherEvent(isChecked);
                            }
                        }
                        arrayListData.get(position).getName().equalsIgnoreCase("Birthday");
                    }
                }

                // The host gets the full list after every change, including rejected taps.
                if (activity instanceof SelectEventTypeForAddEventActivity) {
                    ((SelectEventTypeForAddEventActivity) activity).addToSelection(selectedEventType);
                }
                if (activity instanceof SelectSubEventTypeForAddEventActivity) {
                    ((SelectSubEventTypeForAddEventActivity) activity).addToSelection(selectedEventType);
                }
            }
        });

        holder.check_genre.setText(arrayListData.get(position).getName());
        // Only the "Other" row shows the number of selected children, e.g. "Other(2)"; a count of
        // zero leaves the plain name.
        if (arrayListData.get(position).getName().equalsIgnoreCase("Other")) {
            if (count != 0) {
                holder.check_genre.setText(arrayListData.get(position).getName() + "(" + count + ")");
            }
        }
    }


    @Override
    public int getItemCount() {
        return arrayListData.size();
    }

    /**
     * Affects later taps only, since rows are not rebound; Log.v writes the value under the tag
     * "eventType".
     */
    public void setEventtypeage(String eventtypeage) {
        this.eventtypeage = eventtypeage;
        Log.v("eventType", eventtypeage);
    }

    /**
     * Clears and refills the same list object instead of swapping the reference, so everyone
     * holding it sees the new contents, then rebinds all rows. data must be a different list,
     * because passing this same list would empty it before copying.
     */
    public void refreshAdapter(List<EventTypeData> data, String other_event) {
        this.other_event = other_event;
        selectedEventType.clear();
        selectedEventType.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A per-position view type means a holder is only reused for the same position.
        return position;
    }


    /**
     * Caches the checkbox, container and checkmark views of the inflated row.
     */
    public class MenuHolder extends RecyclerView.ViewHolder {

        CheckBox check_genre;
        LinearLayout linear;
        ImageView img_checkmark;

        public MenuHolder(View itemView) {
            super(itemView);
            check_genre = (CheckBox) itemView.findViewById(R.id.check_genre);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);
            img_checkmark = (ImageView) itemView.findViewById(R.id.img_checkmark);
        }
    }
}

/*
 * Binds one cancellation reason row and reports taps to the adapter, which keeps the selected
 * position. setData receives the reason, the row's position and the adapter's selected position.
 * Only the selected row is highlighted and shows its extra inputs: a free-text area when specify
 * is "Y", an options area when specify_mandatory is "Y". A tap shows the matching area, rebuilds
 * the options radio group from the reason's JSON when options are needed, and passes this holder
 * to the adapter. The radio listener records the picked option's text in option_selected and shows
 * a further text box only for "Another platform" or "Other".
 */
package sylanor.adapter.holders;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerCancelReasonsActivity;

import sylanor.adapter.HirerCancelReasonsAdapter;
import sylanor.data.HirerCancelEventReasons;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HirerCancelReasonsHolder extends RecyclerView.ViewHolder implements View.OnClickListener,RadioGroup.OnCheckedChangeListener {

    public TextView txtReasons;
    LinearLayout linearOptions,linearOptionsForReasons;
    HirerCancelReasonsAdapter hirerCancelReasonsAdapter;
    HirerCancelReasonsActivity activity;
    /**
     * pass_position takes this row's position on every tap and goes to the adapter;
     * selectedPosition keeps the value from the last setData. Both start at -1, which matches no
     * row.
     */
    int pass_position = -1,selectedPosition = -1;
    int positionFromAdapter;
    CardView cardViewReasons;
    public EditText editTextOptionReason,editOtherReasons;
    /**
     * Text of the last option picked in rgOptions; it stays "" until one is picked, and setData
     * never clears it.
     */
    public String option_selected = "";
    public RadioGroup rgOptions;
    LinearLayout linearOtherReasons;
    public HirerCancelEventReasons hirerCancelEventReasons;

    public HirerCancelReasonsHolder(View itemView, HirerCancelReasonsAdapter hirerCancelReasonsAdapter, HirerCancelReasonsActivity activity) {
        super(itemView);

        this.hirerCancelReasonsAdapter = hirerCancelReasonsAdapter;
        this.activity = activity;
        cardViewReasons = itemView.findViewById(R.id.cardViewReasons);
        txtReasons = itemView.findViewById(R.id.txtReasons);
        linearOptions = itemView.findViewById(R.id.linearOptions);
        linearOptionsForReasons = itemView.findViewById(R.id.linearOptionsForReasons);
        linearOtherReasons = itemView.findViewById(R.id.linearOtherReasons);
        rgOptions = itemView.findViewById(R.id.rgOptions);
        editTextOptionReason = itemView.findViewById(R.id.editTextOptionReason);
        editOtherReasons = itemView.findViewById(R.id.editOtherReasons);

        // Turning off horizontal scrolling and lifting the line limit lets both text boxes wrap
        // onto as many lines as the text needs.
        editTextOptionReason.setHorizontallyScrolling(false);
        editTextOptionReason.setMaxLines(Integer.MAX_VALUE);
        editOtherReasons.setHorizontallyScrolling(false);
        editOtherReasons.setMaxLines(Integer.MAX_VALUE);

        itemView.setOnClickListener(this);

        rgOptions.setOnCheckedChangeListener(this);
    }

    /**
     * position is this row's index and selected_position the adapter's choice; only when they are
     * equal is the row highlighted with its areas shown. Example: with selected_position 2, row 2
     * gets muso_welcome_color, while rows 0, 1 and 3 get unselected_reason with both areas hidden.
     */
    public void setData(HirerCancelEventReasons hirerCancelEventReasons, int position, int selected_position) {
        this.hirerCancelEventReasons = hirerCancelEventReasons;
        txtReasons.setText(hirerCancelEventReasons.getText());
        this.positionFromAdapter = position;
        this.selectedPosition = selected_position;
        if (selected_position == position) {
            itemView.setSelected(true);
            // These two checks are independent, so a reason with both flags "Y" shows both areas
            // here, whereas onClick shows only the free-text one. rgOptions is not filled here;
            // its buttons come only from onClick.
            if (hirerCancelEventReasons.getSpecify().equalsIgnoreCase("Y")) {
                linearOtherReasons.setVisibility(View.VISIBLE);
            } else {
                linearOtherReasons.setVisibility(View.GONE);
            }

            if (hirerCancelEventReasons.getSpecify_mandatory().equalsIgnoreCase("Y")) {
                linearOptions.setVisibility(View.VISIBLE);
            } else {
                linearOptions.setVisibility(View.GONE);
            }

            cardViewReasons.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.muso_welcome_color));

        } else {
            itemView.setSelected(false);
            linearOtherReasons.setVisibility(View.GONE);
            linearOptions.setVisibility(View.GONE);

            cardViewReasons.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.unselected_reason));
        }
    }

    /**
     * Shows the areas for this reason and hands this row's position and holder to the adapter. It
     * needs setData to have run first, since it reads hirerCancelEventReasons. specify is tested
     * before specify_mandatory, so a reason with both set to "Y" only shows the free-text area.
     */
    @Override
    public void onClick(View v)
    {
        if (hirerCancelEventReasons.getSpecify().equalsIgnoreCase("Y")) {
            linearOtherReasons.setVisibility(View.VISIBLE);
            linearOptions.setVisibility(View.GONE);

            itemView.setSelected(true);
            pass_position = positionFromAdapter;
            hirerCancelReasonsAdapter.setSelectedPosition(pass_position,this);
        }else if (hirerCancelEventReasons.getSpecify_mandatory().equalsIgnoreCase("Y")) {
            linearOptions.setVisibility(View.VISIBLE);
            JSONArray jsonArray = new JSONArray();
            try {
                // If the options string is not a JSON array, the JSONException skips the rest of
                // the block and the existing buttons stay; an empty array clears the group and
                // adds none.
                jsonArray = new JSONArray(hirerCancelEventReasons.getOptions());
                // Clearing first keeps repeat taps from stacking another copy of each option.
                rgOptions.removeAllViews();
                if (jsonArray.length()>0) {
                    for(int i = 0; i < jsonArray.length(); i++){
                        // Each element is read as an object whose "text" becomes the button label.
                        JSONObject jsonObject = jsonArray.optJSONObject(i);

                        RadioButton rbn = new RadioButton(activity);
                        // A generated id gives each button a distinct id, which onCheckedChanged
                        // needs to find the checked one.
                        rbn.setId(View.generateViewId());
                        rbn.setText(jsonObject.optString("text"));
                        // Padding and width here are in pixels, so their on-screen size varies
                        // with screen density.
                        rbn.setPadding(16,0,0,0);
                        rbn.setWidth(250);
                        rbn.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                        rbn.setButtonDrawable(R.drawable.radiobutton_selector);
                        rbn.setBackgroundResource(0);

                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(activity,null);
                        layoutParams.width = WRAP_CONTENT;
                        layoutParams.setMargins(0,16,0,0);
                        layoutParams.height = WRAP_CONTENT;
                        layoutParams.gravity = Gravity.CENTER;
                        rbn.setLayoutParams(layoutParams);
                        rgOptions.addView(rbn);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            linearOtherReasons.setVisibility(View.GONE);

            itemView.setSelected(true);
            pass_position = positionFromAdapter;
            hirerCancelReasonsAdapter.setSelectedPosition(pass_position,this);
        }else {
            linearOptions.setVisibility(View.GONE);
            linearOtherReasons.setVisibility(View.GONE);

            itemView.setSelected(true);
            pass_position = positionFromAdapter;
            hirerCancelReasonsAdapter.setSelectedPosition(pass_position,this);
        }
    }

    /**
     * Finds the checked button in the group and acts on its trimmed label. The three fixed options
     * store the label and hide linearOptionsForReasons; "Another platform" and "Other" store it
     * and show that area while the button is checked. Labels not listed leave option_selected
     * unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int selectedId = group.getCheckedRadioButtonId();
        RadioButton rb = group.findViewById(selectedId);
        switch (rb.getText().toString().trim()) {
            case "Booking agent":
                option_selected = rb.getText().toString();
                linearOptionsForReasons.setVisibility(View.GONE);
                break;
            case "Social media":
                option_selected = rb.getText().toString();
                linearOptionsForReasons.setVisibility(View.GONE);
                break;
            case "Family/Friend":
                option_selected = rb.getText().toString();
                linearOptionsForReasons.setVisibility(View.GONE);
                break;
            case "Another platform":
                option_selected = rb.getText().toString();
                if (rb.isChecked()) {
                    linearOptionsForReasons.setVisibility(View.VISIBLE);
                }else {
                    linearOptionsForReasons.setVisibility(View.GONE);
                }
                break;
            case "Other":
                option_selected = rb.getText().toString();
                if (rb.isChecked()) {
                    linearOptionsForReasons.setVisibility(View.VISIBLE);
                } else {
                    linearOptionsForReasons.setVisibility(View.GONE);
                }
                break;
        }
    }
}

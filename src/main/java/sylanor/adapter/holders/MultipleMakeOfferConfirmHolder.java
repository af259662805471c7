/*
 * Binds one editable budget row in a confirmation list for offers on several events. The text
 * watcher is registered once in the constructor and reads the position and eventData fields at
 * change time, so it always acts on the event currently bound. Every budget change, including the
 * one setData causes by filling the field, refreshes the GST-inclusive label and sends the text to
 * the adapter's setOfferToPosition. The Done key clears focus, and any focus change hides the soft
 * keyboard.
 */
package sylanor.adapter.holders;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.MultipleMakeOfferConfirmAdapter;
import sylanor.data.EventData;
import sylanor.util.Util;

public class MultipleMakeOfferConfirmHolder extends RecyclerView.ViewHolder{

    TextView txt_date,txt_event_name,txt_time,edit_budget_in;
    EditText edit_budget;
    ImageView img_bg;

    int position;
    /**
     * Reassigned by setData and read later by the text watcher, so the watcher follows whichever
     * row the holder now shows.
     */
    EventData eventData;

    MultipleMakeOfferConfirmAdapter multipleMakeOfferConfirmAdapter;

    public MultipleMakeOfferConfirmHolder(View itemView, MultipleMakeOfferConfirmAdapter multipleMakeOfferConfirmAdapter) {
        super(itemView);

        this.multipleMakeOfferConfirmAdapter = multipleMakeOfferConfirmAdapter;
        txt_date = itemView.findViewById(R.id.txt_date);
        txt_event_name = itemView.findViewById(R.id.txt_event_name);
        txt_time = itemView.findViewById(R.id.txt_time);
        edit_budget = itemView.findViewById(R.id.edit_budget);
        edit_budget_in = itemView.findViewById(R.id.edit_budget_in);
        img_bg = itemView.findViewById(R.id.img_bg);

        edit_budget.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Non-blank input is trimmed and passed with the event's booking fees to
                // Util.GSTLogic, and the result is shown with a "$" prefix; blank input clears the
                // label.
                if (edit_budget.getText().toString().trim().length() > 0) {
                    edit_budget_in.setText("$" + (Util.GSTLogic(edit_budget.getText().toString().trim(), eventData.getBooking_fees())) + " Inc GST + Booking Fee");
                } else {
                    edit_budget_in.setText("");
                }
                // The untrimmed text is stored under the bound position, so blank or spaced input
                // reaches the adapter as typed.
                multipleMakeOfferConfirmAdapter.setOfferToPosition(position,s.toString());
            }
        });

        edit_budget.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if(edit_budget.hasFocus()) {
                        edit_budget.clearFocus();
                    }
                }
                // Returning false leaves the default editor-action handling in place after focus
                // is cleared.
                return false;
            }
        });

        edit_budget.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // This runs both when focus is gained and when it is lost, so the keyboard is
                // hidden either way.
                InputMethodManager imm = (InputMethodManager) edit_budget.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edit_budget.getWindowToken(), 0);
            }
        });
    }

    public void setData(int position, EventData eventData) {
        // Position and event are assigned before setText below, because that setText fires the
        // watcher, which must already see this row's event and position.
        this.position = position;
        this.eventData = eventData;

        txt_event_name.setText(eventData.getEventname());
        edit_budget.setText(eventData.getEventbudget());
        // Shows the artist types joined with " or ", then " | ", then the time range in "hh:mma"
        // form, e.g. "14:30:00" becomes "02:30PM".
        txt_time.setText(Util.getDisplayFormat(eventData.getArtisttypenames(), " or ")
                +" | "+ Util.convertOneDateFormatToOther(eventData.getStrStartTime(), "HH:mm:ss", "hh:mma")
                + " - " + Util.convertOneDateFormatToOther(eventData.getStrEndTime(), "HH:mm:ss", "hh:mma"));

        Util.getBannerImages(eventData.getArtisttypenames(),img_bg);
    }
}

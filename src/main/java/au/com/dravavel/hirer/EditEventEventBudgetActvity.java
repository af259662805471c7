/*
 * Lets the user set the event budget excluding GST and shows the GST-inclusive figure beside it,
 * as the last step before an event edit is sent. It starts from the "eventbudget" value in the
 * shared Constant.JSON_EDIT_EVENT object. On save it writes both figures back there and returns
 * RESULT_OK to its caller. Leaving by the back arrow returns no result, so the caller does not
 * send the edit.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.google.android.material.textfield.TextInputLayout;

import sylanor.util.Constant;
import sylanor.util.Util;

import org.json.JSONException;

public class EditEventEventBudgetActvity extends AppCompatActivity implements InitInterface {
    TextInputLayout text_event_budget_ex_gst, text_event_budget_in_gst;
    AppCompatEditText edit_event_budget_in_gst, edit_event_budget_ex_gst;
    ImageView img_back;
    TextView txt_title, txt_next, txt_budget_in_gst;
    private static SharedPreferences mediaPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_event_event_budget);
        init();
        // setListener runs before bindData so the text watcher is already attached when the stored
        // budget is filled in, which populates the GST-inclusive field on open.
        setListener();
        bindData();
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        img_back = findViewById(R.id.img_back);
        txt_title = findViewById(R.id.txt_title);
        txt_next = findViewById(R.id.txt_next);

        txt_budget_in_gst = findViewById(R.id.txt_budget_in_gst);
        text_event_budget_ex_gst = findViewById(R.id.text_event_budget_ex_gst);
        text_event_budget_in_gst = findViewById(R.id.text_event_budget_in_gst);
        edit_event_budget_in_gst = findViewById(R.id.edit_event_budget_in_gst);
        edit_event_budget_ex_gst = findViewById(R.id.edit_event_budget_ex_gst);
        Typeface customFont = Typeface.createFromAsset(getAssets(), "roobert_regular.ttf");
        text_event_budget_ex_gst.setTypeface(customFont);
        text_event_budget_in_gst.setTypeface(customFont);
    }

    public void bindData() {
        edit_event_budget_ex_gst.setText(Constant.JSON_EDIT_EVENT.optString("eventbudget"));
        // Puts the cursor after the prefilled budget; an empty or missing budget gives length 0.
        edit_event_budget_ex_gst.setSelection(Constant.JSON_EDIT_EVENT.optString("eventbudget").length());
        txt_next.setText("SAVE");
        txt_title.setText("Edit Event");
    }

    @Override
    public void setListener() {
        txt_budget_in_gst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens an information screen without asking for a result, so this screen stays in
                // place underneath it.
                Intent in = new Intent(txt_budget_in_gst.getContext(), HirerUnderstandBudgetActivity.class);
                startActivity(in);
            }
        });

        edit_event_budget_ex_gst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed on every change through Util.GSTLogic; clearing the ex-GST field also
                // clears the inclusive one.
                String in_plus_gst = "";
                if (edit_event_budget_ex_gst.getText().toString().trim().length() > 0) {
                    in_plus_gst = Util.GSTLogic(edit_event_budget_ex_gst.getText().toString().trim());
                    edit_event_budget_in_gst.setText(in_plus_gst);
                } else {
                    edit_event_budget_in_gst.setText("");
                }

            }
        });

        edit_event_budget_ex_gst.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                edit_event_budget_ex_gst.setCursorVisible(true);
                // Returning false lets the field handle the touch as usual, so focus and cursor
                // placement still happen.
                return false;
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No result is set, so the caller sees a cancelled result and does not send the
                // edit.
                finish();
            }
        });

        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is stored until validation passes, and a failure leaves the screen open
                // with a message.
                if (validate()) {
                    try {
                        Constant.JSON_EDIT_EVENT.put("eventbudget", edit_event_budget_ex_gst.getText().toString().trim());
                        // The inclusive value is stored exactly as its field shows it.
                        Constant.JSON_EDIT_EVENT.put("eventbudget_in", edit_event_budget_in_gst.getText().toString().trim());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Intent returnIntent = new Intent();
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            }
        });
    }

    /**
     * Requires a non-empty, numeric ex-GST budget of at least 75; for example 74.99 is rejected
     * and 75 accepted.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(edit_event_budget_ex_gst.getText().toString().trim())) {
            Util.showSnackBar(EditEventEventBudgetActvity.this, findViewById(android.R.id.content), "Please enter event budget ex gst", true);
            return false;
        }
        else if (!Util.isNumber(edit_event_budget_ex_gst.getText().toString().trim()) || Double.parseDouble(edit_event_budget_ex_gst.getText().toString().trim()) < 75) {
            Util.showSnackBar(EditEventEventBudgetActvity.this, findViewById(android.R.id.content), "Event budget should be minimum $75", true);
            return false;
        }
        return true;
    }
}

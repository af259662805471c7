/*
 * Asks the user whether to turn on auto top-up and records the choice in the shared
 * Constant.JSON_ADD_NEW_EVENT. The switch only swaps which of two panels is visible. The
 * understand button stores autotopup as N and the continue button stores Y; each then returns
 * RESULT_OK with an empty intent and closes the screen. The three back controls close without
 * touching the JSON or setting a result, so the caller receives the default cancelled result.
 */
package au.com.dravavel.hirer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.util.Constant;

import org.json.JSONException;

public class AutoTopUpWarningActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_back, txt_back2;
    TextView txt_understand, txt_continue;
    Switch toggle_auto_topup;
    LinearLayout lin_no_auto_topup, lin_yes_auto_topup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_topup_warning);
        init();
        setListener();
    }

    @Override
    public void init() {
        txt_back = findViewById(R.id.txt_back);
        img_back = findViewById(R.id.img_back);

        txt_back2 = findViewById(R.id.txt_back2);

        txt_understand = findViewById(R.id.txt_understand);
        txt_continue = findViewById(R.id.txt_continue);

        toggle_auto_topup = findViewById(R.id.toggle_auto_topup);

        lin_no_auto_topup = findViewById(R.id.lin_no_auto_topup);
        lin_yes_auto_topup = findViewById(R.id.lin_yes_auto_topup);
    }

    @Override
    public void setListener() {

        // Checked shows the yes panel and hides the no panel, and unchecked does the reverse. The
        // listener reacts only to changes, so the initial visibility of the panels comes from the
        // layout.
        toggle_auto_topup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    lin_yes_auto_topup.setVisibility(View.VISIBLE);
                    lin_no_auto_topup.setVisibility(View.GONE);
                } else {
                    lin_yes_auto_topup.setVisibility(View.GONE);
                    lin_no_auto_topup.setVisibility(View.VISIBLE);
                }
            }
        });

        txt_understand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The choice is written to the shared static JSON rather than the result
                    // intent, so a caller finds it in Constant.JSON_ADD_NEW_EVENT. setResult and
                    // finish run only if the put succeeds.
                    Constant.JSON_ADD_NEW_EVENT.put("autotopup","N");
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        txt_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Same flow as the understand button, but it stores Y.
                    Constant.JSON_ADD_NEW_EVENT.put("autotopup", "Y");
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

        // The back paths leave any earlier autotopup value in the JSON unchanged.
        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

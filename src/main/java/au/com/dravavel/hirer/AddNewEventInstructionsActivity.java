/*
 * Lets the user edit five free-text instructions for an event (arrival point, who to talk to,
 * loading point, parking and other notes) and hands them back to the calling screen. onCreate
 * first reads any matching extras into the string fields. It then runs init, which looks up the
 * views; setListener, setTypeFace and bindData all use those views, so init must run before them.
 * Done returns the trimmed texts under the same extra keys with RESULT_OK, and the back arrow
 * finishes without setting a result.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.google.android.material.textfield.TextInputLayout;

public class AddNewEventInstructionsActivity extends AppCompatActivity implements InitInterface {
    //Variables
    private String arrival_point = "", who_to_talk_to = "", loading_point = "", other_instructions = "", parkinginstruction = "";
    /**
     * Font loaded in setTypeFace and shared by all five input layouts.
     */
    Typeface accentTypeface;

    //Widgets
    private TextView txt_done;
    private ImageView img_back;
    private TextInputLayout text_arrival_point, text_who_to_talk_to, text_loading_point, text_parking, text_other_instructions;
    private AppCompatEditText edit_arrival_point, edit_who_to_talk_to, edit_loading_point, edit_other_instructions, edit_parking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_new_event_instructions);

        //Fetch data from intent
        Bundle bundle = getIntent().getExtras();
        // Extras are optional. With no bundle every field keeps its empty default, so the screen
        // opens blank.
        if (bundle != null) {
            if (bundle.containsKey("arrival_point")) {
                arrival_point = bundle.getString("arrival_point");
            }
            if (bundle.containsKey("who_to_talk_to")) {
                who_to_talk_to = bundle.getString("who_to_talk_to");
            }
            if (bundle.containsKey("loading_point")) {
                loading_point = bundle.getString("loading_point");
            }
            if (bundle.containsKey("other_instructions")) {
                other_instructions = bundle.getString("other_instructions");
            }
            if (bundle.containsKey("parkinginstruction")) {
                parkinginstruction = bundle.getString("parkinginstruction");
            }
        }

        //Method Initialization
        init();

        //Listener Method Initialization
        setListener();

        //Typeface Init
        setTypeFace();

        //Bind Data
        bindData();
    }

    @Override
    public void init() {
        //Widget Initialization
        txt_done = (TextView) findViewById(R.id.txt_done);
        img_back = (ImageView) findViewById(R.id.img_back);

        text_arrival_point = (TextInputLayout) findViewById(R.id.text_arrival_point);
        text_who_to_talk_to = (TextInputLayout) findViewById(R.id.text_who_to_talk_to);
        text_loading_point = (TextInputLayout) findViewById(R.id.text_loading_point);
        text_parking = (TextInputLayout) findViewById(R.id.text_parking);
        text_other_instructions = (TextInputLayout) findViewById(R.id.text_other_instructions);

        edit_arrival_point = (AppCompatEditText) findViewById(R.id.edit_arrival_point);
        edit_who_to_talk_to = (AppCompatEditText) findViewById(R.id.edit_who_to_talk_to);
        edit_loading_point = (AppCompatEditText) findViewById(R.id.edit_loading_point);
        edit_other_instructions = (AppCompatEditText) findViewById(R.id.edit_other_instructions);
        edit_parking = (AppCompatEditText) findViewById(R.id.edit_parking);
    }

    /**
     * Copies the values taken from the intent into the edit fields. It must run after init because
     * it writes to the views that init looked up.
     */
    public void bindData() {
        edit_arrival_point.setText(arrival_point);
        edit_who_to_talk_to.setText(who_to_talk_to);
        edit_loading_point.setText(loading_point);
        edit_other_instructions.setText(other_instructions);
        edit_parking.setText(parkinginstruction);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult gives the caller RESULT_CANCELED, so any edits made
                // here are dropped.
                finish();
            }
        });

        txt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate returns true, so every tap on Done sends the fields back.
                if (validate()) {
                    Intent returnIntent = new Intent();
                    // The keys are the same ones read in onCreate, so one set of names serves both
                    // directions. trim strips leading and trailing spaces, so an entry of only
                    // whitespace comes back as an empty string.
                    returnIntent.putExtra("arrival_point", edit_arrival_point.getText().toString().trim());
                    returnIntent.putExtra("who_to_talk_to", edit_who_to_talk_to.getText().toString().trim());
                    returnIntent.putExtra("loading_point", edit_loading_point.getText().toString().trim());
                    returnIntent.putExtra("other_instructions", edit_other_instructions.getText().toString().trim());
                    returnIntent.putExtra("parkinginstruction", edit_parking.getText().toString().trim());

                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            }
        });
    }

    //Typeface Methods
    private void setTypeFace() {
        // Loads the font from the app assets each time the screen is created. It is applied to the
        // wrapping TextInputLayouts, which use it for their hint and label text rather than the
        // typed text.
        accentTypeface = Typeface.createFromAsset(getAssets(), "roobert_regular.ttf");

        text_arrival_point.setTypeface(accentTypeface);
        text_who_to_talk_to.setTypeface(accentTypeface);
        text_loading_point.setTypeface(accentTypeface);
        text_parking.setTypeface(accentTypeface);
        text_other_instructions.setTypeface(accentTypeface);
    }

    boolean validate() {
        return true;
    }
}

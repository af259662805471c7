/*
 * Lets the user tick the extra equipment an event needs, type what instruments or other items are
 * meant, and say whether an audio engineer is wanted, then returns those choices to the caller as
 * a JSON string. onCreate parses an incoming "json_other_equipment" extra, then runs init,
 * setListener and bindData in that order. setListener has to run before bindData: ticking boxes
 * from the saved JSON then fires the check listeners, which show the dependent rows. On save,
 * validate checks the text of ticked options and setUpJSON rebuilds the object. The result holds
 * the same keys and labels that bindData reads back on a later visit.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.google.android.material.textfield.TextInputLayout;

import sylanor.util.Util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OtherEquipmentForAddNewEventActivity extends AppCompatActivity implements
        InitInterface {
    public RelativeLayout ril_have_audio_eng;
    public TextInputLayout text_instuments;
    public TextInputLayout text_other;
    public AppCompatEditText edit_instuments;
    public AppCompatEditText edit_other;
    public CheckBox check_mixing_board;
    public CheckBox check_leads;
    public CheckBox check_drum_kit;
    public CheckBox check_house_amp;
    public CheckBox check_instuments;
    public CheckBox check_other;
    Switch toggle_have_audio_manager;
    /**
     * Holds the parsed incoming JSON and is null when the extra is absent or cannot be parsed.
     * setUpJSON creates it if needed and otherwise overwrites only its "equipments" and
     * "additional" keys, so any other keys the caller passed in are returned unchanged.
     */
    JSONObject json_other_equipment;
    private ImageView img_back;
    private TextView txt_save;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_equipment_for_add_new_event);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            if (b.containsKey("json_other_equipment")) {
                try {
                    // If the string is not valid JSON the error is only printed and the field
                    // stays null, so the screen opens with nothing ticked.
                    json_other_equipment = new JSONObject(b.getString("json_other_equipment"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // setListener runs before bindData so that the setChecked calls in bindData fire the
        // listeners, which reveal the audio-engineer row and the text fields.
        init();
        setListener();
        try {
            // A JSONException here stops bindData at the first missing key, but any boxes ticked
            // before that point stay ticked.
            bindData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialize Required resources
     */
    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        txt_save = findViewById(R.id.txt_save);
        check_mixing_board = findViewById(R.id.check_mixing_board);
        check_leads = findViewById(R.id.check_leads);
        check_drum_kit = findViewById(R.id.check_drum_kit);
        check_house_amp = findViewById(R.id.check_house_amp);
        check_instuments = findViewById(R.id.check_instuments);
        check_other = findViewById(R.id.check_other);
        ril_have_audio_eng = findViewById(R.id.ril_have_audio_eng);
        toggle_have_audio_manager = findViewById(R.id.toggle_have_audio_manager);
        text_instuments = findViewById(R.id.text_instuments);
        text_other = findViewById(R.id.text_other);
        edit_instuments = findViewById(R.id.edit_instuments);
        edit_other = findViewById(R.id.edit_other);

        // Checkboxes use the bold asset font and the two text input layouts use the regular one.
        check_mixing_board.setTypeface(Typeface.createFromAsset(getAssets(), "roobert_bold.ttf"));
        check_leads.setTypeface(Typeface.createFromAsset(getAssets(), "roobert_bold.ttf"));
        check_drum_kit.setTypeface(Typeface.createFromAsset(getAssets(), "roobert_bold.ttf"));
        check_house_amp.setTypeface(Typeface.createFromAsset(getAssets(), "roobert_bold.ttf"));
        check_instuments.setTypeface(Typeface.createFromAsset(getAssets(), "roobert_bold.ttf"));
        check_other.setTypeface(Typeface.createFromAsset(getAssets(), "roobert_bold.ttf"));
        text_instuments.setTypeface(
                Typeface.createFromAsset(getAssets(), "roobert_regular.ttf")
        );
        text_other.setTypeface(
                Typeface.createFromAsset(getAssets(), "roobert_regular.ttf")
        );
    }

    /**
     * Compares each array entry, ignoring case, against the six labels that setUpJSON writes.
     * Unknown entries are ignored and duplicates do no harm. For example,
     * {"equipments":["leads","Other"],"additional":{"other":"PA","instruments":"","audioengineer":"y"}}
     * ticks Leads and Other, shows the other field filled with "PA" and turns the switch on.
     */
    public void bindData() throws JSONException {
        if (json_other_equipment != null) {
            // getJSONArray throws when "equipments" is missing, which leaves every box and field
            // unset.
            JSONArray equipments = json_other_equipment.getJSONArray("equipments");
            for (int i = 0; i < equipments.length(); i++) {
                if (equipments.getString(i).equalsIgnoreCase("Mixing Board")) {
                    check_mixing_board.setChecked(true);
                }
                if (equipments.getString(i).equalsIgnoreCase("Leads")) {
                    check_leads.setChecked(true);
                }
                if (equipments.getString(i).equalsIgnoreCase("Drum Kit")) {
                    check_drum_kit.setChecked(true);
                }
                if (equipments.getString(i).equalsIgnoreCase("House Amp")) {
                    check_house_amp.setChecked(true);
                }
                if (equipments.getString(i).equalsIgnoreCase("Instruments")) {
                    check_instuments.setChecked(true);
                }
                if (equipments.getString(i).equalsIgnoreCase("Other")) {
                    check_other.setChecked(true);
                }
            }


            // The "additional" object must be present and must contain all three keys; a missing
            // one throws and leaves the later fields unset.
            JSONObject additional = json_other_equipment.getJSONObject("additional");
            edit_other.setText(additional.getString("other"));
            edit_instuments.setText(additional.getString("instruments"));
            // Only "Y" in either case turns the switch on; any other value turns it off.
            if (additional.getString("audioengineer").equalsIgnoreCase("Y")) {
                toggle_have_audio_manager.setChecked(true);
            } else {
                toggle_have_audio_manager.setChecked(false);
            }

        }

    }

    /**
     * Set All Listners
     */
    @Override
    public void setListener() {
        // Finishing without setResult gives the caller RESULT_CANCELED, so the caller keeps its
        // previous equipment JSON.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When validation fails, a snack bar has already been shown and the screen stays
                // open.
                if (validate()) {
                    try {
                        setUpJSON();
                        Intent i = new Intent();
                        // The whole object is serialized so the caller can pass it back under the
                        // same extra name next time.
                        i.putExtra("json_other_equipment", json_other_equipment.toString());
                        setResult(
                                RESULT_OK,
                                i
                        );
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Ticking the mixing board reveals the audio-engineer row. Unticking hides the row but
        // leaves the switch state as it was, and setUpJSON still writes that state.
        check_mixing_board.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ril_have_audio_eng.setVisibility(View.VISIBLE);
                    check_mixing_board
                            .setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);


                } else {
                    ril_have_audio_eng.setVisibility(View.GONE);
                    check_mixing_board.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
                }
            }
        });
        // Hiding the instruments field keeps whatever was typed. setUpJSON writes that text even
        // when the box is unticked, but validate checks it only while the box is ticked.
        check_instuments.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    text_instuments.setVisibility(View.VISIBLE);
                    check_instuments
                            .setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);


                } else {
                    text_instuments.setVisibility(View.GONE);
                    check_instuments.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
                }
            }
        });
        // Same show and hide behaviour as the instruments box, applied to the other field.
        check_other.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    text_other.setVisibility(View.VISIBLE);
                    check_other
                            .setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);


                } else {
                    text_other.setVisibility(View.GONE);
                    check_other.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
                }
            }
        });

        // Leads, drum kit and house amp have no dependent fields, so their listeners only swap the
        // background.
        check_leads.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    check_leads
                            .setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);


                } else {
                    check_leads.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
                }
            }
        });
        check_drum_kit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    check_drum_kit
                            .setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);


                } else {
                    check_drum_kit.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
                }
            }
        });

        check_house_amp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    check_house_amp
                            .setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);


                } else {
                    check_house_amp.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
                }
            }
        });
    }

    /**
     * Validate Required fields
     */

    boolean validate() {
        if (check_instuments.isChecked() &&
                TextUtils.isEmpty(edit_instuments.getText().toString().trim())) {
            Util.showSnackBar(
                    this,
                    findViewById(
                            android.R.id.content
                    ),
                    "Please enter instuments",
                    true
            );
            return false;
        } else if (check_other.isChecked() &&
                TextUtils.isEmpty(edit_other.getText().toString().trim())) {
            Util.showSnackBar(
                    this,
                    findViewById(
                            android.R.id.content
                    ),
                    "Please enter other",
                    true
            );
            return false;
        }


        return true;
    }

    /**
     * set up json for event
     */
    public void setUpJSON() throws JSONException {
        // The array order follows this fixed sequence, not the order in which the user ticked
        // boxes. Each label must match the strings that bindData compares against.
        JSONArray equpments = new JSONArray();
        if (check_mixing_board.isChecked()) {
            equpments.put(
                    "Mixing Board"
            );
        }
        if (check_leads.isChecked()) {
            equpments.put(
                    "Leads"
            );
        }
        if (check_drum_kit.isChecked()) {
            equpments.put(
                    "Drum Kit"
            );
        }
        if (check_house_amp.isChecked()) {
            equpments.put(
                    "House Amp"
            );
        }
        if (check_instuments.isChecked()) {
            equpments.put(
                    "Instruments"
            );
        }
        if (check_other.isChecked()) {
            equpments.put(
                    "Other"
            );
        }
        // Both texts are always written, trimmed, and are empty strings when blank, so bindData
        // can read all three keys without failing.
        JSONObject addtional = new JSONObject();
        addtional.put("instruments",
                edit_instuments.getText().toString().trim()
        );
        addtional.put("other",
                edit_other.getText().toString().trim()
        );
        // The audio-engineer flag is stored as "Y" or "N", which is the value bindData tests.
        if (toggle_have_audio_manager.isChecked()) {
            addtional.put("audioengineer",
                    "Y"
            );
        } else {
            addtional.put("audioengineer",
                    "N"
            );
        }

        // The field is null when no extra was passed or the extra failed to parse.
        if (json_other_equipment == null) {
            json_other_equipment = new JSONObject();
        }
        // put replaces any earlier "equipments" and "additional" values instead of merging with
        // them.
        json_other_equipment.put(
                "equipments",
                equpments
        );
        json_other_equipment.put(
                "additional",
                addtional
        );

    }
}

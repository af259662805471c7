/*
 * Lets the user pick a venue name from a passed-in list or type a new one, and returns one
 * VenueNameData to the caller. A list pick and typed text exclude each other: picking clears the
 * text field, and typing clears the pick through the text watcher. saveAction prefers the pick and
 * falls back to the typed name. With neither it keeps the screen open with a prompt, so the back
 * key cannot leave without a value.
 */
package au.com.dravavel.selections;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.google.android.material.textfield.TextInputLayout;

import sylanor.adapter.SelectVenueNameAdapter;
import sylanor.data.VenueNameData;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.List;

public class SelectVenueNameBlackActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextInputLayout text_room_name;
    AppCompatEditText edit_room_name;
    RecyclerView rv_room_name;
    List<VenueNameData> list_venuename = new ArrayList<>();
    /**
     * Holds at most one picked entry and is handed to the adapter.
     */
    List<VenueNameData> selectedVenues = new ArrayList<>();
    /**
     * The value handed back on save; null means no list entry is picked.
     */
    VenueNameData selected_venuename;
    SelectVenueNameAdapter selectVenueNameAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitiy_select_venue_name_black);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if(extras.containsKey("selected_venuename"))
                selected_venuename = (VenueNameData) extras.getSerializable("selected_venuename");
            if(extras.containsKey("list_venuename"))
                list_venuename = (List<VenueNameData>) extras.getSerializable("list_venuename");
        }

        init();
        // bindData runs before setListener so its setText does not reach the text watcher, which
        // would otherwise clear the preselected venue.
        bindData();
        setListener();
     }

    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        edit_room_name = findViewById(R.id.edit_room_name);
        text_room_name = findViewById(R.id.text_room_name);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "roobert_regular.ttf");
        text_room_name.setTypeface(typeface);

        rv_room_name = findViewById(R.id.rv_room_name);
        rv_room_name.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
    }

    public void bindData(){

        if(selected_venuename != null) {
            // A preselected venue found in the list is marked as picked. One not in the list is
            // shown as typed text, while selected_venuename still holds it for saveAction.
            if(!list_venuename.contains(selected_venuename))
                edit_room_name.setText(selected_venuename.getVenue_name());
            else
                selectedVenues.add(selected_venuename);
        }

        selectVenueNameAdapter = new SelectVenueNameAdapter(this,list_venuename,selectedVenues);
        rv_room_name.setAdapter(selectVenueNameAdapter);
    }

    @Override
    public void setListener() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAction();
            }
        });
        edit_room_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text drops the list pick, so the empty setText from
                // addToSelection leaves a fresh pick in place.
                if(s.toString().length() > 0) {
                    selected_venuename = null;
                    addToSelection(selected_venuename, false);
                }
            }
        });
    }

    public void saveAction(){
        if(selected_venuename != null) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("selected_venuename", selected_venuename);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }else if (edit_room_name.getText().toString().length() > 0){
            Intent returnIntent = new Intent();
            // A typed name is wrapped in a new VenueNameData with only the name filled and the
            // other three fields empty.
            returnIntent.putExtra("selected_venuename", new VenueNameData(edit_room_name.getText().toString(), "",
                    "", ""));
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }else {
            // With neither a pick nor text, a snackbar is shown and the activity stays open.
            Util.showSnackBar(SelectVenueNameBlackActivity.this, findViewById(android.R.id.content), "Select or enter venue name", true);
        }
    }

    @Override
    public void onBackPressed() {
        saveAction();
    }

    public void addToSelection(VenueNameData venuename, boolean isFromList) {

        if(isFromList)
            edit_room_name.setText("");

        // Toggles on VenueNameData equality: tapping the picked entry clears the pick, and tapping
        // another replaces it.
        if(selectedVenues.contains(venuename)) {
            selected_venuename = null;
            selectedVenues.clear();
        }
        else {
            selectedVenues.clear();
            selected_venuename = venuename;
            selectedVenues.add(venuename);
        }

        if(selectVenueNameAdapter != null)
            selectVenueNameAdapter.notifyDataSetChanged();
    }
}

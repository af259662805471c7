/*
 * Runs the second step of event creation, where the user picks where the event happens: venue
 * address, venue name, room, virtual link, and arrival, parking and other instructions.
 * onCreateView inflates the layout and runs init, setListener, setTypeFace and displayData in that
 * order. Three child screens return through onActivityResult under request codes 111 (place
 * autocomplete), 321 (room picker) and 444 (instructions), and each result updates the fields or
 * json_Place. The "event_category" value already stored in the shared Constant.JSON_ADD_NEW_EVENT
 * object decides everything here: "Normal" shows the physical-venue layout and makes address,
 * venue name and room mandatory, while any other value shows the virtual layout and skips
 * validation. saveDataFrag copies every value into that shared object and only then moves the
 * given ViewPager to the target page.
 */
package sylanor.fragments.hirer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager.widget.ViewPager;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.AddNewEventInstructionsActivity;
import au.com.dravavel.login.GetUserProfileData;
import au.com.dravavel.selections.SelectRoomBlackActivity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.ui.PlaceAutocomplete;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import sylanor.data.EventData;
import sylanor.database.AppDatabase;
import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.sortcomparator.SortEventListCreateDate;
import sylanor.util.Constant;
import sylanor.util.Util;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HirerCreateEventStep2 extends ArtistRootFragment implements InitInterface {
    public View view;
    private TextInputLayout text_address, text_venue_name, text_virtual_link, text_room, text_event_instruction;
    private AppCompatEditText edit_address, edit_venue_name, edit_virtual_link, edit_room, edit_event_instruction;
    /**
     * Holds the chosen place as formatted_address, placeid, name and a nested locationELLatLong
     * object with lat and lng. It is filled by the autocomplete result or restored in displayData,
     * and saved under "place". It starts as an empty object, so a save with no place chosen still
     * writes an object.
     */
    JSONObject json_Place = new JSONObject();
    /**
     * Empty defaults let these values go out as extras and into the saved JSON even if the
     * instructions screen was never opened. Result 444 overwrites only the keys it returns.
     */
    private String arrival_point="", who_to_talk_to="", loading_point="", other_instructions="", parkinginstruction="";
    LinearLayout lin_normal,lin_virtual;
    /**
     * This is reassigned in every onCreateView. displayData reads the last saved event from it.
     */
    private static SharedPreferences mediaPrefs;
    Typeface accentTypeface;

    public static HirerCreateEventStep2 newInstance() {
        return new HirerCreateEventStep2();
    }

    AppDatabase appDatabase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the step opens, since most fields open other screens
        // instead of taking typed text.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_create_event_step_2, container, false);
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        // init must run first: setListener, setTypeFace and displayData all use the views it
        // binds.
        init();
        setListener();
        setTypeFace();
        displayData();

        return view;
    }

    @Override
    public void init() {
        // Used only by the displayData fallback that loads the profile's stored events.
        appDatabase = AppDatabase.getDatabase(getActivity());

        text_address = (TextInputLayout) view.findViewById(R.id.text_address);
        text_venue_name = (TextInputLayout) view.findViewById(R.id.text_venue_name);
        text_virtual_link = (TextInputLayout) view.findViewById(R.id.text_virtual_link);
        text_room = (TextInputLayout) view.findViewById(R.id.text_room);
        text_event_instruction = (TextInputLayout) view.findViewById(R.id.text_event_instruction);

        edit_address = (AppCompatEditText) view.findViewById(R.id.edit_address);
        edit_venue_name = (AppCompatEditText) view.findViewById(R.id.edit_venue_name);
        edit_virtual_link = (AppCompatEditText) view.findViewById(R.id.edit_virtual_link);
        edit_room = (AppCompatEditText) view.findViewById(R.id.edit_room);
        edit_event_instruction = (AppCompatEditText) view.findViewById(R.id.edit_event_instruction);

        lin_normal=(LinearLayout)view.findViewById(R.id.lin_normal);
        lin_virtual=(LinearLayout)view.findViewById(R.id.lin_virtual);

    }

    /**
     * Loads one font from assets and applies it to the five TextInputLayouts, so hints and labels
     * share it.
     */
    private void setTypeFace() {
        accentTypeface = Typeface.createFromAsset(getActivity().getAssets(), "roobert_regular.ttf");
        text_address.setTypeface(accentTypeface);
        text_venue_name.setTypeface(accentTypeface);
        text_virtual_link.setTypeface(accentTypeface);
        text_room.setTypeface(accentTypeface);
        text_event_instruction.setTypeface(accentTypeface);
    }

    @Override
    public void setListener() {

        // Passes the current room text so the picker can show it as selected. The choice comes
        // back under 321.
        edit_room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(edit_room.getContext(), SelectRoomBlackActivity.class)
                        .putExtra("selected_room", edit_room.getText().toString()), 321);
            }
        });
        edit_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turns focus off before opening autocomplete, so the address comes from the
                // chosen place rather than from typing.
                edit_address.setFocusable(false);
                startAutocompleteActivity();
            }
        });
        edit_venue_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Makes the field focusable with a visible cursor when tapped, so it can be typed
                // into even though the address field disables focus on itself.
                edit_venue_name.setFocusable(true);
                edit_venue_name.setCursorVisible(true);
            }
        });
        edit_virtual_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_virtual_link.setFocusable(true);
                edit_virtual_link.setCursorVisible(true);
            }
        });
        edit_event_instruction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends all five current instruction values so the instructions screen opens with
                // them filled in. The edited values come back under 444.
                startActivityForResult(new Intent(getActivity(), AddNewEventInstructionsActivity.class)
                        .putExtra("arrival_point", arrival_point)
                        .putExtra("who_to_talk_to", who_to_talk_to)
                        .putExtra("loading_point", loading_point)
                        .putExtra("other_instructions", other_instructions)
                        .putExtra("parkinginstruction", parkinginstruction)
                        , 444);

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Prefills again each time the page becomes visible, because the category stored in the
        // shared JSON decides which layout shows and what gets loaded.
        if (isVisibleToUser) {
            displayData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * If validate fails, nothing is written and the page stays put; validate has already shown its
     * own message. Text is trimmed, so "  12 Main St " is saved as "12 Main St". If any put
     * throws, the catch skips setCurrentItem and the pager does not move.
     */
    public void saveDataFrag(ViewPager pager, int to_page) {
        if (validate()) {
            try {
                Constant.JSON_ADD_NEW_EVENT.put("address", edit_address.getText().toString().trim());
                Constant.JSON_ADD_NEW_EVENT.put("venuename", edit_venue_name.getText().toString().trim());
                Constant.JSON_ADD_NEW_EVENT.put("place", json_Place);
                Constant.JSON_ADD_NEW_EVENT.put("virtual_link", edit_virtual_link.getText().toString().trim());
                Constant.JSON_ADD_NEW_EVENT.put("room", edit_room.getText().toString().trim());

                Constant.JSON_ADD_NEW_EVENT.put("arrivalpointinstruction", arrival_point);
                Constant.JSON_ADD_NEW_EVENT.put("whototalktoinstruction", who_to_talk_to);
                Constant.JSON_ADD_NEW_EVENT.put("loadingpointinstruction", loading_point);
                Constant.JSON_ADD_NEW_EVENT.put("otherinstruction", other_instructions);
                Constant.JSON_ADD_NEW_EVENT.put("parkinginstruction", parkinginstruction);
                pager.setCurrentItem(to_page, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Checks only the "Normal" category, compared without case. optString gives "" for a missing
     * key, so an event with no category passes. Checks run in the order address, venue name, room,
     * and stop at the first empty one. A missing room opens the room bottom sheet instead of a
     * snackbar.
     */
    boolean validate() {
        if(Constant.JSON_ADD_NEW_EVENT.optString("event_category").equalsIgnoreCase("Normal")) {
            if (TextUtils.isEmpty(edit_address.getText().toString().trim())) {
                Util.showSnackBar(getActivity(),
                        getActivity().findViewById(android.R.id.content),
                        "Please enter address", true);
                return false;
            }
            if (TextUtils.isEmpty(edit_venue_name.getText().toString().trim())) {
                Util.showSnackBar(getActivity(),
                        getActivity().findViewById(android.R.id.content),
                        "Please enter venue name", true);
                return false;
            }
            if (TextUtils.isEmpty(edit_room.getText().toString().trim())) {
                openRoomPopup("validation");

                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Builds one summary line for the instruction field from the returned keys, in the order
        // arrival, who to talk to, loading, parking, other. A space is added only once the summary
        // is non-empty. For example, arrival "Gate 2" and loading "Dock" with the other keys
        // absent give "Gate 2 Dock". Keys absent from the result keep their earlier values but are
        // left out of the summary.
        if (requestCode == 444) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle=data.getExtras();
                if (bundle != null) {
                    String str="";
                    if(bundle.containsKey("arrival_point")) {
                        arrival_point = bundle.getString("arrival_point");
                        str=str+""+arrival_point;
                    }
                    if(bundle.containsKey("who_to_talk_to")) {
                        who_to_talk_to = bundle.getString("who_to_talk_to");
                        if(str.length()>0)
                            str=str+" "+who_to_talk_to;
                        else str=str+who_to_talk_to;
                    }
                    if(bundle.containsKey("loading_point")) {
                        loading_point = bundle.getString("loading_point");
                        if(str.length()>0)
                            str=str+" "+loading_point;
                        else str=str+loading_point;
                    }
                    if(bundle.containsKey("parkinginstruction")) {
                        parkinginstruction = bundle.getString("parkinginstruction");
                        if(str.length()>0)
                            str=str+" "+parkinginstruction;
                        else str=str+parkinginstruction;
                    }
                    if(bundle.containsKey("other_instructions")) {
                        other_instructions = bundle.getString("other_instructions");
                        if(str.length()>0)
                            str=str+" "+other_instructions;
                        else str=str+other_instructions;
                    }
                    edit_event_instruction.setText(str);
                }
            }
        }
        // Copies the place's address, id, name and coordinates into json_Place. The address field
        // is always replaced. The venue name is replaced only when the place has a non-empty name,
        // with the cursor put at its end.
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(getActivity(), data);
                try {
                    json_Place.put("formatted_address", place.getAddress());
                    json_Place.put("placeid", place.getId());
                    json_Place.put("name", place.getName());

                    JSONObject object = new JSONObject();
                    LatLng latLng = place.getLatLng();
                    object.put("lat", latLng.latitude);
                    object.put("lng", latLng.longitude);

                    json_Place.put("locationELLatLong", object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                edit_address.setText(place.getAddress());
                if (place.getName().length() > 0) {
                    edit_venue_name.setText(place.getName());
                    edit_venue_name.setSelection(place.getName().length());
                }
            }
        }
        // Shows the room name chosen in the picker. The result is ignored if the key is missing.
        if (requestCode == 321) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle=data.getExtras();
                if (bundle != null) {
                    if(bundle.containsKey("selected_room")) {
                        String selected_room = bundle.getString("selected_room");
                        edit_room.setText(selected_room);
                    }
                }
            }
        }
    }

    /**
     * If either exception is caught, no activity starts, so no 111 result arrives and the address
     * stays unchanged.
     */
    private void startAutocompleteActivity() {
        try {
            // Autocomplete results are limited to country "AU", and the chosen place comes back
            // under request code 111.
            AutocompleteFilter typeFilter = new AutocompleteFilter.Builder()
                    .setCountry("AU")
                    .build();
            Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                    .setFilter(typeFilter)
                    .build(getActivity());
            startActivityForResult(intent, 111);
        } catch (GooglePlayServicesRepairableException e) {
            // Indicates that Google Play Services is either not installed or not up to date. Prompt
            // the user to correct the issue.
            GoogleApiAvailability.getInstance().getErrorDialog(getActivity(), e.getConnectionStatusCode(),
                    0 /* requestCode */).show();
        } catch (GooglePlayServicesNotAvailableException e) {
            // Indicates that Google Play Services is not available and the problem is not easily
            // resolvable.
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Google Play services is not available on this device", true);
        }
    }


    /**
     * For "Normal" events, prefills address, venue name, room and json_Place from the last event
     * saved in preferences. Gson returns null for the empty default, and in that case the fallback
     * loads the current profile's events from the database. Other categories only switch the
     * visible layout.
     */
    void displayData(){
        if(Constant.JSON_ADD_NEW_EVENT.optString("event_category").equalsIgnoreCase("Normal")) {
            Type type = new TypeToken<EventData>() {
            }.getType();
            String json_event = mediaPrefs.getString("SharedPreferences_Last_EVENT", "");
            EventData eventData = new Gson().fromJson(json_event, type);
            if (eventData != null) {
                edit_address.setText(eventData.getAddress());
                if (!TextUtils.isEmpty(eventData.getVenueName())) {
                    edit_venue_name.setText(eventData.getVenueName());
                    edit_venue_name.setSelection(eventData.getVenueName().length());
                }
                edit_room.setText(eventData.getRoomname());
                try {
                    // Place is stored as a JSON string. A parse failure resets json_Place to an
                    // empty object, so a later save still writes an object.
                    json_Place = new JSONObject(eventData.getPlace());
                } catch (JSONException e) {
                    e.printStackTrace();
                    json_Place = new JSONObject();
                }
            } else {
                List<EventData> eventList = appDatabase.eventsDao().getEventsByProfileId(GetUserProfileData.getInstance().getProfileData().getW_id());
                // After sorting with SortEventListCreateDate, the element that sorts last supplies
                // the prefill. An empty list leaves the fields untouched.
                Collections.sort(eventList, new SortEventListCreateDate());
                if (eventList != null)
                    if (eventList.size() > 0) {
                        EventData eventData1 = eventList.get(eventList.size() - 1);
                        edit_address.setText(eventData1.getAddress());
                        if (!TextUtils.isEmpty(eventData1.getVenueName())) {
                            edit_venue_name.setText(eventData1.getVenueName());
                            edit_venue_name.setSelection(eventData1.getVenueName().length());
                        }
                        edit_room.setText(eventData1.getRoomname());
                        try {
                            json_Place = new JSONObject(eventData1.getPlace());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            json_Place = new JSONObject();
                        }
                    }
            }
            // Shows the venue fields and hides the virtual-link section. The else branch does the
            // reverse.
            lin_normal.setVisibility(View.VISIBLE);
            lin_virtual.setVisibility(View.GONE);
        }else{
            lin_normal.setVisibility(View.GONE);
            lin_virtual.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The flag "help" shows the explanation of what rooms are. Any other value, such as
     * "validation" from validate, shows the message that the room field is mandatory. "Got it"
     * only dismisses the sheet.
     */
    void openRoomPopup(String flag) {
        BottomSheetDialog dialog_GigError = new BottomSheetDialog(getActivity());
        View dialogView = getLayoutInflater().inflate(R.layout.bottom_room_details, null);
        TextView txt_title = (TextView) dialogView.findViewById(R.id.txt_title);
        TextView txt_desc = (TextView) dialogView.findViewById(R.id.txt_desc);
        TextView txt_got_it = (TextView) dialogView.findViewById(R.id.txt_got_it);
        if (flag.equalsIgnoreCase("help")) {
            txt_desc.setText("Rooms are used to split up venues into different spaces where musicians may play. Setting up rooms will allow you to have multiple musicians playing at different spots in the venue whilst keeping gig management straight-forward. \n\nDifferent rooms have different equipment set-ups so make sure each room is set up correctly. \n\n");
            txt_title.setText("What are rooms?");
        } else {
            txt_desc.setText("The ‘Room’ field above is mandatory as you will need to specify the equipment that you will provide for where the artist(s) will perform. \n\nIf unsure as to what to name your room, simply enter ‘Main’ as the room name! ");
            txt_title.setText("Please enter your ‘Room’");
        }
        txt_got_it.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_GigError.dismiss();
            }
        });
        dialog_GigError.setContentView(dialogView);
        dialog_GigError.show();

    }
}

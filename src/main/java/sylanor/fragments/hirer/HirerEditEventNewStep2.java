/*
 * Shows and collects the venue details of an event being edited: an address chosen through the
 * Places autocomplete picker, a venue name, a virtual link, a room, and a set of instructions
 * shown as one line. All values pass through the shared static JSON object
 * Constant.JSON_EDIT_EVENT. displayData copies it into the fields and views when the view is
 * created or the page becomes visible, and saveDataFrag writes them back once validate passes,
 * then moves the ViewPager. Sub-screens are started with request codes 444 (instructions), 111
 * (place picker) and 321 (room selection), and onActivityResult merges each result into the fields
 * and views.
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

import sylanor.database.AppDatabase;
import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.util.Constant;
import sylanor.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class HirerEditEventNewStep2 extends ArtistRootFragment implements InitInterface {

    /**
     * Inflated layout that init and displayData search for widgets, so those methods only work
     * after onCreateView has assigned it.
     */
    public View view;
    Typeface accentTypeface;
    private AppCompatEditText edit_address, edit_venue_name, edit_virtual_link, edit_room, edit_event_instruction;
    private TextInputLayout text_address, text_venue_name, text_virtual_link, text_room, text_event_instruction;
    LinearLayout lin_normal, lin_virtual;
    /**
     * Picked place as formatted_address, placeid, name and a nested locationELLatLong object
     * holding lat/lng. displayData replaces it with optJSONObject("place"), which is null when
     * that key is missing or is not an object, so the later readers check for null.
     */
    JSONObject json_Place = new JSONObject();
    /**
     * The five instruction parts are kept separately so they can be sent back to the instructions
     * screen and saved under their own keys, while edit_event_instruction only shows them joined.
     */
    private String arrival_point = "";
    private String who_to_talk_to = "";
    private String loading_point = "";
    private String other_instructions = "";
    private String parkinginstruction = "";
    private static SharedPreferences mediaPrefs;
    AppDatabase appDatabase;

    public HirerEditEventNewStep2() {
    }

    public static HirerEditEventNewStep2 newInstance() {
        return new HirerEditEventNewStep2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the window gains focus, so it does not pop up as the
        // step opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_create_event_step_2, container, false);
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        // init must run first because setListener, setTypeFace and displayData all use the widgets
        // it looks up.
        init();
        setListener();
        setTypeFace();
        displayData();
        return view;
    }


    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(getActivity());
        text_address = view.findViewById(R.id.text_address);
        text_venue_name = view.findViewById(R.id.text_venue_name);
        text_virtual_link = view.findViewById(R.id.text_virtual_link);
        text_room = view.findViewById(R.id.text_room);
        text_event_instruction = view.findViewById(R.id.text_event_instruction);
        edit_address = view.findViewById(R.id.edit_address);
        edit_venue_name = view.findViewById(R.id.edit_venue_name);
        edit_virtual_link = view.findViewById(R.id.edit_virtual_link);
        edit_room = view.findViewById(R.id.edit_room);
        edit_event_instruction = view.findViewById(R.id.edit_event_instruction);
        lin_normal = view.findViewById(R.id.lin_normal);
        lin_virtual = view.findViewById(R.id.lin_virtual);


    }

    private void setTypeFace() {
        // The font is loaded from assets on each view creation and applied to the TextInputLayout
        // wrappers, which draw the field labels.
        accentTypeface = Typeface.createFromAsset(getActivity().getAssets(), "roobert_regular.ttf");
        text_address.setTypeface(accentTypeface);
        text_venue_name.setTypeface(accentTypeface);
        text_virtual_link.setTypeface(accentTypeface);
        text_room.setTypeface(accentTypeface);
        text_event_instruction.setTypeface(accentTypeface);
    }

    @Override
    public void setListener() {

        edit_room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current room text is passed along so the selection screen can show it. The
                // result returns under request code 321.
                Intent intent2 = new Intent(edit_room.getContext(), SelectRoomBlackActivity.class);
                intent2.putExtra("selected_room", edit_room.getText().toString());
                startActivityForResult(intent2, 321);

            }
        });
        edit_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address field stops taking focus for typing, so its text is set by the
                // picker result instead of the keyboard.
                edit_address.setFocusable(false);
                startAutocompleteActivity();
            }
        });

        edit_venue_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap makes the field focusable with a visible cursor so the venue name can be
                // typed. If it is already focusable, nothing changes.
                edit_venue_name.setFocusable(true);
                edit_venue_name.setCursorVisible(true);
            }
        });
        edit_virtual_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_virtual_link.setFocusable(true);
                edit_virtual_link.setCursorVisible(true);
            }
        });
        edit_event_instruction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current five parts are sent so the instructions screen opens pre-filled. The
                // edited parts return under request code 444.
                Intent intent = new Intent(getActivity(), AddNewEventInstructionsActivity.class);
                intent.putExtra("arrival_point", arrival_point);
                intent.putExtra("who_to_talk_to", who_to_talk_to);
                intent.putExtra("loading_point", loading_point);
                intent.putExtra("other_instructions", other_instructions);
                intent.putExtra("parkinginstruction", parkinginstruction);
                startActivityForResult(intent, 444);

            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs when the pager shows or hides this page. getView() is null before onCreateView,
        // when the widgets don't exist yet. The refresh picks up changes other steps made to the
        // shared JSON, but it also overwrites unsaved edits on this page.
        if (isVisibleToUser && getView() != null) {
            displayData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Writes to the shared JSON only when validate passes, and otherwise stays on the current
     * page. pos is the page index shown after saving.
     */
    public void saveDataFrag(ViewPager viewPager, int pos) {
        if (validate()) {
            try {

                Constant.JSON_EDIT_EVENT.put("address", edit_address.getText().toString().trim());
                Constant.JSON_EDIT_EVENT.put("venuename", edit_venue_name.getText().toString().trim());

                // json_Place is null when the loaded JSON had no place object, so an empty object
                // is stored and the "place" key always holds an object.
                if (json_Place != null) {
                    Constant.JSON_EDIT_EVENT.put("place", json_Place);
                } else {
                    Constant.JSON_EDIT_EVENT.put("place", new JSONObject());
                }


                Constant.JSON_EDIT_EVENT.put("virtual_link", edit_virtual_link.getText().toString().trim());
                Constant.JSON_EDIT_EVENT.put("room", edit_room.getText().toString().trim());
                // The room text is saved under both room and roomname; displayData reads it back
                // from roomname.
                Constant.JSON_EDIT_EVENT.put("roomname", edit_room.getText().toString().trim());
                Constant.JSON_EDIT_EVENT.put("arrivalpointinstruction", arrival_point);
                Constant.JSON_EDIT_EVENT.put("whototalktoinstruction", who_to_talk_to);
                Constant.JSON_EDIT_EVENT.put("loadingpointinstruction", loading_point);
                Constant.JSON_EDIT_EVENT.put("otherinstruction", other_instructions);
                Constant.JSON_EDIT_EVENT.put("parkinginstruction", parkinginstruction);
                // The page changes only after every put succeeds. If a put throws, the remaining
                // keys are skipped and the page stays.
                viewPager.setCurrentItem(pos, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    boolean validate() {
        // Only the Normal category (case-insensitive) requires address, venue name and room; any
        // other category passes with all fields empty. The checks stop at the first empty field:
        // for example, a filled address with a blank venue name shows "Please enter venue name"
        // and the room is never checked.
        if (Constant.JSON_EDIT_EVENT.optString("event_category").equalsIgnoreCase("Normal")) {
            if (TextUtils.isEmpty(edit_address.getText().toString().trim())) {
                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter address", true);
                return false;
            }
            else if (TextUtils.isEmpty(edit_venue_name.getText().toString().trim())) {
                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter venue name", true);
                return false;
            }
            else if (TextUtils.isEmpty(edit_room.getText().toString().trim())) {
                // A missing room is reported with the explanatory bottom sheet rather than a
                // snackbar.
                openRoomPopup("validation");
                return false;
            } else {
                return true;
            }
        }
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 444 && resultCode == Activity.RESULT_OK) {
            // The result Intent is used without a null check, so a RESULT_OK reply must carry
            // data.
            Bundle bundle = data.getExtras();
            String otherInstructions = "";
            if (bundle != null) {
                // Each key present overwrites its field and is appended with a single space, with
                // no separator before the first part. For example, arrival "Gate 2" and
                // who_to_talk_to "front desk" give "Gate 2 front desk". A field whose key is
                // absent keeps its old value but is left out of the shown text.
                if (bundle.containsKey("arrival_point")) {
                    arrival_point = bundle.getString("arrival_point");
                    otherInstructions = otherInstructions + arrival_point;
                }
                if (bundle.containsKey("who_to_talk_to")) {
                    who_to_talk_to = bundle.getString("who_to_talk_to");
                    if (otherInstructions.length() > 0) {
                        otherInstructions = otherInstructions + " " + who_to_talk_to;
                    } else {
                        otherInstructions = who_to_talk_to;
                    }
                }
                if (bundle.containsKey("loading_point")) {
                    loading_point = bundle.getString("loading_point");
                    if (otherInstructions.length() > 0) {
                        otherInstructions = otherInstructions + " " + loading_point;
                    } else {
                        otherInstructions = loading_point;
                    }
                }
                // Parking is joined before other_instructions, the same order displayData uses,
                // although the keys arrive in a different order.
                if (bundle.containsKey("parkinginstruction")) {
                    parkinginstruction = bundle.getString("parkinginstruction");
                    if (otherInstructions.length() > 0) {
                        otherInstructions = otherInstructions + " " + parkinginstruction;
                    } else {
                        otherInstructions = parkinginstruction;
                    }
                }
                if (bundle.containsKey("other_instructions")) {
                    other_instructions = bundle.getString("other_instructions");
                    if (otherInstructions.length() > 0) {
                        otherInstructions = otherInstructions + " " + other_instructions;
                    } else {
                        otherInstructions = other_instructions;
                    }
                }
                edit_event_instruction.setText(otherInstructions);
            }
        }

        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            // The picker result is copied into json_Place, with coordinates nested as lat/lng
            // under locationELLatLong, and is saved under "place" by saveDataFrag.
            Place place = PlaceAutocomplete.getPlace(getActivity(), data);
            // json_Place is null after displayData when the event had no place object, so a fresh
            // object is created before filling it.
            if (json_Place == null) {
                json_Place = new JSONObject();
            }
            try {
                json_Place.put("formatted_address", place.getAddress());
                json_Place.put("placeid", place.getId());
                json_Place.put("name", place.getName());
                JSONObject jsonObject = new JSONObject();
                LatLng latLng = place.getLatLng();
                jsonObject.put("lat", latLng.latitude);
                jsonObject.put("lng", latLng.longitude);
                json_Place.put("locationELLatLong", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            edit_address.setText(place.getAddress());
            // The venue name is replaced only when the place has a non-empty name. The cursor is
            // moved to its end so typing continues after it.
            if (place.getName().length() > 0) {
                edit_venue_name.setText(place.getName());
                edit_venue_name.setSelection(place.getName().length());
            }
        }
        //select room
        if (requestCode == 321 && resultCode == Activity.RESULT_OK) {
            // Only a selected_room extra changes the room field; a reply without it leaves the
            // field as it was.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (bundle.containsKey("selected_room")) {
                    String room = bundle.getString("selected_room");
                    edit_room.setText(room);
                }
            }

        }
    }


    private void startAutocompleteActivity() {
        try {
            // Autocomplete suggestions are limited to the country code "AU".
            AutocompleteFilter typeFilter = new AutocompleteFilter.Builder().setCountry("AU").build();
            Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                    .setFilter(typeFilter)
                    .build(getActivity());
            // The result is handled in onActivityResult under request code 111.
            startActivityForResult(intent, 111);
        } catch (GooglePlayServicesRepairableException e) {
            // For a repairable Play services state, the platform dialog is shown. Its request code
            // 0 is not handled in onActivityResult.
            GoogleApiAvailability.getInstance().getErrorDialog(getActivity(), e.getConnectionStatusCode(),
                    0 /* requestCode */).show();
        } catch (GooglePlayServicesNotAvailableException e) {
            // Play services unavailable: the picker is not shown, a message says so
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Google Play services is not available on this device", true);
        }
    }

    void displayData() {
        // optString yields an empty string for missing keys, so each view is cleared rather than
        // kept when the shared JSON lacks a value.
        edit_address.setText(Constant.JSON_EDIT_EVENT.optString("address"));
        edit_venue_name.setText(Constant.JSON_EDIT_EVENT.optString("venuename"));
        edit_room.setText(Constant.JSON_EDIT_EVENT.optString("roomname"));
        json_Place = Constant.JSON_EDIT_EVENT.optJSONObject("place");
        edit_virtual_link.setText(Constant.JSON_EDIT_EVENT.optString("virtual_link"));

        // The same join as in onActivityResult, except that all five parts are always read, in the
        // order arrival, who to talk to, loading, parking, other. For example, "Gate 2", "front
        // desk", "rear dock", "street", "none" show as "Gate 2 front desk rear dock street none".
        String otherInstructions = "";
        arrival_point = Constant.JSON_EDIT_EVENT.optString("arrivalpointinstruction");
        otherInstructions = otherInstructions + arrival_point;

        who_to_talk_to = Constant.JSON_EDIT_EVENT.optString("whototalktoinstruction");
        if (otherInstructions.length() > 0) {
            otherInstructions = otherInstructions + " " + who_to_talk_to;
        } else {
            otherInstructions = who_to_talk_to;
        }
        loading_point = Constant.JSON_EDIT_EVENT.optString("loadingpointinstruction");
        if (otherInstructions.length() > 0) {
            otherInstructions = otherInstructions + " " + loading_point;
        } else {
            otherInstructions = loading_point;
        }

        parkinginstruction = Constant.JSON_EDIT_EVENT.optString("parkinginstruction");
        if (otherInstructions.length() > 0) {
            otherInstructions = otherInstructions + " " + parkinginstruction;
        } else {
            otherInstructions = parkinginstruction;
        }
        other_instructions = Constant.JSON_EDIT_EVENT.optString("otherinstruction");
        if (otherInstructions.length() > 0) {
            otherInstructions = otherInstructions + " " + other_instructions;
        } else {
            otherInstructions = other_instructions;
        }

        edit_event_instruction.setText(otherInstructions);
    }

    /**
     * "help" (case-insensitive) shows the general explanation of rooms. Any other text, such as
     * the "validation" passed by validate, shows the message that the room is required.
     */
    void openRoomPopup(String timeText) {
        TextView txt_got_it;
        TextView txt_title;
        TextView txt_desc;
        final BottomSheetDialog dialogInfo = new BottomSheetDialog(getActivity());
        // Inflated with no parent, so the bottom sheet sizes the content itself when
        // setContentView is called.
        View viewDialog = getLayoutInflater().inflate(R.layout.bottom_room_details, null);
        txt_title = viewDialog.findViewById(R.id.txt_title);
        txt_desc = viewDialog.findViewById(R.id.txt_desc);
        txt_got_it = viewDialog.findViewById(R.id.txt_got_it);
        if (timeText.equalsIgnoreCase("help")) {
            txt_desc.setText("Rooms are used to split up venues into different spaces where musicians may play. Setting up rooms will allow you to have multiple musicians playing at different spots in the venue whilst keeping gig management straight-forward. \n\n" +
                    "Different rooms have different equipment set-ups so make sure each room is set up correctly. \n\n");
            txt_title.setText("What are rooms?");
        } else {
            txt_desc.setText("The ‘Room’ field above is mandatory as you will need to specify the equipment that you will provide for where the artist(s) will perform. " +
                    "\n\n" +
                    "If unsure as to what to name your room, simply enter ‘Main’ as the room name! ");
            txt_title.setText("Please enter your ‘Room’");
        }
        // The only close action shown here is the got-it text, which dismisses the sheet.
        txt_got_it.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInfo.dismiss();
            }
        });
        dialogInfo.setContentView(viewDialog);
        dialogInfo.show();
    }

}

/*
 * Second page of a ViewPager-based event creation flow, collecting the venue address and name or a
 * virtual link. The shared Constant.JSON_ADD_NEW_EVENT is both read, for "event_category", and
 * written, for the entered values. displayData switches between the venue and virtual layouts and,
 * for "Normal" events, pre-fills venue details from the last event stored in preferences or from
 * the event database. Tapping the address field opens the Places autocomplete screen, limited to
 * one country. onActivityResult fills the address, the venue name and the json_Place object from
 * the chosen place. saveDataFrag validates, copies the fields into the shared JSON and moves the
 * pager to the requested page.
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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager.widget.ViewPager;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.ui.PlaceAutocomplete;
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

public class HirerAddNewEventStep2 extends ArtistRootFragment implements InitInterface {
    public View view;
    private static SharedPreferences mediaPrefs;
    private TextInputLayout text_address, text_venue_name, text_virtual_link;
    private AppCompatEditText edit_address, edit_venue_name, edit_virtual_link;
    Typeface accentTypeface;
    /**
     * Holds the place details saved under "place". The autocomplete result adds to it, and
     * displayData replaces it with the stored event's place string, or with an empty object if
     * that string fails to parse.
     */
    JSONObject json_Place = new JSONObject();
    AppDatabase appDatabase;
    LinearLayout lin_normal, lin_virtual;

    public static HirerAddNewEventStep2 newInstance() {
        return new HirerAddNewEventStep2();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden when the page opens, so the address field does not start
        // typing before autocomplete is chosen.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_new_event_step_2, container, false);
        // mediaPrefs must be set before displayData runs below, because displayData reads the last
        // saved event from it.
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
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
        edit_address = view.findViewById(R.id.edit_address);
        edit_venue_name = view.findViewById(R.id.edit_venue_name);
        edit_virtual_link = view.findViewById(R.id.edit_virtual_link);
        lin_normal = view.findViewById(R.id.lin_normal);
        lin_virtual = view.findViewById(R.id.lin_virtual);
    }

    private void setTypeFace() {
        accentTypeface = Typeface.createFromAsset(getActivity().getAssets(), "roobert_regular.ttf");
        text_address.setTypeface(accentTypeface);
        text_venue_name.setTypeface(accentTypeface);
        text_virtual_link.setTypeface(accentTypeface);
    }

    @Override
    public void setListener() {
        edit_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Making the field non-focusable stops the keyboard from opening, so the address
                // can only be set through autocomplete or pre-fill.
                edit_address.setFocusable(false);
                startAutocompleteActivity();
            }
        });
        edit_venue_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The venue name and virtual link stay editable by hand, unlike the address.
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
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pager pages are created ahead of time, so the form is filled again when the page becomes
        // visible, in case "event_category" was changed on an earlier page.
        if (isVisibleToUser) {
            displayData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Writes nothing and stays on the current page if validate fails. All four keys are written
     * for both categories, so a virtual event still stores whatever address, venue name and place
     * are present.
     */
    public void saveDataFrag(ViewPager pager, int index) {
        if (validate()) {
            try {
                Constant.JSON_ADD_NEW_EVENT.put("address", edit_address.getText().toString().trim());
                Constant.JSON_ADD_NEW_EVENT.put("venuename", edit_venue_name.getText().toString().trim());
                Constant.JSON_ADD_NEW_EVENT.put("place", json_Place);
                Constant.JSON_ADD_NEW_EVENT.put("virtual_link", edit_virtual_link.getText().toString().trim());
                // The page only changes after every put succeeds; a JSONException skips the move
                // and is only logged.
                pager.setCurrentItem(index, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    boolean validate() {
        // Only "Normal" events, compared ignoring case, need an address and venue name. Any other
        // or missing category passes without checks.
        if (Constant.JSON_ADD_NEW_EVENT.optString("event_category").equalsIgnoreCase("Normal")) {
            if (TextUtils.isEmpty(edit_address.getText().toString().trim())) {
                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter address", true);
                return false;
            }
            if (TextUtils.isEmpty(edit_venue_name.getText().toString().trim())) {
                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter venue name", true);
                return false;
            }
        }
        return true;
    }

    /**
     * Request code used to match the autocomplete result in onActivityResult.
     */
    private static final int REQUEST_SELECT_PLACE_CODE = 111;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SELECT_PLACE_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // This only runs for RESULT_OK with this request code, so a cancelled search
                    // leaves the fields and json_Place unchanged.
                    Place place = PlaceAutocomplete.getPlace(getActivity(), data);
                    try {
                        json_Place.put("formatted_address", place.getAddress());
                        json_Place.put("placeid", place.getId());
                        json_Place.put("name", place.getName());
                        JSONObject latlng = new JSONObject();
                        latlng.put("lat", place.getLatLng().latitude);
                        latlng.put("lng", place.getLatLng().longitude);
                        // The coordinates are nested under "locationELLatLong" as an object with
                        // "lat" and "lng".
                        json_Place.put("locationELLatLong", latlng);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    edit_address.setText(place.getAddress());
                    // A place with an empty name leaves any venue name already entered in place;
                    // otherwise the name replaces it and the cursor moves to its end.
                    if (place.getName().length() > 0) {
                        edit_venue_name.setText(place.getName());
                        edit_venue_name.setSelection(place.getName().length());
                    }
                }
        }
    }

    private void startAutocompleteActivity() {
        // Limits autocomplete results to the country "AU".
        AutocompleteFilter typeFilter = new AutocompleteFilter.Builder()
                .setCountry("AU")
                .build();

        try {
            Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                    .setFilter(typeFilter)
                    .build(getActivity());
            // The result arrives in this fragment's onActivityResult because the fragment, not the
            // activity, starts it.
            startActivityForResult(intent, REQUEST_SELECT_PLACE_CODE);
        } catch (GooglePlayServicesRepairableException e) {
            // A repairable Play Services error shows the system dialog. A not-available error
            // shows a message.
            GoogleApiAvailability.getInstance().getErrorDialog(getActivity(), e.getConnectionStatusCode(), 0 /* requestCode */).show();
        } catch (GooglePlayServicesNotAvailableException e) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Google Play services is not available on this device", true);
        }
    }

    void displayData() {
        // Pre-fill applies to "Normal" events only; otherwise just the virtual-link section is
        // shown.
        if (Constant.JSON_ADD_NEW_EVENT.optString("event_category").equalsIgnoreCase("Normal")) {
            Type eventDataType = new TypeToken<EventData>() {
            }.getType();
            String json_data = mediaPrefs.getString("SharedPreferences_Last_EVENT", "");
            // Gson returns null for the empty default string, and that leads to the database
            // fallback below.
            EventData mEventData = new Gson().fromJson(json_data, eventDataType);
            if (mEventData != null) {
                edit_address.setText(mEventData.getAddress());
                if (!TextUtils.isEmpty(mEventData.getVenueName())) {
                    edit_venue_name.setText(mEventData.getVenueName());
                    edit_venue_name.setSelection(mEventData.getVenueName().length());
                }
                try {
                    // The stored place string is parsed back into json_Place, so saving without
                    // choosing a new place keeps the previous place details.
                    json_Place = new JSONObject(mEventData.getPlace());
                } catch (JSONException e) {
                    e.printStackTrace();
                    json_Place = new JSONObject();
                }
            } else {
                // The fallback lists events for the current profile id, sorts them with
                // SortEventListCreateDate, and takes the last one in that order.
                List<EventData> eventDataList = appDatabase.eventsDao().getEventsByProfileId(GetUserProfileData.getInstance().getProfileData().getW_id());
                Collections.sort(eventDataList, new SortEventListCreateDate());
                if (eventDataList != null) {
                    if (eventDataList != null && eventDataList.size() > 0) {
                        EventData currentEvent = eventDataList.get(eventDataList.size() - 1);
                        edit_address.setText(currentEvent.getAddress());
                        if (!TextUtils.isEmpty(currentEvent.getVenueName())) {
                            edit_venue_name.setText(currentEvent.getVenueName());
                            edit_venue_name.setSelection(currentEvent.getVenueName().length());
                        }
                        try {
                            json_Place = new JSONObject(currentEvent.getPlace());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            json_Place = new JSONObject();
                        }
                    }
                }
            }
            // The address and venue section is shown and the virtual-link section hidden for
            // "Normal" events, whichever source filled them.
            lin_normal.setVisibility(View.VISIBLE);
            lin_virtual.setVisibility(View.GONE);
        } else {
            lin_normal.setVisibility(View.GONE);
            lin_virtual.setVisibility(View.VISIBLE);
        }
    }

}

/*
 * Address step of the event editor. It loads address, venue name, place object, virtual link and
 * category from Constant.JSON_EDIT_EVENT, lets the user pick an address through the Places
 * autocomplete screen limited to Australia, and writes the fields back when the pager moves on.
 * json_Place carries the place object between displayData(), which takes it from the event,
 * onActivityResult(), which fills it from the picked place, and saveDataFrag(), which stores it.
 * displayData() runs on view creation and again whenever setUserVisibleHint reports the page
 * visible.
 */
package sylanor.fragments.hirer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager.widget.ViewPager;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.ui.PlaceAutocomplete;
import com.google.android.material.textfield.TextInputLayout;

import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.util.Constant;
import sylanor.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * onCreateView wires views, listeners and fonts before displayData(), which needs the views to
 * exist.
 */
public class HirerEditEventStep2 extends ArtistRootFragment implements InitInterface {
    public View view;
    Typeface accentTypeface;
    private AppCompatEditText edit_address, edit_venue_name, edit_virtual_link;
    private TextInputLayout text_address, text_venue_name, text_virtual_link;

    LinearLayout lin_normal, lin_virtual;
    /**
     * Replaced by displayData() with the event's "place" object, which is null when the event has
     * none; onActivityResult and saveDataFrag both handle that null.
     */
    JSONObject json_Place = new JSONObject();

    public HirerEditEventStep2() {
    }

    public static HirerEditEventStep2 newInstance() {
        return new HirerEditEventStep2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_new_event_step_2, container, false);
        init();
        setListener();
        setTypeFace();
        displayData();
        return view;
    }

    @Override
    public void init() {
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
        // Tapping the address opens the place picker; the chosen place fills address and venue
        // name in onActivityResult.
        edit_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAutocompleteActivity();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * On valid input it stores the fields and scrolls the pager smoothly to position. Invalid
     * input leaves the page where it is, and a JSONException after some puts stops before the page
     * change.
     */
    public void saveDataFrag(ViewPager viewPager, int position) {
        if (validate()) {
            try {
                Constant.JSON_EDIT_EVENT.put("address", edit_address.getText().toString().trim());
                Constant.JSON_EDIT_EVENT.put("venuename", edit_venue_name.getText().toString().trim());
                // A null place is stored as an empty object, so editEvent() reads an object under
                // "place" rather than null.
                if (json_Place != null) {
                    Constant.JSON_EDIT_EVENT.put("place", json_Place);
                } else {
                    Constant.JSON_EDIT_EVENT.put("place", new JSONObject());
                }
                Constant.JSON_EDIT_EVENT.put("virtual_link", edit_virtual_link.getText().toString().trim());
                viewPager.setCurrentItem(position, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    boolean validate() {
        // Only address and venue name are required, each checked after trimming and address first.
        if (TextUtils.isEmpty(edit_address.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter address", true);
            return false;
        } else if (TextUtils.isEmpty(edit_venue_name.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter venue name", true);
            return false;
        }
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Check which request we're responding to
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK for request 111 is read, so a cancelled picker leaves every field
                // unchanged.
                Place place = PlaceAutocomplete.getPlace(getActivity(), data);
                // The stored event may have no place object yet
                if (json_Place == null) {
                    json_Place = new JSONObject();
                }
                try {
                    // Stores the place's address, id, name and coordinates, nesting lat and lng in
                    // "locationELLatLong".
                    json_Place.put("formatted_address", place.getAddress());
                    json_Place.put("placeid", place.getId());
                    json_Place.put("name", place.getName());
                    JSONObject locationELLatLong = new JSONObject();
                    LatLng latLng = place.getLatLng();
                    locationELLatLong.put("lat", latLng.latitude);
                    locationELLatLong.put("lng", latLng.longitude);
                    json_Place.put("locationELLatLong", locationELLatLong);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                edit_address.setText(place.getAddress());

                // An empty place name keeps the venue name already in the field.
                if (place.getName().length() > 0)
                    edit_venue_name.setText(place.getName());
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, displayData() overwrites unsaved edits on this page
        // with what JSON_EDIT_EVENT holds.
        if (isVisibleToUser) {
            displayData();
        }
    }

    private void startAutocompleteActivity() {
        try {
            // Suggestions are limited to the country code "AU"; 111 is the request code matched in
            // onActivityResult.
            AutocompleteFilter autocompleteFilter = new AutocompleteFilter.Builder().setCountry("AU").build();
            startActivityForResult(
                    new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                            .setFilter(autocompleteFilter)
                            .build(getActivity()),
                    111);
        } catch (GooglePlayServicesRepairableException e) {
            // A repairable Play services problem shows the platform dialog. If the service is
            // unavailable, a message says so.
            GoogleApiAvailability.getInstance().getErrorDialog(getActivity(), e.getConnectionStatusCode(), 0 /* requestCode */).show();
        } catch (GooglePlayServicesNotAvailableException e) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Google Play services is not available on this device", true);
        }
    }

    /**
     * Also replaces json_Place with the event's stored object, discarding a place that was picked
     * but not saved.
     */
    void displayData() {
        edit_address.setText(Constant.JSON_EDIT_EVENT.optString("address"));
        edit_venue_name.setText(Constant.JSON_EDIT_EVENT.optString("venuename"));
        json_Place = Constant.JSON_EDIT_EVENT.optJSONObject("place");
        edit_virtual_link.setText(Constant.JSON_EDIT_EVENT.optString("virtual_link"));

        // The category comes from JSON_EDIT_EVENT. Any value other than "Normal" (any case),
        // including a missing one, shows the virtual section.
        if (Constant.JSON_EDIT_EVENT.optString("event_category").equalsIgnoreCase("Normal")) {
            lin_normal.setVisibility(View.VISIBLE);
            lin_virtual.setVisibility(View.GONE);
        } else {
            lin_normal.setVisibility(View.GONE);
            lin_virtual.setVisibility(View.VISIBLE);
        }
    }
}

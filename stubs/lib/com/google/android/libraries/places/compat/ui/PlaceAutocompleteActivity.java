// Stand-in for the unserved places-compat library: a picker that returns the address typed into it as the place.
package com.google.android.libraries.places.compat.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The place it returns has the typed text as its address, an empty id and name, and (0, 0) as
 * its position; back returns RESULT_CANCELED.
 */
public class PlaceAutocompleteActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText address = new EditText(this);
        String country = getIntent().getStringExtra(PlaceAutocomplete.EXTRA_COUNTRY);
        address.setHint(country == null ? "Address" : "Address (" + country + ")");
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = address.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                Intent result = new Intent();
                result.putExtra(PlaceAutocomplete.EXTRA_ID, "");
                result.putExtra(PlaceAutocomplete.EXTRA_NAME, "");
                result.putExtra(PlaceAutocomplete.EXTRA_ADDRESS, text);
                result.putExtra(PlaceAutocomplete.EXTRA_LAT, 0d);
                result.putExtra(PlaceAutocomplete.EXTRA_LNG, 0d);
                setResult(RESULT_OK, result);
                finish();
            }
        });
        layout.addView(address);
        layout.addView(done);
        setContentView(layout);
    }
}

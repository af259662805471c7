/*
 * Shows the location services layout only; no views are bound and no listeners are set.
 */
package au.com.dravavel.artists;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.R;

public class LocationServicesActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_sevices);
    }
}

/*
 * Displays the activity_cancel_event_1_1_3 layout as static content; init and setListener are
 * empty, so no views are bound and no taps are handled here.
 */
package au.com.dravavel.hirer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

public class HirerCancelEvent1_1_3_1Activity extends AppCompatActivity implements InitInterface {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_event_1_1_3);


        init();
        setListener();

    }

    @Override
    public void init() {

    }

    @Override
    public void setListener() {

    }
}

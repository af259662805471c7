/*
 * Shows a short invoice-sent confirmation and always returns RESULT_OK to the caller. The screen
 * closes by itself after a 2000 ms delay, or sooner when the user taps the close icon or presses
 * back. Each of these three paths sets the same empty result intent.
 */
package au.com.dravavel.artists.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

public class InvoiceSentActivity extends AppCompatActivity implements InitInterface{

    ImageView img_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_sent);
        init();
        setListener();
        // The delay is posted to a Handler on the thread running onCreate, which is the main
        // thread, so the runnable can safely finish the activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                setResult(RESULT_OK,intent);
                finish();
            }
        },2000);
    }

    @Override
    public void init() {
        img_close = (ImageView)findViewById(R.id.img_close);
    }

    @Override
    public void setListener() {
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_OK,intent);
        finish();
    }
}

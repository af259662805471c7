/*
 * Thank-you screen whose Done button and back button both return to SignUpOptionActivity with
 * CLEAR_TOP. If that activity is already in the task, this screen and everything above it are
 * closed. Back is overridden and never calls finish, so this screen does not close on its own.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.SignUpOptionActivity;

public class HirerThankYou0_5_1_3Activity extends AppCompatActivity implements InitInterface{

    private TextView txt_done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_thank_you_0_5_1_3);
        init();
        setListener();
    }

    @Override
    public void init() {
        txt_done = findViewById(R.id.txt_done);
       
    }

    @Override
    public void setListener() {
        txt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HirerThankYou0_5_1_3Activity.this, SignUpOptionActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                
            }
        });
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(HirerThankYou0_5_1_3Activity.this, SignUpOptionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        
    }
}

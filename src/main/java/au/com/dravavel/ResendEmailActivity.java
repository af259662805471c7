/*
 * Lets the user ask for an email to be sent again to the address passed in the email extra.
 * Tapping the resend link calls AppController.resendEmail behind a progress bar. An empty
 * completion string counts as success and swaps the resend link for the resent label; any other
 * string is shown as a snackbar.
 */
package au.com.dravavel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

public class ResendEmailActivity extends AppCompatActivity implements InitInterface {

    private ImageView img_back;
    private TextView txt_message;
    private TextView txt_resend;
    private TextView txt_resent;
    /**
     * Stays empty when the extra is missing, and the resend tap then does nothing, so no request
     * is sent without an address.
     */
    String email = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resend_email);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("email")) {
                email = bundle.getString("email");
            }
        }

        init();
        setListener();
    }

    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        txt_message = findViewById(R.id.txt_message);
        txt_resend = findViewById(R.id.txt_resend);
        txt_resent = findViewById(R.id.txt_resent);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        txt_resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(email)) {
                    resendEmail();
                }
            }
        });
    }

    /**
     * The progress handler is held in a local so the callback can hide it however the request
     * ends. On success txt_resend is hidden so it cannot be tapped again.
     */
    void resendEmail() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(ResendEmailActivity.this);
        progressBarHandler.show(true);
        AppController.getInstance().resendEmail(email, new AppHandler() {

            @Override
            public void completion(String response) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(response)) {
                    Util.showSnackBar(ResendEmailActivity.this, findViewById(android.R.id.content), response, true);
                } else {
                    txt_resend.setVisibility(View.GONE);
                    txt_resent.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}

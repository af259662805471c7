/*
 * Reads an email from the launching intent, sends it to the server for verification as soon as the
 * screen opens, and reports the outcome in place. Status code 0 shows a success text; any other
 * code that carries a message shows that message instead. Both cases reveal a link to the login
 * screen.
 */
package au.com.dravavel.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.views.ProgressBarHandler;

public class VerifyEmailActivity extends AppCompatActivity implements InitInterface {
    TextView txt_action,txt_message,txt_login;
    /**
     * Stays null when the intent has no "email" extra; verifyEmail still sends the request with
     * it.
     */
    String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_email);

        //First get the data from previous activity
        Bundle extras = getIntent().getExtras();
        if(extras!=null) {
            if(extras.containsKey("email")) {
                email = extras.getString("email");
            }
        }
        init();
        setListener();
        // Runs after init so the text views exist before the reply can update them.
        verifyEmail();

    }

    @Override
    public void init() {

        txt_action=(TextView)findViewById(R.id.txt_action);
        txt_message=(TextView)findViewById(R.id.txt_message);
        txt_login=(TextView)findViewById(R.id.txt_login);

    }

    @Override
    public void setListener() {

        txt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VerifyEmailActivity.this, LoginForgotPasswordActivity.class);
                startActivity(intent);
            }
        });

    }
    void verifyEmail(){
        final ProgressBarHandler progressBarHandler= ProgressBarHandler.getInstance(VerifyEmailActivity.this);
        // Outcomes are handled in getStandardJsonResponse; completion is empty, so anything
        // delivered only through it changes nothing on screen.
        AppController.getInstance().verifyEmail(email,new AppHandler()
        {

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse)
            {
                super.getStandardJsonResponse(standardJSONResponse);
                progressBarHandler.hide();
                if(standardJSONResponse.getStatusCode()==0) {
                    txt_action.setText("Success");
                    txt_message.setText( "Your email has been verified and your account is now active.");
                    txt_message.setVisibility(View.VISIBLE);
                    txt_login.setVisibility(View.VISIBLE);
                }else{
                    // A failed status with an empty message leaves the texts and hidden views as
                    // the layout set them.
                    if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage()))  {
                        txt_action.setText("Error");
                        txt_message.setText(standardJSONResponse.getStatusMessage());
                        txt_message.setVisibility(View.VISIBLE);
                        txt_login.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void completion(String errorString)
            {

            }
        });
    }
}

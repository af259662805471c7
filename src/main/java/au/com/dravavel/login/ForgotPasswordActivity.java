/*
 * Sends a password-reset request for an entered email, then turns the same screen into a way back
 * to login. One button does both jobs and chooses by its label. While it reads "SUBMIT" it
 * validates the email and calls AppController.forgotPassword. A success hides the email field,
 * shows the confirmation message and relabels the button "LOG IN". Pressing it then starts
 * LoginActivity with CLEAR_TOP and NEW_TASK and finishes the activities of this task.
 */
package au.com.dravavel.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.google.android.material.textfield.TextInputLayout;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

public class ForgotPasswordActivity extends AppCompatActivity implements InitInterface {

    private static SharedPreferences mediaPrefs;
    private ImageView img_back;
    private EditText edit_email;
    private TextView txt_forgot_message, txt_submit_login;
    private TextInputLayout text_email;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        init();
        setListener();
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        img_back = findViewById(R.id.img_back);
        text_email = findViewById(R.id.text_email);
        Typeface accentTypeface = Typeface.createFromAsset(getAssets(), "roobert_regular.ttf");
        text_email.setTypeface(accentTypeface);
        edit_email = findViewById(R.id.edit_email);
        txt_forgot_message = findViewById(R.id.txt_forgot_message);
        txt_submit_login = findViewById(R.id.txt_submit_login);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ForgotPasswordActivity.this.finish();
            }
        });
        txt_submit_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same button submits the request and, once sent, leads back to login
                if (txt_submit_login.getText().toString().equalsIgnoreCase("SUBMIT")) {
                    if (validate())
                        forgotPassword();
                } else {
                    Intent intent_login = new Intent(ForgotPasswordActivity.this, LoginActivity.class);
                    intent_login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent_login);
                    // finishAffinity also closes the activities below this one in the task, so
                    // Back cannot return into the reset flow.
                    finishAffinity();
                }
            }
        });
    }

    void forgotPassword() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        String str_email;
        str_email = edit_email.getText().toString().trim();
        progressBarHandler.show(true);
        AppController.getInstance().forgotPassword(str_email, new AppHandler() {
            @Override
            public void completion(String errorMessage) {
                // The indicator is hidden before the result is handled. On error the button keeps
                // its SUBMIT label, so the user can correct the email and send again.
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(errorMessage)) {
                    Util.showSnackBar(ForgotPasswordActivity.this, findViewById(android.R.id.content), errorMessage, true);
                } else {
                    txt_forgot_message.setVisibility(View.VISIBLE);
                    text_email.setVisibility(View.GONE);
                    txt_submit_login.setText("LOG IN");
                }
            }
        });
    }

    /**
     * The empty check comes first, so a blank field gets its own message before the format check.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(edit_email.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter email", true);
            return false;
        } else if (!Util.validMail(edit_email.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter valid email", true);
            return false;
        }
        return true;
    }
}

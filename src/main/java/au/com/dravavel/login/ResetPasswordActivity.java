/*
 * Completes a password reset that was opened from a link. onCreate takes the token from the link,
 * then init binds the views and setListener wires the buttons. The submit button's label also
 * serves as state. While it reads "SUBMIT", a tap validates the two fields and sends the token
 * with the new password. After a successful reset the label becomes "LOG IN", and the next tap
 * opens LoginActivity on a cleared task.
 */
package au.com.dravavel.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.google.android.material.textfield.TextInputLayout;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

public class ResetPasswordActivity extends AppCompatActivity implements InitInterface {
    private static SharedPreferences mediaPrefs;
    private ImageView img_back;
    private TextInputLayout text_new_password;
    private TextInputLayout text_confirm_new_password;
    private EditText edit_new_password;
    private EditText edit_confirm_new_password;
    private TextView txt_submit;
    /**
     * Stays empty unless the launching link matched the reset prefix; while it is empty, a submit
     * tap does nothing.
     */
    String token = "";
    private TextView txt_reset_message;
    private LinearLayout lin_edittext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        Uri data = getIntent().getData();
        // The token is everything left after the prefix is removed; for example,
        // ".../reset-password/abc123" gives "abc123". The prefix may appear anywhere in the link,
        // and every occurrence is removed.
        if (data != null && data.toString().contains("https://www.app-host.example/reset-password/")) {
            token = data.toString().replace("https://www.app-host.example/reset-password/", "");
        }
        init();
        setListener();
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        img_back = findViewById(R.id.img_back);
        text_new_password = findViewById(R.id.text_new_password);
        text_confirm_new_password = findViewById(R.id.text_confirm_new_password);
        //set roobert_regular font
        Typeface typeface = Typeface.createFromAsset(getAssets(), "roobert_regular.ttf");
        text_new_password.setTypeface(typeface);
        text_confirm_new_password.setTypeface(typeface);
        edit_new_password = findViewById(R.id.edit_new_password);
        edit_confirm_new_password = findViewById(R.id.edit_confirm_new_password);
        lin_edittext = findViewById(R.id.lin_edittext);
        txt_reset_message = findViewById(R.id.txt_reset_message);
        txt_submit = findViewById(R.id.txt_submit);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label check ignores case; any other label means the reset has already
                // succeeded.
                if (txt_submit.getText().toString().equalsIgnoreCase("SUBMIT")) {
                    if (!TextUtils.isEmpty(token) && validate()) {
                        resetPassword();
                    }
                } else {
                    Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                    // These flags together with finishAffinity clear the stack, so pressing back
                    // cannot return to the reset form.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finishAffinity();
                }


            }
        });
    }

    void resetPassword() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(ResetPasswordActivity.this);
        progressBarHandler.show(true);
        // Only the trimmed new password is sent; the confirmation field is used only by validate.
        AppController.getInstance().resetPassword(token, edit_new_password.getText().toString().trim(), new AppHandler() {
            @Override
            public void completion(String errorMessage) {
                progressBarHandler.hide();
                // A non-empty errorMessage means failure and leaves the form as it is for another
                // try. An empty one replaces the form with the success message and relabels the
                // button for the LOG IN branch above.
                if (!TextUtils.isEmpty(errorMessage)) {
                    Util.showSnackBar(ResetPasswordActivity.this, findViewById(android.R.id.content), errorMessage, true);
                } else {
                    lin_edittext.setVisibility(View.GONE);
                    txt_reset_message.setVisibility(View.VISIBLE);
                    txt_submit.setText("LOG IN");
                }
            }
        });
    }

    /**
     * Returns false and shows a snackbar at the first failed check: empty password, empty
     * confirmation, or a mismatch (trimmed, compared case-sensitively).
     */
    public boolean validate() {
        if (TextUtils.isEmpty(edit_new_password.getText().toString().trim())) {
            Util.showSnackBar(ResetPasswordActivity.this, findViewById(android.R.id.content), "Please enter password", true);
            return false;
        } else if (TextUtils.isEmpty(edit_confirm_new_password.getText().toString().trim())) {
            Util.showSnackBar(ResetPasswordActivity.this, findViewById(android.R.id.content), "Please enter confirm password", true);
            return false;
        } else if (!edit_new_password.getText().toString().trim().equals(edit_confirm_new_password.getText().toString().trim())) {
            Util.showSnackBar(ResetPasswordActivity.this, findViewById(android.R.id.content), "Your password does not match", true);
            return false;
        } else {
            return true;
        }
    }
}

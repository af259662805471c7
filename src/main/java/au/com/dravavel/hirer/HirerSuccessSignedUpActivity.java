/*
 * Final sign-up success screen. It styles part of the description text and sends the user to
 * LoginForgotPasswordActivity with "later" set to "success". Both the login button and the back
 * button start that activity with CLEAR_TOP and NEW_TASK, then call finishAffinity, which closes
 * this task's stack and leaves the login screen in front. The incoming "later" extra is copied
 * into a field only when the extras contain that key; otherwise the field stays "".
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.LoginForgotPasswordActivity;

public class HirerSuccessSignedUpActivity extends AppCompatActivity implements InitInterface {

    private TextView txt_login, txt_success_discription;




    private static SharedPreferences mediaPrefs;
    String later = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_success_signed_up);
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("later")) {
                later = getIntent().getExtras().getString("later");
            }
        }
        init();
        setListener();

        successThingsText();


    }




    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        txt_login = findViewById(R.id.txt_login);
        txt_success_discription = findViewById(R.id.txt_success_discription);
       
    }

    @Override
    public void setListener() {
        txt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HirerSuccessSignedUpActivity.this, LoginForgotPasswordActivity.class);
                intent.putExtra("later", "success");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishAffinity();
            }
        });
        
    }
    /**
     * Makes characters 44 to 74 of the trimmed layout text white, bold and clickable without an
     * underline. The text must be at least 74 characters long, or setSpan throws.
     * LinkMovementMethod sends touches to the clickable span, and the transparent highlight stops
     * the tapped range from being tinted.
     */
    void successThingsText() {
        SpannableString ss = new SpannableString(txt_success_discription.getText().toString().trim());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);

            }
        };
        ss.setSpan(clickableSpan, 44, 74, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.WHITE), 44, 74, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 44, 74, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt_success_discription.setText(ss);
        txt_success_discription.setMovementMethod(LinkMovementMethod.getInstance());
        txt_success_discription.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Replaces the default back behaviour, so back opens login instead of returning to earlier
     * sign-up screens.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, LoginForgotPasswordActivity.class);
        intent.putExtra("later", "success");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();


    }
}

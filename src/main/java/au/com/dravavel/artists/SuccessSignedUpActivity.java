/*
 * Shows the sign-up success screen and draws part of its description in bold white. The login
 * button and the system back action run the same steps. Each opens LoginForgotPasswordActivity
 * with "later" set to "success", then clears this task so the user cannot come back here. onCreate
 * reads the optional "later" extra, then runs init, setListener and successThingsText in that
 * order, because the later two use the views that init looks up.
 */
package au.com.dravavel.artists;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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

public class SuccessSignedUpActivity extends AppCompatActivity implements InitInterface {

    private TextView txt_login,txt_success_discription;
    String later="";
    /**
     * Static, so every instance shares it. init assigns it to the app's private "DravaVel"
     * preferences file.
     */
    private static SharedPreferences mediaPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists_success_signed_up);
        Bundle extra=getIntent().getExtras();
        if (extra!=null){
            if (extra.containsKey("later")){
                later=extra.getString("later");
            }
        }
        init();
        setListener();
        successThingsText();
    }


    @Override
    public void init() {

        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        txt_login                   = findViewById(R.id.txt_login);
        txt_success_discription     = findViewById(R.id.txt_success_discription);
    }

    @Override
    public void setListener() {

        txt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SuccessSignedUpActivity.this, LoginForgotPasswordActivity.class);
                i.putExtra("later","success");
                // CLEAR_TOP together with NEW_TASK starts the login screen without stacking it on
                // top of this one.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                // finishAffinity closes this activity and the ones below it in the task, so
                // pressing back on the login screen does not return here.
                finishAffinity();
            }
        });
    }

    // Shows characters 44 to 74 of the description in bold white, without underline.
    void successThingsText() {
        // The offsets 44 to 74 count from the trimmed text. The layout string must therefore be at
        // least 74 characters after trimming, or setSpan throws.
        String text = txt_success_discription.getText().toString().trim();
        Spannable spannableString = new SpannableString(text);
        // The click handler is empty. The span is drawn through updateDrawState, which switches
        // off the underline that clickable spans draw by default.
        ClickableSpan termsClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(termsClickableSpan, 44, 74, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 44, 74, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 44, 74, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt_success_discription.setText(spannableString);
        // LinkMovementMethod is what lets a TextView deliver taps to ClickableSpans. A transparent
        // highlight then hides the colour flash on tap.
        txt_success_discription.setMovementMethod(LinkMovementMethod.getInstance());
        txt_success_discription.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void onBackPressed() {
        // Repeats the login button's steps, so back always leads to the login screen instead of
        // the previous activity.
        Intent i = new Intent(SuccessSignedUpActivity.this, LoginForgotPasswordActivity.class);
        i.putExtra("later","success");
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finishAffinity();
    }

}

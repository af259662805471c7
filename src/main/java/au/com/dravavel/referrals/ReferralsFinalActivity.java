package au.com.dravavel.referrals;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

/**
 * to handle referrals ui
 */
public class ReferralsFinalActivity extends AppCompatActivity implements InitInterface
{

    ImageView img_back;
    TextView txt_message, txt_i_know_someone, txt_done;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_final);

        init();
        setListener();
    }

    //init controls and set data according to user
    @Override
    public void init()
    {
        img_back = (ImageView) findViewById(R.id.img_back);
        txt_message = (TextView) findViewById(R.id.txt_message);
        txt_i_know_someone = (TextView) findViewById(R.id.txt_i_know_someone);
        txt_done = (TextView) findViewById(R.id.txt_done);


        // Any user type other than "artist", compared without regard to case, gets the
        // booking-credit wording.
        if (GetUserProfileData.getInstance().getUserDetail().getUser_type().equalsIgnoreCase("artist"))
        {
            // The two-argument fromHtml needs API 24 (N). The legacy mode gives the same result as
            // the one-argument call used below it.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                txt_message.setText(Html.fromHtml("<b>You're the best.</b><br/><br/>" +
                        "You'll receive an email from us confirming your referral. If the venue you just referred books an event with us, we will send you $100. We'll be in touch soon.<br/><br/>" +
                        "We appreciate<b> YOU</b>.", Html.FROM_HTML_MODE_LEGACY));
            else
                txt_message.setText(Html.fromHtml("<b>You're the best.</b><br/><br/>" +
                        "You'll receive an email from us confirming your referral. If the venue you just referred books an event with us, we will send you $100. We'll be in touch soon.<br/><br/>" +
                        "We appreciate<b> YOU</b>."));

        }
        else
        {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                txt_message.setText(Html.fromHtml("<b>You're the best.</b><br/><br/>" +
                        "You'll receive an email from us confirming your referral. If the venue you just referred books an event with us, you'll receive $100 in booking credit. We'll be in touch soon.<br/><br/>" +
                        "We appreciate<b> YOU</b>.", Html.FROM_HTML_MODE_LEGACY));
            else
                txt_message.setText(Html.fromHtml("<b>You're the best.</b><br/><br/>" +
                        "You'll receive an email from us confirming your referral. If the venue you just referred books an event with us, you'll receive $100 in booking credit. We'll be in touch soon.<br/><br/>" +
                        "We appreciate<b> YOU</b>."));
        }
    }

    /**
     * Without this override, system back would return RESULT_CANCELED. The form ignores that, so
     * it would stay open with the sent values still filled in.
     */
    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent();
        intent.putExtra("action", "done");

        setResult(RESULT_OK, intent);
        finish();
    }

    //to set listeners on click
    @Override
    public void setListener()
    {
        img_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent();
                intent.putExtra("action", "done");

                setResult(RESULT_OK, intent);
                finish();
            }
        });

        txt_i_know_someone.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The form only checks for "done", so this value or any other makes it clear its
                // fields instead of closing.
                Intent intent = new Intent();
                intent.putExtra("action", "clear");

                setResult(RESULT_OK, intent);
                finish();
            }
        });

        txt_done.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent();
                intent.putExtra("action", "done");

                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

}

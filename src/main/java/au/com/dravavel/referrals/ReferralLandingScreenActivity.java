/*
 * Shows the referral programme text and leads into the referral form. The wording depends on
 * whether the signed-in user's type is "artist" or anything else.
 */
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
 * to handle referral landing screen ui
 */
public class ReferralLandingScreenActivity extends AppCompatActivity implements InitInterface
{
    ImageView img_back;
    TextView txt_message, txt_i_know_someone;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_landing);

        init();
        setListener();
    }

    //init controls and set data
    @Override
    public void init()
    {
        img_back = (ImageView) findViewById(R.id.img_back);
        txt_message = (TextView) findViewById(R.id.txt_message);
        txt_i_know_someone = (TextView) findViewById(R.id.txt_i_know_someone);

        // The user type is compared without regard to case, and every type other than "artist"
        // gets the booking-credit wording.
        if (GetUserProfileData.getInstance().getUserDetail().getUser_type().equalsIgnoreCase("artist"))
        {
            // Html.fromHtml with a flags argument exists from API 24 (N). FROM_HTML_MODE_LEGACY
            // matches what the one-argument form used on older releases does, so both branches
            // render the same text.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                txt_message.setText(Html.fromHtml("<b>Earn $100 per venue you refer that books an event with us.</b><br/><br/>" +
                        "We're constantly on the hunt for new venues - working to create more gigs on the platform for you.<br/><br/>" +
                        "We'd love your help! So, if you work with or know of any venues currently booking live music but aren't using Muso, send them our way by clicking 'I know someone' below.", Html.FROM_HTML_MODE_LEGACY));
            else
                txt_message.setText(Html.fromHtml("<b>Earn $100 per venue you refer that books an event with us.</b><br/><br/>" +
                        "We're constantly on the hunt for new venues - working to create more gigs on the platform for you.<br/><br/>" +
                        "We'd love your help! So, if you work with or know of any venues currently booking live music but aren't using Muso, send them our way by clicking 'I know someone' below."));

        }
        else
        {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                txt_message.setText(Html.fromHtml("<b>Earn $100 in booking credit per venue you refer that books an event with us.</b><br/><br/>" +
                        "Do you know any venues that want to book live music, OR are struggling with booking live music? <b>Muso wants to help them</b>.<br/><br/>" +
                        "Help us spread the love - if you know any venues we should chat to let us know, oh and also... if the venue you refer books an event with us, we'll chuck you a sneaky $100 in credit for your next booking.", Html.FROM_HTML_MODE_LEGACY));
            else
                txt_message.setText(Html.fromHtml("<b>Earn $100 in booking credit per venue you refer that books an event with us.</b><br/><br/>" +
                        "Do you know any venues that want to book live music, OR are struggling with booking live music? <b>Muso wants to help them</b>.<br/><br/>" +
                        "Help us spread the love - if you know any venues we should chat to let us know, oh and also... if the venue you refer books an event with us, we'll chuck you a sneaky $100 in credit for your next booking."));
        }
    }

    //set listener to click
    @Override
    public void setListener()
    {
        img_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        txt_i_know_someone.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The form is started plainly, not for a result. This screen finishes straight
                // away, so pressing back in the form skips past it.
                Intent intent = new Intent(ReferralLandingScreenActivity.this, ReferralFormActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

}

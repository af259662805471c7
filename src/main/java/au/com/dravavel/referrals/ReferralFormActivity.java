/*
 * Collects a venue referral (venue name, city, contact, mobile and email), checks it in validate()
 * and sends it through AppController together with the signed-in user's type, user id and W_id
 * from GetUserProfileData. Tapping the city field opens a full-screen place search limited to
 * Australia under request code 111, and the chosen place's address fills the field. After a
 * successful submit, ReferralsFinalActivity is started under request code 191. Its "action" extra
 * either closes this screen ("done") or empties the form so another venue can be entered.
 */
package au.com.dravavel.referrals;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.ui.PlaceAutocomplete;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

/**
 * to handle referral form
 */
public class ReferralFormActivity extends AppCompatActivity implements InitInterface
{

    ImageView img_back;
    AppCompatEditText edit_venue_name, edit_city, edit_contact_at, edit_mobile, edit_email;
    TextView txt_submit;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_form);

        init();
        setListener();

    }

    //init controls
    @Override
    public void init()
    {
        img_back = (ImageView) findViewById(R.id.img_back);
        edit_venue_name = (AppCompatEditText) findViewById(R.id.edit_venue_name);
        edit_city = (AppCompatEditText) findViewById(R.id.edit_city);
        edit_contact_at = (AppCompatEditText) findViewById(R.id.edit_contact_at);
        edit_mobile = (AppCompatEditText) findViewById(R.id.edit_mobile);
        edit_email = (AppCompatEditText) findViewById(R.id.edit_email);
        txt_submit = (TextView) findViewById(R.id.txt_submit);
    }

    //set listener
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

        txt_submit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // validate() shows its own snackbar on failure, so nothing more is needed here
                // when it returns false.
                if (validate())
                {
                    //call api
                    referral();
                }
            }
        });


        edit_city.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // After the first tap the city field stops taking focus, so later taps open the
                // place search instead of the keyboard. The city is filled from the picker result,
                // or typed when the picker is unavailable.
                edit_city.setFocusable(false);
                startAutocompleteActivity();
            }
        });

    }

    //to open google place search screen
    private void startAutocompleteActivity()
    {
        try
        {
            // filter searching area in Australia only
            AutocompleteFilter filter = new AutocompleteFilter.Builder()
                    .setCountry("AU")
                    .build();

            Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                    .setFilter(filter)
                    .build(this);

            // Request code 111 is matched in onActivityResult to read the picked place.
            startActivityForResult(intent, 111);
        }
        catch (GooglePlayServicesRepairableException e)
        {
            // A repairable Play services problem shows the standard error dialog. The city field
            // stays unfocusable, so the next tap tries the search again.
            GoogleApiAvailability.getInstance().getErrorDialog(this, e.getConnectionStatusCode(), 0 /* requestCode */).show();
        }
        catch (GooglePlayServicesNotAvailableException e)
        {
            // With no Play services the search can never open. Touch focus is given back so the
            // city can be typed by hand.
            edit_city.setFocusableInTouchMode(true);
            edit_city.requestFocus();
        }
    }

    //validation
    public boolean validate()
    {
        // Check for a valid venue name.
        if (TextUtils.isEmpty(edit_venue_name.getText().toString().trim()))
        {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter venue name", true);
            return false;
        }

        // Check for a valid contact at the venue.
        if (TextUtils.isEmpty(edit_contact_at.getText().toString().trim()))
        {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter contact at the venue", true);
            return false;
        }

        // Check for a valid mobile/email address.
        if (TextUtils.isEmpty(edit_mobile.getText().toString().trim()) && TextUtils.isEmpty(edit_email.getText().toString().trim()))
        {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter mobile/email", true);
            return false;
        }

        // A given mobile must be exactly 10 characters after trimming. Spaces inside are counted,
        // so "0412 345 678" is 12 characters and is rejected.
        if (!TextUtils.isEmpty(edit_mobile.getText().toString().trim()) && edit_mobile.getText().toString().trim().length() != 10)
        {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter valid mobile", true);
            return false;
        }

        if (!TextUtils.isEmpty(edit_email.getText().toString().trim()) && !Util.validMail(edit_email.getText().toString().trim()))
        {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter valid email", true);
            return false;
        }

        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Result from ReferralsFinalActivity. Only RESULT_OK is handled, and that screen sends it
        // on every exit path.
        if (requestCode == 191 && resultCode == RESULT_OK)
        {
            Bundle extras = data.getExtras();
            if (extras != null)
            {
                String action = extras.getString("action");
                // "done" closes the form. Any other action, such as "clear" from the final screen,
                // resets all five fields and puts focus back on the venue name.
                if (action.equalsIgnoreCase("done"))
                {
                    finish();
                }
                else
                {
                    edit_venue_name.setText("");
                    edit_city.setText("");
                    edit_contact_at.setText("");
                    edit_mobile.setText("");
                    edit_email.setText("");
                    edit_venue_name.requestFocus();
                }
            }
        }

        // A cancelled search returns a result other than RESULT_OK, so the city field keeps
        // whatever it held.
        if (requestCode == 111)
        {
            if (resultCode == RESULT_OK)
            {
                Place place = PlaceAutocomplete.getPlace(this, data);

                edit_city.setText(place.getAddress());
            }
        }
    }

    /**
     * calling api to submit the referral
     *
     */
    void referral()
    {
        // The progress bar is shown before the request and hidden in completion, whether the
        // request succeeds or fails.
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(ReferralFormActivity.this);
        progressBarHandler.show(true);

        // Values are trimmed the same way validate() trimmed them, so what was checked is what
        // gets sent.
        String venue_name = edit_venue_name.getText().toString().trim();
        String city = edit_city.getText().toString().trim();
        String contact_name = edit_contact_at.getText().toString().trim();
        String mobile_number = edit_mobile.getText().toString().trim();
        String email_address = edit_email.getText().toString().trim();

        AppController.getInstance().referral(
                GetUserProfileData.getInstance().getUserDetail().getUser_type(),
                GetUserProfileData.getInstance().getUserDetail().getUserid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(),
                venue_name, city, contact_name, mobile_number, email_address, new AppHandler()
                {
                    @Override
                    public void completion(String message)
                    {
                        progressBarHandler.hide();

                        // An empty message means success. A non-empty one is shown as an error and
                        // the form keeps its entries for another try.
                        if (!TextUtils.isEmpty(message))
                        {
                            Util.showSnackBar(ReferralFormActivity.this, findViewById(android.R.id.content), message, true);
                        }
                        else
                        {
                            //move to next screen
                            Intent intent = new Intent(ReferralFormActivity.this, ReferralsFinalActivity.class);
                            // Started for a result so onActivityResult can close or reset this
                            // form.
                            startActivityForResult(intent, 191);
                        }
                    }
                });
    }
}

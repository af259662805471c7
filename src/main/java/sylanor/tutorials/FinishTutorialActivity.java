/*
 * Shows the closing tutorial screen as a vertical list of tips chosen by user type, and on the
 * finish button records that the tutorial is done and sends the user on. onCreate opens the
 * database and preferences first, then init finds the views, setListener wires the clicks and
 * bindData fills the list. That order matters because the later two steps use the views from init.
 * The finish handler reads the first stored user, logs an end event, sets a per-type flag, and
 * then opens either the tabs screen when a profile row exists or profile setup when none does,
 * closing the tutorial behind it.
 */
package sylanor.tutorials;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.createprofile.CreateArtistProfileStep1Activity;
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;
import au.com.dravavel.hirer.HirerTypesSelect_1_4_1_7Activity;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.FinishTutorialAdapter;
import sylanor.data.FinishTutorialData;
import sylanor.data.ProfileDetailsData;
import sylanor.data.UserDetailsData;
import sylanor.database.AppDatabase;
import sylanor.util.FirebaseEventName;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.List;

public class FinishTutorialActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    RecyclerView rvFinishTutorial;
    TextView txt_finish_tutorial;

    /**
     * Built once in bindData over finishTutorialData.
     */
    FinishTutorialAdapter artistFinishTutorialAdapter;
    /**
     * Filled only by bindData, and left empty when no user detail is available.
     */
    List<FinishTutorialData> finishTutorialData = new ArrayList<>();
    /**
     * Static, so it outlives any one instance; each onCreate reassigns it before a click can use
     * it.
     */
    private static SharedPreferences mediaPrefs;
    AppDatabase appDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_tutorial);
        // Database handle that the finish handler uses for its user and profile lookups.
        appDatabase = AppDatabase.getDatabase(this);
        // The tutorial-done flags written in the finish handler go into this "DravaVel" preferences
        // file.
        mediaPrefs = FinishTutorialActivity.this.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        // init must come first because setListener and bindData dereference the views it looks up.
        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        rvFinishTutorial = findViewById(R.id.rvFinishTutorial);
        txt_finish_tutorial = findViewById(R.id.txt_finish_tutorial);

    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Back only closes this screen; no flag is written, so the tutorial is not marked
                // as done.
                finish();
            }
        });

        txt_finish_tutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first stored user is used; with no rows the tap does nothing and the
                // screen stays open.
                List<UserDetailsData> listUserDetailsData = appDatabase.userDao().getAllUsers();
                if(listUserDetailsData!=null && listUserDetailsData.size()>0) {
                    // The type check ignores case; a type that is neither artist nor hirer falls
                    // through both branches, and nothing happens.
                    if(listUserDetailsData.get(0).getUser_type().equalsIgnoreCase("artist")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("artist", listUserDetailsData.get(0).getEmail());

                        Util.FirebaseEventTracking(FinishTutorialActivity.this, FirebaseEventName.TURORIAL_ARTIST_END,bundle);
                        // The flag is written before the next screen is chosen, so it is set
                        // whether or not a profile exists.
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_Tutorial_Artist", "Y");

                        // Any profile row for this user id means setup is done, so the artist goes
                        // straight to the tabs.
                        List<ProfileDetailsData> listProfileDetails = appDatabase.profileDao().getDetailById(listUserDetailsData.get(0).getUserid());
                        if (listProfileDetails != null && listProfileDetails.size() > 0) {
                                Intent intent = new Intent(FinishTutorialActivity.this, ArtistTabsActivity.class);
                                startActivity(intent);
                                // finishAffinity closes this activity and those below it in the
                                // task that share its affinity, so back from the next screen does
                                // not return into the tutorial.
                                finishAffinity();

                        } else {
                                // no profile yet, go to artist profile creation
                                Intent intent = new Intent(FinishTutorialActivity.this, CreateArtistProfileStep1Activity.class);
                                // Both extras pass Y to the profile creation screen.
                                intent.putExtra("fromProfileTab","Y");
                                intent.putExtra("createArtistProfile","Y");
                                startActivity(intent);
                                finishAffinity();

                        }
                    } else if(listUserDetailsData.get(0).getUser_type().equalsIgnoreCase("hirer")){
                        Bundle bundle = new Bundle();
                        bundle.putString("hirer", listUserDetailsData.get(0).getEmail());

                        Util.FirebaseEventTracking(FinishTutorialActivity.this, FirebaseEventName.TURORIAL_HIRER_END,bundle);
                        // Hirers use a separate key, so the artist and hirer flags are independent
                        // of each other.
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_Tutorial_Hirer", "Y");

                        List<ProfileDetailsData> listProfileDetails = appDatabase.profileDao().getDetailById(listUserDetailsData.get(0).getUserid());
                        // Same test as the artist branch: any profile row skips type selection and
                        // opens the hirer tabs.
                        if(listProfileDetails!=null && listProfileDetails.size() > 0){
                                Intent intent = new Intent(FinishTutorialActivity.this, HirerTabsActivity.class);
                                startActivity(intent);
                                finishAffinity();

                        } else {
                            // no profile yet, go to hirer type selection
                                Intent intent = new Intent(FinishTutorialActivity.this, HirerTypesSelect_1_4_1_7Activity.class);
                                startActivity(intent);
                                // Clears the tutorial from the task here as well, as in every
                                // branch that leaves.
                                finishAffinity();

                        }
                    }
                }
            }
        });
    }

    void bindData(){
        // The tips come from GetUserProfileData rather than the database that the finish handler
        // reads, so the two sources can disagree on the user type.
        UserDetailsData userDetailsData = GetUserProfileData.getInstance().getUserDetail();
        if(userDetailsData!=null) {
            // Compared ignoring case; every type other than artist gets the hirer tips.
            if(userDetailsData.getUser_type().equalsIgnoreCase("artist")) {

                finishTutorialData.add(new FinishTutorialData("Direct Offers", "Venues can actively find your profile and send you offers for gigs that you haven't shown interest in."));
                finishTutorialData.add(new FinishTutorialData("Cancellations", "You are protected against cancellations, but so are the venues. If you cancel on a venue close to the gig date, your star rating may be impacted. Read more in our cancellations policy."));
                finishTutorialData.add(new FinishTutorialData("Upload Music", "Make sure you do it. Venues will not book you if you don't have any music on your profile."));
                finishTutorialData.add(new FinishTutorialData("Multiple Profiles", "If you have more than one act you can create multiple profiles, that way you can show interest as your Solo, Duo or Band acts."));
                // The closing entry has a title and an empty body.
                finishTutorialData.add(new FinishTutorialData("You're all set. Get gigging!", ""));

            } else {

                finishTutorialData.add(new FinishTutorialData("Book in Advance", "To get the best artists on Muso you need to book in advance. Doing this will also make your life 100x easier."));
                finishTutorialData.add(new FinishTutorialData("Cancellations", "You are protected against artist cancellations, but so are the artists. If you cancel on an artist close to the event date you may still be charged a portion of the event fee. Read more in our cancellations policy."));
                finishTutorialData.add(new FinishTutorialData("Star Ratings", "Once an artist plays your event you will be asked to give them a star rating. In the off-chance of a no-show, make sure you let a Muso team member know ASAP, we will hold payment."));
                finishTutorialData.add(new FinishTutorialData("Muso Premium", "Muso can handle everything for you from event set up to bookings through our premium offering. If you're interested in Muso premium, get in touch!"));
                finishTutorialData.add(new FinishTutorialData("You're all set. Start booking the best artists near you!", ""));
            }
        }
        // The adapter is built after the list is filled; with no user detail it receives an empty
        // list, and no rows show.
        artistFinishTutorialAdapter = new FinishTutorialAdapter(finishTutorialData);
        rvFinishTutorial.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvFinishTutorial.setAdapter(artistFinishTutorialAdapter);
    }
}

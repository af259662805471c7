/*
 * Shows a help screen that explains connecting one of five outside platforms, picked by the string
 * extra "plateform". onCreate stores that extra, then init looks up the views, setListener wires
 * the close actions and bindData fills the title, logo, header and description for the named
 * platform. Both setListener and bindData use the view fields, so init has to run before them. A
 * value that matches no platform leaves the layout's own texts and image in place.
 */
package au.com.dravavel.artists;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

public class SocialConnectionHelpActivity extends AppCompatActivity implements InitInterface {

    /**
     * View references. They stay null until init runs, so nothing may touch them before that call.
     */
    TextView txt_understood,txt_title,txt_header,txt_description;
    ImageView img_back,img_logo;
    /**
     * Starts empty, so with no extra none of the bindData branches match. Without this default,
     * equalsIgnoreCase would be called on null.
     */
    String plateform="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_connection_help);
        // getExtras returns null when the launching Intent carried no extras, hence the null check
        // before containsKey.
        Bundle extra=getIntent().getExtras();
        if (extra!=null){
            if (extra.containsKey("plateform")){
                plateform=extra.getString("plateform");
            }
        }


        // This order matters: init fills the view fields that setListener and bindData then use.
        init();
        setListener();
        bindData();
    }


    @Override
    public void init() {
        txt_understood               = findViewById(R.id.txt_understood);
        txt_title                    = findViewById(R.id.txt_title);
        img_back                     = findViewById(R.id.img_back);
        img_logo                     = findViewById(R.id.img_logo);
        txt_header                   = findViewById(R.id.txt_header);
        txt_description              = findViewById(R.id.txt_description);
    }

    /**
     * Five separate if blocks check the platform. The five strings differ, so at most one block
     * runs and sets all four views.
     */
    public void bindData(){
        // The match ignores case, so "Facebook" or "FACEBOOK" both pick this block.
        if (plateform.equalsIgnoreCase("facebook")){
            txt_title.setText("Facebook Integration");
            img_logo.setImageResource(R.mipmap.fblogobig);
            txt_header.setText("Connecting your\nFacebook Account.");
            txt_description.setText("Muso can connect to your Facebook account to pull in data about you.\n" +
                    "\n" +
                    "You will have the option in the near future to display this social data on your Muso artist profile should you wish to.\n" +
                    "\n" +
                    "Furthermore, Muso will give you some handy analysis tools for you to better understand your Facebook growth over time. More to come on this!\n" +
                    "\n" +
                    "Important note - you will need to be set-up with a business Facebook account connect your Facebook profile.");
        }
        if (plateform.equalsIgnoreCase("instagram")){
            txt_title.setText("Instagram Integration");
            img_logo.setImageResource(R.mipmap.instagramlogobig);
            txt_header.setText("Connecting your\nInstagram Account.");
            txt_description.setText("Muso can connect to your Instagram account to pull in data about you.\n" +
                    "\n" +
                    "You will have the option in the near future to display this social data on your Muso artist profile should you wish to.\n" +
                    "\n" +
                    "Furthermore, Muso will give you some handy analysis tools for you to better understand your Instagram growth over time. More to come on this!\n" +
                    "\n" +
                    "Important note - you will need to be set-up with a business Instagram account connect your Instagram profile.");
        }
        // Unlike the Facebook, Instagram and Spotify texts, the SoundCloud and YouTube
        // descriptions end without an "Important note" paragraph.
        if (plateform.equalsIgnoreCase("soundcloud")){
            txt_title.setText("Soundcloud Integration");
            img_logo.setImageResource(R.mipmap.soundcloudlogobig);
            txt_header.setText("Connecting your\nSoundcloud Account.");
            txt_description.setText("Muso can connect to your Soundcloud account to pull in data about you.\n" +
                    "\n" +
                    "You will have the option in the near future to display this social data on your Muso artist profile should you wish to.\n" +
                    "\n" +
                    "Furthermore, Muso will give you some handy analysis tools for you to better understand your Soundcloud growth over time. More to come on this!");
        }
        if (plateform.equalsIgnoreCase("spotify")){
            txt_title.setText("Spotify Integration");
            img_logo.setImageResource(R.mipmap.spotifylogobig);
            txt_header.setText("Connecting your\nSpotify Account.");
            txt_description.setText("Muso can connect to your Spotify account to pull in data about you.\n" +
                    "\n" +
                    "You will have the option in the near future to display this social data on your Muso artist profile should you wish to.\n" +
                    "\n" +
                    "Furthermore, Muso will give you some handy analysis tools for you to better understand your Spotify growth over time. More to come on this!\n" +
                    "\n" +
                    "Important note - you will need to be set-up with an official Spotify artist profile to connect your Spotify profile.");
        }
        if (plateform.equalsIgnoreCase("youtube")){
            txt_title.setText("YouTube Integration");
            img_logo.setImageResource(R.mipmap.youtubelogobig);
            txt_header.setText("Connecting your\nYouTube Account.");
            txt_description.setText("Muso can connect to your YouTube account to pull in data about you.\n" +
                    "\n" +
                    "You will have the option in the near future to display this social data on your Muso artist profile should you wish to.\n" +
                    "\n" +
                    "Furthermore, Muso will give you some handy analysis tools for you to better understand your YouTube growth over time. More to come on this!");
        }
    }

    @Override
    public void setListener() {
        // The back icon and the "understood" text do the same thing: each just finishes the
        // activity, returning to whatever screen launched it.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_understood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

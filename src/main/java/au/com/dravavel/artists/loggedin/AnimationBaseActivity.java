package au.com.dravavel.artists.loggedin;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the two home shells, ArtistTabsActivity and HirerTabsActivity. They use only what
 * AppCompatActivity provides, so it adds nothing of its own.
 */
public class AnimationBaseActivity extends AppCompatActivity {
}

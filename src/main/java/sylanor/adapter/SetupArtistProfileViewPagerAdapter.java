/*
 * Supplies the four pages of the artist profile setup pager, in order: stage name, story,
 * registered business and the final step. Only the last page receives fromProfileTab, paired with
 * the role "artist".
 */
package sylanor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import sylanor.fragments.artist.AlmostThereFragment;
import sylanor.fragments.artist.RegisteredBusinessFragment;
import sylanor.fragments.artist.StageNameFragment;
import sylanor.fragments.artist.TellUsYourStoryFragment;

public class SetupArtistProfileViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Read only when building the last page.
     */
    String fromProfileTab;

    public SetupArtistProfileViewPagerAdapter(FragmentManager fm, String resetPass, String fromProfileTab) {
        super(fm);

        this.fromProfileTab = fromProfileTab;
    }

    @Override
    public Fragment getItem(int i)
    {
        // An index outside 0 to 3 falls through to null; getCount of 4 keeps the pager inside that
        // range.
        switch (i)
        {
            case 0:
                return StageNameFragment.newInstance();
            case 1:
                return TellUsYourStoryFragment.newInstance();
            case 2:
                return RegisteredBusinessFragment.newInstance();
            case 3:
                return AlmostThereFragment.newInstance("artist", fromProfileTab);
        }
        return null;
    }

    @Override
    public int getCount() {
        return 4;
    }
}

/*
 * Feeds the five edit-event step fragments to a ViewPager, creating each with its step's
 * newInstance.
 */
package sylanor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import sylanor.fragments.hirer.HirerEditEventNewStep1;
import sylanor.fragments.hirer.HirerEditEventNewStep2;
import sylanor.fragments.hirer.HirerEditEventNewStep3;
import sylanor.fragments.hirer.HirerEditEventNewStep4;
import sylanor.fragments.hirer.HirerEditEventNewStep5;

/**
 * Pages for the five edit-event steps. EditEventNewActivity reaches each page through
 * instantiateItem, so position i must stay step i + 1.
 */
public class EditEventNewPagerAdapter extends FragmentStatePagerAdapter {

    public EditEventNewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls this only for a position it holds no fragment for; each
        // new fragment starts from newInstance, with no data passed in here.
        switch (position) {
            case 0:
                return HirerEditEventNewStep1.newInstance();
            case 1:
                return HirerEditEventNewStep2.newInstance();
            case 2:
                return HirerEditEventNewStep3.newInstance();
            case 3:
                return HirerEditEventNewStep4.newInstance();
            case 4:
                return HirerEditEventNewStep5.newInstance();
        }
        // Unreachable through the pager, because getCount limits positions to 0 through 4.
        return null;
    }

    @Override
    public int getCount() {
        // Must match the number of cases above.
        return 5;
    }
}

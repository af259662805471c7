/*
 * Supplies the fragments of the create-event wizard to a ViewPager, making one new fragment per
 * step with that step's newInstance.
 */
package sylanor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import sylanor.fragments.hirer.HirerCreateEventStep1;
import sylanor.fragments.hirer.HirerCreateEventStep2;
import sylanor.fragments.hirer.HirerCreateEventStep3;
import sylanor.fragments.hirer.HirerCreateEventStep4;
import sylanor.fragments.hirer.HirerCreateEventStep5;

/**
 * Pages for the five create-event steps. CreateEventActivity reaches each page through
 * instantiateItem, so position i must stay step i + 1.
 */
public class CreateEventPagerAdapter extends FragmentStatePagerAdapter {

    public CreateEventPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls this only when a page has no fragment yet, so each
        // step's state lives in its fragment, not here.
        switch (position) {
            case 0:
                return HirerCreateEventStep1.newInstance();
            case 1:
                return HirerCreateEventStep2.newInstance();
            case 2:
                return HirerCreateEventStep3.newInstance();
            case 3:
                return HirerCreateEventStep4.newInstance();
            case 4:
                return HirerCreateEventStep5.newInstance();
        }
        // getCount caps positions at 0 to 4, so the pager does not reach this null.
        return null;
    }

    @Override
    public int getCount() {
        return 5;
    }
}

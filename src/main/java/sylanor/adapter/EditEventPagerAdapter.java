/*
 * Supplies four edit-event step fragments to a pager in order, with positions 0 to 3 mapped to
 * steps 1 to 4. FragmentStatePagerAdapter creates each page through getItem and may destroy and
 * recreate pages as the user moves away and back.
 */
package sylanor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import sylanor.fragments.hirer.HirerEditEventStep1;
import sylanor.fragments.hirer.HirerEditEventStep2;
import sylanor.fragments.hirer.HirerEditEventStep3;
import sylanor.fragments.hirer.HirerEditEventStep4;

public class EditEventPagerAdapter extends FragmentStatePagerAdapter {

    public EditEventPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;
        // Any position outside 0 to 3 returns null; getCount keeps the pager's requests in that
        // range.
        switch (position) {
            case 0:
                fragment = HirerEditEventStep1.newInstance();
                break;
            case 1:
                fragment = HirerEditEventStep2.newInstance();
                break;
            case 2:
                fragment = HirerEditEventStep3.newInstance();
                break;
            case 3:
                fragment = HirerEditEventStep4.newInstance();
                break;

        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the number of cases in getItem.
        return 4;
    }
}

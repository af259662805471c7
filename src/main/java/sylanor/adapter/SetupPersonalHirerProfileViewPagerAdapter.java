/*
 * Two-page hirer setup pager: the name page gets an empty string, and the final page gets the
 * "hirer" role with fromProfileTab, which starts as "N" and is not changed in this class.
 */
package sylanor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import sylanor.fragments.hirer.AlmostThereHirerFragment;
import sylanor.fragments.hirer.NameToGoByFragment;

public class SetupPersonalHirerProfileViewPagerAdapter extends FragmentStatePagerAdapter {

    String fromProfileTab = "N";

    public SetupPersonalHirerProfileViewPagerAdapter(FragmentManager fm, String resetPass) {
        super(fm);

    }

    @Override
    public Fragment getItem(int i) {
        // Indexes 0 and 1 map to pages; any other index returns null.
        switch (i) {
            case 0:
                return NameToGoByFragment.newInstance("");
            case 1:
                return AlmostThereHirerFragment.newInstance("hirer", fromProfileTab);
        }
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }
}

/*
 * Builds a two-page hirer setup pager: a name page that receives businessHirer, then a final page
 * given the "hirer" role and "N" as its second argument.
 */
package sylanor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import sylanor.fragments.hirer.AlmostThereHirerFragment;
import sylanor.fragments.hirer.NameToGoByFragment;

public class SetupBusinessHirerProfileViewPagerAdapter extends FragmentStatePagerAdapter {

    String businessHirer = "";

    public SetupBusinessHirerProfileViewPagerAdapter(FragmentManager fm, String businessHirer) {
        super(fm);

        this.businessHirer = businessHirer;
    }

    @Override
    public Fragment getItem(int i) {
        // Pages 0 and 1 match getCount of 2; any other index returns null.
        switch (i) {
            case 0:
                return NameToGoByFragment.newInstance(businessHirer);
            case 1:
                return AlmostThereHirerFragment.newInstance("hirer", "N");
        }
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }
}

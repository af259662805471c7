package sylanor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import sylanor.fragments.hirer.HirerAddNewEventStep1;
import sylanor.fragments.hirer.HirerAddNewEventStep2;
import sylanor.fragments.hirer.HirerAddNewEventStep3;
import sylanor.fragments.hirer.HirerAddNewEventStep4;

public class AddNewEventPagerAdapter extends FragmentStatePagerAdapter {

    public AddNewEventPagerAdapter(FragmentManager fm) {
        super(fm);


    }


    @Override
    public Fragment getItem(int position) {
        switch (position)
        {

            case 0:

                    return HirerAddNewEventStep1.newInstance();


            case 1:

                    return HirerAddNewEventStep2.newInstance();

            case 2:

                    return HirerAddNewEventStep3.newInstance();

            case 3:

                    return HirerAddNewEventStep4.newInstance();
        }

        return  null;
    }

    @Override
    public int getCount() {
        return 4;
    }
}

/*
 * Shows the static disclaimer page inside the hirer's More section. It inflates a fixed layout and
 * asks its parent fragment to show the DISCLAIMER title.
 */
package sylanor.fragments.hirer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.dravavel.R;

import sylanor.fragment_stacks.ArtistRootFragment;

/**
 * This fragment is used to handle DISCLAIMER screen
 */
public class HirerMoreDisclaimerFragment extends ArtistRootFragment {

    public View view;

    public HirerMoreDisclaimerFragment() {
        // Required empty public constructor
    }

    public static HirerMoreDisclaimerFragment newInstance() {
        return new HirerMoreDisclaimerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_hirer_more_disclaimer_fragment, container, false);
        // The parent must be a HirerMoreFragment, because setTitleAndIconSub casts
        // getParentFragment() to that type before setting the title.
        setTitleAndIconSub();
        return view;
    }

    void setTitleAndIconSub() {
        ((HirerMoreFragment) getParentFragment()).setTitleAndIcon("DISCLAIMER", false);
    }
}

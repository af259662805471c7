/*
 * Inflates a fixed disclaimer layout, and while creating its view asks the parent
 * ArtistMoreFragment to show the title "DISCLAIMER" with isBack set to false.
 */
package sylanor.fragments.artist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.dravavel.R;

import sylanor.fragment_stacks.ArtistRootFragment;

public class ArtistMoreDisclaimerFragment extends ArtistRootFragment {

    public View view;

    public static ArtistMoreDisclaimerFragment newInstance() {

        return new ArtistMoreDisclaimerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_artist_more_disclaimer_fragment, container, false);

        setTitleAndIconSub();

        return view;
    }


    /*### Pass Title to the parent fragment ###*/
    void setTitleAndIconSub() {
        // The cast requires the parent fragment to be an ArtistMoreFragment; any other parent type
        // fails at this line.
        ArtistMoreFragment parentFragment = (ArtistMoreFragment) getParentFragment();
        parentFragment.setTitleAndIcon("DISCLAIMER", false);
    }

}

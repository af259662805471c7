/*
 * Inflates the fragment_extra layout. On view creation it asks the parent to set the header to
 * "SEARCH ARTIST" with no back button; the cast requires the parent to be a
 * HirerArtistsSearchFragment.
 */
package sylanor.fragments.hirer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.dravavel.R;

import sylanor.fragment_stacks.ArtistRootFragment;

public class HirerSearchArtistsFragment extends ArtistRootFragment {

    public static HirerSearchArtistsFragment newInstance() {
        return new HirerSearchArtistsFragment();
    }

    public View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_extra, container, false);

        setTitleAndIconSub();

        return view;
    }

    void setTitleAndIconSub() {
        ((HirerArtistsSearchFragment) getParentFragment()).setTitleAndIcon("SEARCH ARTIST", false);
    }
}

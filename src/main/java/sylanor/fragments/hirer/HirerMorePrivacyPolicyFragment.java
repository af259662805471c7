/*
 * Shows the privacy policy layout. On view creation it asks the parent HirerMoreFragment to set
 * the header to "PRIVACY POLICY" with no back button, and that fragment passes the request on to
 * its own parent.
 */
package sylanor.fragments.hirer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.dravavel.R;

import sylanor.fragment_stacks.ArtistRootFragment;

public class HirerMorePrivacyPolicyFragment extends ArtistRootFragment {

    public static HirerMorePrivacyPolicyFragment newInstance() {
        return new HirerMorePrivacyPolicyFragment();
    }

    public View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_hirer_more_privacy_policy_fragment, container, false);

        setTitleAndIconSub();

        return view;
    }

    /**
     * Runs during onCreateView, so the parent must already be attached and must be a
     * HirerMoreFragment, or the cast fails.
     */
    void setTitleAndIconSub() {
        ((HirerMoreFragment) getParentFragment()).setTitleAndIcon("PRIVACY POLICY", false);
    }
}

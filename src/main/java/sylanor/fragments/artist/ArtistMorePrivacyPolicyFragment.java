/*
 * Shows a privacy policy page as a child of ArtistMoreFragment. It inflates its own layout, then
 * asks that parent to set the header title to "PRIVACY POLICY" and passes false for the add/back
 * button.
 */
package sylanor.fragments.artist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.dravavel.R;

import sylanor.fragment_stacks.ArtistRootFragment;

public class ArtistMorePrivacyPolicyFragment extends ArtistRootFragment  {
    public View view;

    public static ArtistMorePrivacyPolicyFragment newInstance() {
        return new ArtistMorePrivacyPolicyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_artist_more_privacy_policy_fragment, container, false);
        setTitleAndIconSub();
        return view;
    }


    void setTitleAndIconSub(){
        // Works only when this fragment's parent is ArtistMoreFragment; any other parent makes the
        // cast throw, and with no parent the next call throws NullPointerException.
        ArtistMoreFragment artistMoreFragment = (ArtistMoreFragment) getParentFragment();
        artistMoreFragment.setTitleAndIcon("PRIVACY POLICY", false);
    }
}

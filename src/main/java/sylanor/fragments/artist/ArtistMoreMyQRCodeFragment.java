/*
 * Shows the artist's QR code page inside ArtistMoreFragment's child container. It inflates its own
 * layout, then asks the parent to set the header title to "MY QR CODE" and passes false for the
 * add/back button.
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

public class ArtistMoreMyQRCodeFragment extends ArtistRootFragment  {
    public View view;

    public static ArtistMoreMyQRCodeFragment newInstance() {
        return new ArtistMoreMyQRCodeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_artist_more_qr_code_fragment, container, false);
        setTitleAndIconSub();
        return view;
    }


    void setTitleAndIconSub(){
        // Must be added through ArtistMoreFragment's child fragment manager, as goToNextFragment
        // does; under any other parent this cast throws ClassCastException.
        ArtistMoreFragment artistMoreFragment = (ArtistMoreFragment) getParentFragment();
        artistMoreFragment.setTitleAndIcon("MY QR CODE", false);
    }
}

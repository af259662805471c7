/*
 * Shows a single "add event" tile inside the hirer events tab, and tapping it starts
 * CreateEventActivity. Each time it resumes, it sets the parent's header title, icon, transparency
 * and notification badge. Those calls cast getParentFragment() to HirerEventsFragment, so the
 * fragment must be hosted as a child of that fragment or a ClassCastException follows.
 */
package sylanor.fragments.hirer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.dravavel.R;
import au.com.dravavel.hirer.createevent.CreateEventActivity;

import sylanor.fragment_stacks.ArtistRootFragment;

public class HirerAddEventFragment extends ArtistRootFragment {
    public View view;
    LinearLayout linearAddEvent;

    public static HirerAddEventFragment newInstance() {
        return new HirerAddEventFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_hirer_add_event_1_5, container, false);
        linearAddEvent = (LinearLayout) view.findViewById(R.id.linearAddEvent);
        clickEvent();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header belongs to the parent and is shared with sibling screens, so it is set again
        // on every resume rather than once in onCreateView.
        setTitleAndIconSub();
    }

    void clickEvent() {
        linearAddEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CreateEventActivity.class);
                startActivity(intent);
            }
        });
    }

    void setTitleAndIconSub() {
        /*
         * replacing icon
         * replace title
         * */
        ((HirerEventsFragment) getParentFragment()).setTitleAndIcon("ADD EVENT", true);
        // The header is made opaque and the badge shown, matching the "ADD EVENT" title set just
        // above.
        transParentHeader(false);
        showNotificationBadge(true);
    }

    /**
     * Forwards to the parent; see the cast requirement on the parent type.
     */
    public void transParentHeader(boolean isTransparent) {
        ((HirerEventsFragment) getParentFragment()).transParentHeader(isTransparent);
    }

    public void showNotificationBadge(boolean isShow) {
        ((HirerEventsFragment) getParentFragment()).showNotificationBadge(isShow);
    }

}

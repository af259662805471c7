/*
 * Hosts the hirer's music player page. onCreateView registers on the bus, inflates the player
 * layout and runs init, which lays out the music list as a horizontal row in normal order;
 * setListener adds no listeners. The header helpers pass requests to the parent, which must be a
 * HirerMainPagerFragment, and onDestroyView unregisters from the bus.
 */
package sylanor.fragments.hirer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.adapter.HirerMusicsAdapter;
import sylanor.eventBus.Events;
import sylanor.eventBus.GlobalBus;
import sylanor.fragment_stacks.ArtistRootFragment;

import org.greenrobot.eventbus.Subscribe;

@SuppressWarnings("all")
public class HirerPlayFragment extends ArtistRootFragment implements InitInterface {

    public static HirerPlayFragment newInstance() {
        return new HirerPlayFragment();
    }

    /**
     * Assigned in onCreateView before init, which finds the music list through it.
     */
    public View view;
    HirerMusicsAdapter hirerMusicsAdapter;
    RecyclerView rv_music_list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlobalBus.getBus().register(this);
        view = inflater.inflate(R.layout.fragment_hirer_muso_player_1_2, container, false);

        init();
        setListener();

        return view;
    }

    @Override
    public void init() {
        rv_music_list = view.findViewById(R.id.rv_music_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rv_music_list.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void setListener() {

    }

    /**
     * Replaces the content of the linear_layout container through the child fragment manager and
     * adds the step to the back stack, so back returns to the previous child.
     */
    private void goToNextFragment(Fragment nextFrag) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.addToBackStack(null);
        ft.replace(R.id.linear_layout, nextFrag).commit();
    }

    /**
     * Sets the parent's title and shows or hides its back button. The cast fails unless the parent
     * is a HirerMainPagerFragment.
     */
    void setTitleAndIcon(String title, boolean showBack) {
        HirerMainPagerFragment hirerMainPagerFragment = ((HirerMainPagerFragment) getParentFragment());
        hirerMainPagerFragment.setTitle(title);
        hirerMainPagerFragment.addOrBackButton(showBack);
    }

    public void transParentHeader(boolean isTransparent) {
        HirerMainPagerFragment hirerMainPagerFragment = ((HirerMainPagerFragment) getParentFragment());
        hirerMainPagerFragment.transparentHeader(isTransparent);
    }

    public void showNotificationBadge(boolean isShow) {
        HirerMainPagerFragment hirerMainPagerFragment = ((HirerMainPagerFragment) getParentFragment());
        hirerMainPagerFragment.showNotificationOrNot(isShow);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GlobalBus.getBus().unregister(this);
    }

    /**
     * Empty handler, so FragmentActivityMessage posts reach this fragment with no effect.
     */
    @Subscribe
    public void getMessage(Events.FragmentActivityMessage message) {
    }
}

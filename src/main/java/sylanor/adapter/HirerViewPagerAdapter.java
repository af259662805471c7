/*
 * Supplies the four pages of a hirer's tabbed screen to a view pager and builds the custom tab
 * views that go with them. Pages 0 to 3 are new fragment instances created on demand, and the
 * adapter keeps each live fragment by position so callers can reach it while it exists. Tab views
 * come from two layouts: position 3 uses a profile layout with an oval marker, and the rest use an
 * icon layout with a badge. Callers first put views from getTabView on the TabLayout's tabs. They
 * then call setOnSelectedView and setunSelectedView as the selection moves, and both look up the
 * same view ids inside those views.
 */
package sylanor.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import au.com.dravavel.R;

import com.google.android.material.tabs.TabLayout;

import sylanor.fragments.hirer.HirerArtistsSearchFragment;
import sylanor.fragments.hirer.HirerChatFragment;
import sylanor.fragments.hirer.HirerEventsFragment;
import sylanor.fragments.hirer.HirerMoreFragment;
import sylanor.util.Constant;

public class HirerViewPagerAdapter extends FragmentStatePagerAdapter {


    private final Resources resources;
    /**
     * Live fragments keyed by pager position. It is filled in instantiateItem and cleared in
     * destroyItem, so it holds only the pages the pager currently keeps.
     */
    public SparseArray<Fragment> registeredFragments = new SparseArray<>();
    ImageView img_add;


    public HirerViewPagerAdapter(Resources resources, FragmentManager FM) {
        super(FM);
        this.resources = resources;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment. The state adapter calls this only when it holds no
        // fragment for the position.
        switch (position) {
            case 0:
                return HirerArtistsSearchFragment.newInstance();
            case 1:
                return HirerEventsFragment.newInstance();
            case 2:
                return HirerChatFragment.newInstance();
            case 3:
                return HirerMoreFragment.newInstance();
        }
        // Reached only for positions outside 0 to 3, which the pager does not request while
        // getCount returns 4.
        return null;
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are empty; each tab's content comes from the custom view built in getTabView.
        return "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class returns the fragment it already holds for this position, or creates one
        // through getItem. Recording it here keeps registeredFragments in step with what is
        // attached.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so notifyDataSetChanged makes the pager drop and rebuild
        // all pages instead of keeping the current fragments.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed before the base class destroys the fragment, so getRegisteredFragment does not
        // hand out a page that is being torn down.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Returns null for any position whose page is not currently instantiated.
     */
    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    /**
     * Inflates with no parent, so the view only gets a parent once the caller gives it to a tab.
     * Position 3 starts with the unselected oval. For positions 0 to 2 the icon is chosen by
     * position, and the badge can show only for position 2.
     */
    public View getTabView(int position, Context context) {
        if (position == 3) {
            View v = LayoutInflater.from(context).inflate(R.layout.custom_tab_profile, null);
            ImageView img_main = (ImageView) v.findViewById(R.id.img_main);
            ImageView img_selected_oval = (ImageView) v.findViewById(R.id.img_selected_oval);
            img_selected_oval.setBackground(ContextCompat.getDrawable(img_selected_oval.getContext(), R.drawable.unselected_profile_oval));
            return v;
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.custom_tab_layout, null);
            TextView txt_badge_count = (TextView) v.findViewById(R.id.txt_badge_count);
            ImageView img_main = (ImageView) v.findViewById(R.id.imageView2);
            if (position == 0) {
                txt_badge_count.setVisibility(View.GONE);
                img_main.setImageResource(R.mipmap.search_unselected);
            }
            if (position == 1) {
                txt_badge_count.setVisibility(View.GONE);
                img_main.setImageResource(R.mipmap.calender_selected);
            }
            if (position == 2) {
                // The badge at position 2 follows the shared chat count, so a non-zero count is
                // visible from the first draw.
                setChatbadge(txt_badge_count);
                img_main.setImageResource(R.mipmap.chat_unselected);
            }


            return v;
        }
    }

    /**
     * Requires the tab at this position to carry a custom view from getTabView, because the ids
     * looked up exist only in those layouts. A null tab is ignored.
     */
    public void setOnSelectedView(TabLayout tabLayout, int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            if (position == 3) {
                View v = tab.getCustomView();
                ImageView img_main = (ImageView) v.findViewById(R.id.img_main);
                ImageView img_selected_oval = (ImageView) v.findViewById(R.id.img_selected_oval);
                img_selected_oval.setBackground(ContextCompat.getDrawable(img_selected_oval.getContext(), R.drawable.selected_profile_oval));
            } else {
                View v = tab.getCustomView();
                TextView txt_badge_count = (TextView) v.findViewById(R.id.txt_badge_count);
                ImageView img_main = (ImageView) v.findViewById(R.id.imageView2);
                if (position == 0) {
                    txt_badge_count.setVisibility(View.GONE);
                    img_main.setImageResource(R.mipmap.search_selected);
                }
                if (position == 1) {
                    txt_badge_count.setVisibility(View.GONE);
                    img_main.setImageResource(R.mipmap.calender_selected);
                }
                if (position == 2) {
                    // Refreshing the badge on each selection change picks up any change in the
                    // shared count since the tab was built.
                    setChatbadge(txt_badge_count);
                    img_main.setImageResource(R.mipmap.chat_selected);
                }
            }
        }
    }

    /**
     * Counterpart of setOnSelectedView that puts back the unselected oval or icon on the tab being
     * left.
     */
    public void setunSelectedView(TabLayout tabLayout, int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            if (position == 3) {
                View v = tab.getCustomView();
                ImageView img_main = (ImageView) v.findViewById(R.id.img_main);
                ImageView img_selected_oval = (ImageView) v.findViewById(R.id.img_selected_oval);
                img_selected_oval.setBackground(ContextCompat.getDrawable(img_selected_oval.getContext(), R.drawable.unselected_profile_oval));
            } else {
                View v = tab.getCustomView();
                TextView txt_badge_count = (TextView) v.findViewById(R.id.txt_badge_count);
                ImageView img_main = (ImageView) v.findViewById(R.id.imageView2);
                if (position == 0) {
                    txt_badge_count.setVisibility(View.GONE);
                    img_main.setImageResource(R.mipmap.search_unselected);
                }
                if (position == 1) {
                    txt_badge_count.setVisibility(View.GONE);
                    img_main.setImageResource(R.mipmap.calender_unselected);
                }
                if (position == 2) {
                    setChatbadge(txt_badge_count);
                    img_main.setImageResource(R.mipmap.chat_unselected);
                }
            }
        }
    }

    /**
     * Reads the static count from Constant. A count of 3 sets the text "3" and shows the badge,
     * while 0 or a negative count hides it. A null view is ignored.
     */
    public void setChatbadge(TextView txt_badge_count) {
        if (txt_badge_count != null) {
            if (Constant.artist_Chat_Count > 0) {
                txt_badge_count.setText("" + Constant.artist_Chat_Count);
                txt_badge_count.setVisibility(View.VISIBLE);
            } else {
                txt_badge_count.setVisibility(View.GONE);
            }
        }
    }
}

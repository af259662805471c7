/*
 * Supplies the artist home pages to a ViewPager and builds the matching custom tab views. The
 * user's gig marketplace access flag is read on every call and sets the layout. With access 1
 * there are six pages: profile, events, offers, feeds, chat and more. Otherwise there are five,
 * with feeds dropped and chat and more moved down one place. getTabView inflates each tab's view,
 * and the select and unselect methods later find the same view ids inside it to switch icons.
 * Badge counts come from static fields in Constant.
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
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.tabs.TabLayout;

import sylanor.fragments.artist.ArtistChatFragment;
import sylanor.fragments.artist.ArtistEventsFragment;
import sylanor.fragments.artist.ArtistFeedsFragment;
import sylanor.fragments.artist.ArtistMoreFragment;
import sylanor.fragments.artist.ArtistOffersFragment;
import sylanor.fragments.artist.ArtistProfileFragment;
import sylanor.util.Constant;

/**
 * As a FragmentStatePagerAdapter, it destroys the fragments of pages that leave the pager and
 * saves their state, so registeredFragments must follow instantiateItem and destroyItem.
 */
public class ArtistViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Fragments that are live right now, keyed by pager position. Entries are added in
     * instantiateItem and removed in destroyItem, so the map holds only pages the pager still
     * keeps.
     */
    public SparseArray<Fragment> registeredFragments = new SparseArray<>();
    private final Resources resources;
    /**
     * Passed only to the feeds page when it is created.
     */
    String from = "";
    String eventid = "";

    public ArtistViewPagerAdapter(Resources resources, FragmentManager supportFragmentManager, String from, String eventid) {
        super(supportFragmentManager);
        this.resources = resources;
        this.from = from;
        this.eventid = eventid;
    }

    @Override
    public Fragment getItem(int position) {
        // This position order must match getCount and the tab methods. With access 1, position 3
        // is feeds and 4 is chat; without it, 3 is chat and 4 is more. Any position outside these
        // cases returns null.
        switch (position) {
            case 0:
                return ArtistProfileFragment.newInstance();

            case 1:
                return ArtistEventsFragment.newInstance();
            case 2:
                return ArtistOffersFragment.newInstance();
            case 3:
                if (GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access() == 1) {
                    return ArtistFeedsFragment.newInstance(from, eventid);
                } else {
                    return ArtistChatFragment.newInstance();
                }
            case 4:
                if (GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access() == 1) {
                    return ArtistChatFragment.newInstance();
                } else {
                    return ArtistMoreFragment.newInstance();
                }
            case 5:
                // With access 1 this is the sixth page; without it getCount is 5, so the pager
                // only asks for positions 0 to 4.
                return ArtistMoreFragment.newInstance();
        }
        return null;
    }

    @Override
    public int getCount() {
        // Read on each call, so the page count changes as soon as the access flag does; getItem
        // and the tab methods read the same flag.
        return GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access() == 1 ? 6 : 5;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are empty; the tabs show the custom views from getTabView instead.
        return "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Lets the base class create or restore the fragment, then records it under its position.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is dropped from the map before the base class destroys the fragment, so a
        // destroyed page is no longer returned by getRegisteredFragment.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        // Returns null for a position that has no live fragment.
        return registeredFragments.get(position);
    }

    /**
     * Builds a new tab view on each call: the profile layout for position 0 and the icon-and-badge
     * layout for every other position. Icons start in their unselected form. The offers and chat
     * tabs fill their badges through setOfferbadge and setChatbadge, and the other tabs hide
     * theirs.
     */
    public View getTabView(int position, Context context) {
        if (GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access() == 1) {
            if (position == 0) {
                View mContentView = LayoutInflater.from(context)
                        .inflate(R.layout.custom_tab_profile, null);

                ImageView img_main = mContentView.findViewById(R.id.img_main);
                ImageView img_selected_oval = mContentView.findViewById(R.id.img_selected_oval);
                // With access 1 the profile tab starts with the selected oval; in the other branch
                // it starts with the unselected one.
                img_selected_oval.setBackground(ContextCompat.getDrawable(img_selected_oval.getContext(), R.drawable.selected_profile_oval));

                return mContentView;
            } else {
                View mContentView = LayoutInflater.from(context)
                        .inflate(R.layout.custom_tab_layout, null);

                // The badge text and the icon both come from custom_tab_layout; tabs that never
                // show a count hide the badge right away.
                TextView txt_badge_count = mContentView.findViewById(R.id.txt_badge_count);
                ImageView img_main = mContentView.findViewById(R.id.imageView2);


                // Each check matches one position; a position above 5 keeps the layout with no
                // icon set.
                if (position == 1) {
                    txt_badge_count.setVisibility(View.GONE);
                    img_main.setImageResource(R.mipmap.calender_unselected);
                }

                if (position == 2) {
                    setOfferbadge(txt_badge_count);
                    img_main.setImageResource(R.mipmap.offer_unselected);
                }

                // In the six-page order, position 3 is the feeds page, shown with the search icon.
                if (position == 3) {
                    txt_badge_count.setVisibility(View.GONE);
                    img_main.setImageResource(R.mipmap.search_unselected);
                }

                if (position == 4) {
                    setChatbadge(txt_badge_count);
                    img_main.setImageResource(R.mipmap.chat_unselected);
                }

                if (position == 5) {
                    txt_badge_count.setVisibility(View.GONE);
                    img_main.setImageResource(R.mipmap.more_unselected);
                }

                return mContentView;
            }

        } else {
            // Same layouts as the branch above, but in the five-page order that has no feeds tab.
            if (position == 0) {
                View mContentView = LayoutInflater.from(context)
                        .inflate(R.layout.custom_tab_profile, null);

                ImageView img_main = mContentView.findViewById(R.id.img_main);
                ImageView img_selected_oval = mContentView.findViewById(R.id.img_selected_oval);
                img_selected_oval.setBackground(ContextCompat.getDrawable(img_selected_oval.getContext(), R.drawable.unselected_profile_oval));

                return mContentView;
            } else {
                View mContentView = LayoutInflater.from(context)
                        .inflate(R.layout.custom_tab_layout, null);

                TextView txt_badge_count = mContentView.findViewById(R.id.txt_badge_count);
                ImageView img_main = mContentView.findViewById(R.id.imageView2);


                if (position == 1) {
                    txt_badge_count.setVisibility(View.GONE);
                    img_main.setImageResource(R.mipmap.calender_unselected);
                }

                if (position == 2) {
                    setOfferbadge(txt_badge_count);
                    img_main.setImageResource(R.mipmap.offer_unselected);
                }

                // Without access, position 3 is chat, so the chat badge sits here and this layout
                // has no search tab.
                if (position == 3) {
                    setChatbadge(txt_badge_count);
                    img_main.setImageResource(R.mipmap.chat_unselected);
                }

                if (position == 4) {
                    txt_badge_count.setVisibility(View.GONE);
                    img_main.setImageResource(R.mipmap.more_unselected);
                }

                return mContentView;
            }
        }
    }

    /**
     * Switches one tab's custom view to its selected look. It relies on that view being the one
     * getTabView built for the same position, because it finds its views by the same ids; a tab
     * that does not exist is ignored.
     */
    public void setOnSelectedView(TabLayout tabs, int select_position) {
        if (tabs.getTabAt(select_position) != null) {
            if (GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access() == 1) {
                if (select_position == 0) {
                    // getCustomView is used without a check, so the tab must have been given a
                    // custom view before this is called.
                    View mContentView = tabs.getTabAt(select_position).getCustomView();

                    ImageView img_main = mContentView.findViewById(R.id.img_main);
                    ImageView img_selected_oval = mContentView.findViewById(R.id.img_selected_oval);
                    img_selected_oval.setBackground(ContextCompat.getDrawable(img_selected_oval.getContext(), R.drawable.selected_profile_oval));

                } else {
                    View mContentView = tabs.getTabAt(select_position).getCustomView();

                    TextView txt_badge_count = mContentView.findViewById(R.id.txt_badge_count);
                    ImageView img_main = mContentView.findViewById(R.id.imageView2);

                    // Tabs with no count hide their badge. The offers and chat badges are
                    // refreshed from the current counts each time their tab is selected.
                    if (select_position == 1) {
                        txt_badge_count.setVisibility(View.GONE);
                        img_main.setImageResource(R.mipmap.calender_selected);
                    }

                    if (select_position == 2) {
                        setOfferbadge(txt_badge_count);
                        img_main.setImageResource(R.mipmap.offer_selected);
                    }

                    if (select_position == 3) {
                        txt_badge_count.setVisibility(View.GONE);
                        img_main.setImageResource(R.mipmap.search_selected);
                    }

                    if (select_position == 4) {
                        setChatbadge(txt_badge_count);
                        img_main.setImageResource(R.mipmap.chat_selected);
                    }

                    if (select_position == 5) {
                        txt_badge_count.setVisibility(View.GONE);
                        img_main.setImageResource(R.mipmap.more_selected);
                    }

                }
            } else {
                // Five-page order: chat is at 3 and more at 4, and position 5 does not exist here.
                if (select_position == 0) {
                    View mContentView = tabs.getTabAt(select_position).getCustomView();

                    ImageView img_main = mContentView.findViewById(R.id.img_main);
                    ImageView img_selected_oval = mContentView.findViewById(R.id.img_selected_oval);
                    // Both branches use the selected oval for the profile tab.
                    img_selected_oval.setBackground(ContextCompat.getDrawable(img_selected_oval.getContext(), R.drawable.selected_profile_oval));

                } else {
                    View mContentView = tabs.getTabAt(select_position).getCustomView();

                    TextView txt_badge_count = mContentView.findViewById(R.id.txt_badge_count);
                    ImageView img_main = mContentView.findViewById(R.id.imageView2);

                    if (select_position == 1) {
                        txt_badge_count.setVisibility(View.GONE);
                        img_main.setImageResource(R.mipmap.calender_selected);
                    }

                    if (select_position == 2) {
                        setOfferbadge(txt_badge_count);
                        img_main.setImageResource(R.mipmap.offer_selected);
                    }

                    if (select_position == 3) {
                        setChatbadge(txt_badge_count);
                        img_main.setImageResource(R.mipmap.chat_selected);
                    }

                    if (select_position == 4) {
                        txt_badge_count.setVisibility(View.GONE);
                        img_main.setImageResource(R.mipmap.more_selected);
                    }

                }
            }
        }
    }

    /**
     * Reverse of setOnSelectedView: it puts the same tab back to its unselected icon or oval. It
     * also refreshes the offers and chat badges from the current counts.
     */
    public void setunSelectedView(TabLayout tabs, int select_position) {
        if (tabs.getTabAt(select_position) != null) {
            if (GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access() == 1) {
                if (select_position == 0) {
                    View mContentView = tabs.getTabAt(select_position).getCustomView();

                    ImageView img_main = mContentView.findViewById(R.id.img_main);
                    ImageView img_selected_oval = mContentView.findViewById(R.id.img_selected_oval);
                    // Here the unselected oval is used in both branches, whereas getTabView starts
                    // the profile tab selected when access is 1.
                    img_selected_oval.setBackground(ContextCompat.getDrawable(img_selected_oval.getContext(), R.drawable.unselected_profile_oval));
                } else {
                    View mContentView = tabs.getTabAt(select_position).getCustomView();

                    TextView txt_badge_count = mContentView.findViewById(R.id.txt_badge_count);
                    ImageView img_main = mContentView.findViewById(R.id.imageView2);

                    if (select_position == 1) {
                        txt_badge_count.setVisibility(View.GONE);
                        img_main.setImageResource(R.mipmap.calender_unselected);
                    }

                    if (select_position == 2) {
                        setOfferbadge(txt_badge_count);
                        img_main.setImageResource(R.mipmap.offer_unselected);
                    }

                    if (select_position == 3) {
                        txt_badge_count.setVisibility(View.GONE);
                        img_main.setImageResource(R.mipmap.search_unselected);
                    }

                    if (select_position == 4) {
                        setChatbadge(txt_badge_count);
                        img_main.setImageResource(R.mipmap.chat_unselected);
                    }

                    if (select_position == 5) {
                        txt_badge_count.setVisibility(View.GONE);
                        img_main.setImageResource(R.mipmap.more_unselected);
                    }

                }
            } else {
                if (select_position == 0) {
                    View mContentView = tabs.getTabAt(select_position).getCustomView();

                    ImageView img_main = mContentView.findViewById(R.id.img_main);
                    ImageView img_selected_oval = mContentView.findViewById(R.id.img_selected_oval);
                    img_selected_oval.setBackground(ContextCompat.getDrawable(img_selected_oval.getContext(), R.drawable.unselected_profile_oval));
                } else {
                    View mContentView = tabs.getTabAt(select_position).getCustomView();

                    TextView txt_badge_count = mContentView.findViewById(R.id.txt_badge_count);
                    ImageView img_main = mContentView.findViewById(R.id.imageView2);

                    if (select_position == 1) {
                        txt_badge_count.setVisibility(View.GONE);
                        img_main.setImageResource(R.mipmap.calender_unselected);
                    }

                    if (select_position == 2) {
                        setOfferbadge(txt_badge_count);
                        img_main.setImageResource(R.mipmap.offer_unselected);
                    }

                    if (select_position == 3) {
                        setChatbadge(txt_badge_count);
                        img_main.setImageResource(R.mipmap.chat_unselected);
                    }

                    if (select_position == 4) {
                        txt_badge_count.setVisibility(View.GONE);
                        img_main.setImageResource(R.mipmap.more_unselected);
                    }

                }
            }
        }
    }

    /**
     * Shows the offer count when it is above zero and hides the badge otherwise. A count of 3
     * makes the badge read "3", and with 0 or less the badge is gone. A null view is ignored.
     */
    public void setOfferbadge(TextView txt_badge_count) {
        if (txt_badge_count != null) {
            if (Constant.artist_Offer_Count > 0) {
                txt_badge_count.setText("" + Constant.artist_Offer_Count);
                txt_badge_count.setVisibility(View.VISIBLE);
            } else {
                txt_badge_count.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same rule as setOfferbadge, but using the chat count.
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

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages, which keeps
        // them in step when the access flag changes the page order.
        return POSITION_NONE;
    }
}

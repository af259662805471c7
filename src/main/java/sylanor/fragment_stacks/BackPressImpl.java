package sylanor.fragment_stacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Back handling for a root fragment: the top child gets the press first, then the root's own
 * child back stack is popped. Returns false when there was nothing to go back to.
 */
public class BackPressImpl implements OnBackPressListener {
    private final Fragment parentFragment;

    public BackPressImpl(Fragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    @Override
    public boolean onBackPressed() {
        if (!parentFragment.isAdded()) {
            return false;
        }
        FragmentManager childManager = parentFragment.getChildFragmentManager();
        List<Fragment> children = childManager.getFragments();
        if (!children.isEmpty()) {
            Fragment top = children.get(children.size() - 1);
            if (top instanceof OnBackPressListener && ((OnBackPressListener) top).onBackPressed()) {
                return true;
            }
        }
        if (childManager.getBackStackEntryCount() > 0) {
            childManager.popBackStack();
            return true;
        }
        return false;
    }
}

/*
 * Fragment for the guest stacks whose back presses go to a new BackPressImpl built around it.
 */
package sylanor.fragment_stacks;

import androidx.fragment.app.Fragment;

public class GuestRootFragment extends Fragment implements OnBackPressListener{
    @Override
    public boolean onBackPressed() {
        return new BackPressImpl(this).onBackPressed();
    }
}

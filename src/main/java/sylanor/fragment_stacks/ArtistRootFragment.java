/*
 * Base fragment for the artist tab stacks. It shows a GIF spinner in the view's progressBar1
 * ImageView and blocks touches on the whole activity window, then hides the spinner again.
 * showProgressDialog and dismissProgressDialog must be called in pairs, because only
 * dismissProgressDialog clears the window flag. Both do nothing when the view is gone or lacks
 * that ImageView, and back presses go to a BackPressImpl built around this fragment.
 */
package sylanor.fragment_stacks;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import au.com.dravavel.R;

import com.bumptech.glide.Glide;

public class ArtistRootFragment extends Fragment implements OnBackPressListener
{
    public void showProgressDialog() {
        if (getView() == null) {
            return;
        }
        final ImageView progress = (ImageView) getView().findViewById(R.id.progressBar1);
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).asGif().load(R.drawable.muso_progressbar).placeholder(R.drawable.muso_progressbar).
                    centerCrop().into(progress);
            // Block touches while the progress indicator is shown
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    public void dismissProgressDialog() {
        if (getView() == null) {
            return;
        }
        final ImageView progress = (ImageView) getView().findViewById(R.id.progressBar1);
        if (progress != null) {
            progress.setVisibility(View.GONE);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public boolean onBackPressed() {
        // A new BackPressImpl wraps this fragment on each press, and its boolean is returned
        // unchanged.
        return new BackPressImpl(this).onBackPressed();
    }
}

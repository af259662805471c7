package au.com.dravavel;

import android.app.Activity;

/**
 * Tells a hirer who tries to make an offer that there is no active event to offer for: a
 * SingleButtonDialog with its own title (setDiscription works only after show()).
 */
public class NoActiveEventsDialog extends SingleButtonDialog {

    public NoActiveEventsDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void init() {
        super.init();
        txt_title.setText("No Active Events");
    }
}

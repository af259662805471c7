package sylanor.eventBus;

import org.greenrobot.eventbus.EventBus;

/**
 * The one bus that fragments and activities register on to exchange Events.
 */
public class GlobalBus {
    private static EventBus sBus;

    public static EventBus getBus() {
        if (sBus == null) {
            sBus = EventBus.getDefault();
        }
        return sBus;
    }
}

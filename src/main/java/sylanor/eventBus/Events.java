package sylanor.eventBus;

/**
 * Event types posted on GlobalBus.
 */
public class Events {

    /**
     * Posted when the working profile changes; subscribers reload for that profile.
     */
    public static class FragmentActivityMessage {
        // The profile id the sender switched to; subscribers use the event only as a trigger.
        private final String message;

        public FragmentActivityMessage(String message) {
            this.message = message;
        }
    }
}

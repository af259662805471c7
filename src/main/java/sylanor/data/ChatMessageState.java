package sylanor.data;

import java.io.Serializable;

/**
 * The unsent text typed into the chat of one event.
 */
public class ChatMessageState implements Serializable {
    private String eventId;
    private String message;

    public ChatMessageState(String eventId, String message) {
        this.eventId = eventId;
        this.message = message;
    }

    public String getEventId() {
        return eventId;
    }

    public String getMessage() {
        return message;
    }
}

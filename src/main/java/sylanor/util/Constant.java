package sylanor.util;

import android.graphics.Bitmap;

import sylanor.data.ChatMessageState;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Process-wide state shared between screens: the wizard drafts, the badge counters, the bitmap
 * handed back by the crop screen and the unsent chat drafts. None of these is a preference key.
 */
public class Constant {

    /**
     * The app's own version; a server "androidversion" above it with "androidforce" "Y" blocks
     * the app behind the update dialog.
     */
    public static int FORCE_UPDATE_VERSION = 1;

    // Wizard drafts. The event ones are replaced by the flows that start them.
    public static JSONObject ARTIST_PROFILE_DATA_JSON = new JSONObject();
    public static JSONObject SAVE_ARTIST_PROFILE_JSON_DATA = new JSONObject();
    public static JSONObject SAVE_HIRER_PROFILE_JSON_DATA = new JSONObject();
    public static JSONObject JSON_ADD_NEW_EVENT = new JSONObject();
    public static JSONObject JSON_EDIT_EVENT = new JSONObject();

    // Badge counts from the server's "chatcount" and "offercount".
    public static int artist_Chat_Count = 0;
    public static int artist_Offer_Count = 0;

    public static List<ChatMessageState> chatMessageStateLis = new ArrayList<>();

    /**
     * Set by the crop screen and read by the screen that opened it; callers clear it to null.
     */
    public static Bitmap croppedBimtap;
}

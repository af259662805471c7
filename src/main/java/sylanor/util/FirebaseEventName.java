/*
 * Gathers the app's event-name strings in one class, so that callers refer to a field instead of
 * repeating the literal text. The string values are what callers receive, and they are fixed here.
 */
package sylanor.util;

public class FirebaseEventName {

    /**
     * These fields are static but not final, so each is one shared value that any code can
     * reassign, and readers always get the current value.
     */
    public static String LOGIN = "login";
    public static String LOGOUT = "logout";
    public static String SIGNUP_HIRER = "signup_hirer";
    public static String SIGNUP_ARTIST = "signup_artist";
    public static String TURORIAL_HIRER_START = "tutorial_hirer_start";
    public static String TURORIAL_HIRER_END = "tutorial_hirer_end";
    public static String TURORIAL_ARTIST_START = "tutorial_artist_start";
    public static String TURORIAL_ARTIST_END = "tutorial_artist_end";
    public static String SESRCH_ARTIST = "search_artist";
    public static String SESRCH_GIG = "search_gig";
    public static String SHOW_INTREST = "show_intrest";
    public static String WITHDROW_INTREST = "withdrow_intrest";
    public static String OFFER_ACCEPTED = "offer_accepted";
    public static String OFFER_REJETED = "offer_rejected";
    public static String NOTIFICATION_TAP = "notificaiton_tap";
    public static String HIRER_MAKE_OFFER = "hirer_make_offer";
    public static String HIRER_CREATE_EVENT = "hirer_create_event";
}

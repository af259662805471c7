/*
 * Defines the event names for the instant-offer flow and for the hirer's expanded event card, and
 * sends any of them to Segment. Callers pass one of these strings as the action, together with a
 * Properties object. The strings are recorded exactly as written here, spaces and capitals
 * included, so changing one changes the name recorded from then on.
 */
package sylanor.util;

import android.content.Context;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

public class InstantOfferAnalytics {

    public static final String InstantOfferScreenShown = "Instant Offer Screen Shown";
    public static final String InstantOfferRecurringEventAUTOSENDOFFERSHelp = "Instant Offer Recurring Event AUTO SEND OFFERS Help";
    public static final String InstantOfferRecurringEventQuestion = "Instant Offer Recurring Event Question";
    public static final String InstantOfferRecurringEventBack = "Instant Offer Recurring Event Back";
    public static final String InstantOfferRecurringEventSkip = "Instant Offer Recurring Event Skip";
    public static final String InstantOfferSent = "Instant Offer Sent";
    public static final String InstantOfferSentFINISH = "Instant Offer Sent FINISH";
    public static final String InstantOfferSentCREATEANOTHEREVENT = "Instant Offer Sent CREATE ANOTHER EVENT";
    public static final String InstantOfferEventREQUESTMUSOTOBOOK = "Instant Offer Event REQUEST MUSO TO BOOK";
    public static final String InstantOfferEventAddedToGigFeed = "Instant Offer Event Added to Gig Feed";


    public static final String HirerEventExpandedCardShown = "Hirer Event Expanded Card Shown";
    public static final String HirerEventExpandedCardOfferSent = "Hirer Event Expanded Card  > Offer Sent";

    /**
     * Uses the Segment Analytics instance for this context and records the action with the given
     * properties in one track call.
     */
    public static void trackInstantOffer(Context context, String action, Properties properties) {
        Analytics.with(context).track(action,properties);
    }
}

/*
 * Callback pair that receives an amount string when an offer is accepted or cancelled.
 */
package sylanor.callbacklistener;

public interface AcceptOfferListener {

    void acceptOffer(String amount);
void cancelOffer(String amount);
}

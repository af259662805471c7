/*
 * One-method callback that tells the implementer to refresh its UI.
 */
package sylanor.callbacklistener;

public interface IntrestShownListener {
    void updateUI();
}

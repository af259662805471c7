/*
 * Callback pair for showing and hiding a progress indicator.
 */
package sylanor.callbacklistener;

public interface ProgressDisplay {

       void showProgress();
        void hideProgress();
}

package au.com.dravavel;

/**
 * The two set-up steps every screen runs from onCreate: init() looks up the views, then
 * setListener() attaches their listeners.
 */
public interface InitInterface {

    void init();

    void setListener();
}

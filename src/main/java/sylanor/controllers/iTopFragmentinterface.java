/*
 * One-method callback; each implementer decides what refreshAPI reloads.
 */
package sylanor.controllers;

public interface iTopFragmentinterface {
    public void refreshAPI();
}

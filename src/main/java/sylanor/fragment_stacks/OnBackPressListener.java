/*
 * Contract for a fragment to handle a back press and return a boolean result.
 */
package sylanor.fragment_stacks;

public interface OnBackPressListener {
    boolean onBackPressed();
}

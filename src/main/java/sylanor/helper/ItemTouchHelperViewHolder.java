package sylanor.helper;

/**
 * Simple callback interface with on item select and item clear event
 * implementation for drag and drop
 */
public interface ItemTouchHelperViewHolder {

    /**
     * Called when an item becomes active; onItemClear reverses it.
     */
    void onItemSelected();

    void onItemClear();
}

package sylanor.helper;

/**
 * Callbacks for moving and dismissing items in a drag-and-drop list.
 */
public interface ItemTouchHelperAdapter {

    /**
     * Positions are adapter positions; implementations reorder their own data.
     */
    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

}

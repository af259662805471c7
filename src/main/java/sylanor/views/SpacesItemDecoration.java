package sylanor.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of space between neighbouring cells of a grid with spanCount cells across, whatever its
 * orientation, and on the outer sides too.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public SpacesItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        outRect.right = space;
        outRect.bottom = space;
        // position % spanCount is the cell's place across the grid, position / spanCount its
        // place along the scroll direction.
        boolean horizontal = parent.getLayoutManager() != null && !parent.getLayoutManager().canScrollVertically();
        boolean firstAcross = position % spanCount == 0;
        boolean firstAlong = position < spanCount;
        outRect.left = (horizontal ? firstAlong : firstAcross) ? space : 0;
        outRect.top = (horizontal ? firstAcross : firstAlong) ? space : 0;
    }
}

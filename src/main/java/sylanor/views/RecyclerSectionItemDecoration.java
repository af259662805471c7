/*
 * Lays out and paints section headers for a RecyclerView. getItemOffsets leaves a gap above rows
 * that start a section, and onDrawOver paints into that gap after the rows are drawn. It paints
 * with one reused TextView. The header's pixel height and the TextView are both created lazily and
 * cached, so both depend on the first RecyclerView they see.
 */
package sylanor.views;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

/**
 * Draws a header line of headerOffset dp above every row the callback marks as a section start.
 * With sticky, the header of the topmost visible row stays pinned at the top of the list until
 * the next section's header reaches it.
 */
public class RecyclerSectionItemDecoration extends RecyclerView.ItemDecoration {
    private final int headerOffset;
    private final boolean sticky;
    private final SectionCallback sectionCallback;
    private TextView headerView;
    /**
     * Pixel height. It stays 0 until headerHeight(parent) first converts headerOffset, and a
     * headerOffset of 0 keeps it 0, so the conversion runs again on each call.
     */
    private int headerHeight;

    public RecyclerSectionItemDecoration(int headerOffset, boolean sticky, @NonNull SectionCallback sectionCallback) {
        this.headerOffset = headerOffset;
        this.sticky = sticky;
        this.sectionCallback = sectionCallback;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && sectionCallback.isSection(position)) {
            // Only section-start rows get this gap; other rows get no top offset.
            outRect.top = headerHeight(parent);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        TextView header = headerView(parent);
        CharSequence previousHeader = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            CharSequence title = sectionCallback.getSectionHeader(position);
            // first is true only for the first child, in the parent's child order, that has an
            // adapter position. Under sticky, its header is drawn even if that row is not a
            // section start; this is the pinned header.
            boolean first = previousHeader == null;
            // Other rows get a header only when they start a section and their title differs from
            // the previous row's. For example, with titles A, A, B where the first and third rows
            // start sections, headers are drawn on the first and third rows.
            if ((first && sticky) || (!TextUtils.equals(previousHeader, title) && sectionCallback.isSection(position))) {
                header.setText(title);
                header.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(headerHeight, View.MeasureSpec.EXACTLY));
                header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
                // For a row whose top is at 10px with a 40px header, top is -30. Sticky clamps
                // this to 0, so the header stays inside the list.
                int top = child.getTop() - headerHeight;
                // save and restore keep this translation from carrying over to the next header or
                // other drawing.
                c.save();
                c.translate(0, sticky ? Math.max(0, top) : top);
                header.draw(c);
                c.restore();
            }
            previousHeader = title;
        }
    }

    private int headerHeight(RecyclerView parent) {
        if (headerHeight == 0) {
            headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, headerOffset,
                    parent.getResources().getDisplayMetrics());
        }
        return headerHeight;
    }

    private TextView headerView(RecyclerView parent) {
        if (headerView == null) {
            // The padding set below is derived from headerHeight, so the height must be known
            // before the view is styled.
            headerHeight(parent);
            headerView = new TextView(parent.getContext());
            headerView.setGravity(Gravity.CENTER_VERTICAL);
            headerView.setTypeface(Typeface.DEFAULT_BOLD);
            headerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // For a 40px header, this gives 20px of padding on each side.
            int padding = headerHeight / 2;
            headerView.setPadding(padding, 0, padding, 0);
            headerView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.muso_black));
            headerView.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.muso_white));
        }
        return headerView;
    }

    /**
     * Positions are adapter positions. getSectionHeader is called for every visible row, not only
     * for section starts.
     */
    public interface SectionCallback {
        boolean isSection(int position);

        CharSequence getSectionHeader(int position);
    }
}

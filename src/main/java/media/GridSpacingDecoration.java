/*
 * Adds one fixed margin on all four sides of every item.
 */
package media;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even spacing of 4dp around every grid cell. */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public GridSpacingDecoration(Context context) {
        // 4dp in pixels, e.g. density 2.75 gives 11 px.
        space = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring cells each add their own margin, so the gap between cells is twice the
        // outer edge margin.
        outRect.set(space, space, space, space);
    }
}

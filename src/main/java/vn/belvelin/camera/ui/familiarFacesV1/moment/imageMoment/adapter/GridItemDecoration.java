/*
 * Adds spacing around the cells of a three-column grid, working out each cell's column from its
 * adapter position.
 */
package vn.belvelin.camera.ui.familiarFacesV1.moment.imageMoment.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount = 3;
    public final boolean includeEdge;
    public final int spacing;

    public GridItemDecoration(int spacing) {
        this.spacing = spacing;
        // This constructor is the only one, so includeEdge is false and only the else branch runs.
        this.includeEdge = false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            // Example with spacing 30: columns 0, 1 and 2 get left 0, 10, 20, right 30, 20, 10 and
            // bottom 15, 10, 5. Positions from 3 onward also get top 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - column * spacing / spanCount;
            if (position >= spanCount) outRect.top = spacing;
            outRect.bottom = outRect.right / 2;
        }
    }
}

/*
 * Lays out RecyclerView items as a linear list whose smooth scrolls end with the target item
 * snapped to the start edge. smoothScrollToPosition builds the inner scroller, which asks the
 * owning manager for the scroll direction and reports a start snap preference, then hands it to
 * startSmoothScroll. Predictive item animations are switched off for every list using this
 * manager.
 */
package vn.belvelin.camera.widgets.recycler;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false tells RecyclerView this manager takes no part in predictive item
        // animations, so no predictive pre-layout pass is run for it.
        return false;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        // A fresh scroller is built on each call from the RecyclerView's Context; the position is
        // passed on unchecked.
        PositionSmoothScroller smoothScroller =
                new PositionSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * Non-static so it can reach the enclosing manager's computeScrollVectorForPosition, which
     * gives the direction toward the target from the current first child and the layout direction.
     */
    public class PositionSmoothScroller extends LinearSmoothScroller {
        public PositionSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return CustomLinearLayoutManager.this
                    .computeScrollVectorForPosition(targetPosition);
        }

        // Aligns the target item with the top of the list.
        @Override
        public int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }
}

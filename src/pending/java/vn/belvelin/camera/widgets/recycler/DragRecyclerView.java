package vn.belvelin.camera.widgets.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

public class DragRecyclerView extends RecyclerView {
  public DragRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Tracks a single-finger drag across items that contain a child tagged with the touch tag; never
   * intercepts the gesture itself.
   */
  public static abstract class OnItemTouchMultiDragListener implements OnItemTouchListener {
    public final String touchTag = "touchable";

    public boolean tracking;
    public boolean dragStarted;
    public int pressedPosition, lastPosition;

    public int touchCount;

    /**
     * Uses raw screen coordinates against global visible bounds, so the check holds across nested
     * scrolling parents; returns false for no views.
     */
    public static boolean isTouchInside(final MotionEvent e, final View... views) {
      final Rect rect = new Rect();
      for (View itemView : views) {
        itemView.getGlobalVisibleRect(rect);
        if (rect.contains((int) e.getRawX(), (int) e.getRawY())) {
          return true;
        }
      }
      return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
      // Only single-pointer events are tracked; multi-finger events leave the state untouched.
      if (e.getPointerCount() > 1) {
        // Ignore multitouch
        return false;
      }

      int action = e.getAction();
      switch (action) {
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_POINTER_UP:
        case MotionEvent.ACTION_CANCEL:
          // On finger up or cancel, works out whether the release landed on an item's drag handle;
          // pressedPosition stays -1 otherwise.
          View viewUnder = recyclerView.findChildViewUnder(e.getX(), e.getY());
          RecyclerView.ViewHolder holder = null;
          pressedPosition = -1;

          View dragHandle;
          if (viewUnder != null) {
            if ((dragHandle = viewUnder.findViewWithTag(touchTag)) != null) {
              if (isTouchInside(e, dragHandle)) {
                holder = recyclerView.getChildViewHolder(viewUnder);
                pressedPosition = holder.getAdapterPosition();
              }
            }
          }

          if (touchCount == 1) {
            if (dragStarted && holder != null && pressedPosition != -1) {
              long time = Calendar.getInstance().getTimeInMillis();
            }
          }

          // Every gesture end resets tracking, so the next ACTION_DOWN starts a fresh drag.
          tracking = false;
          dragStarted = false;
          touchCount = 0;

          break;
          default:
            View viewUnder2 = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (viewUnder2 != null) {
              View dragHandle2 = viewUnder2.findViewWithTag(touchTag);
              if (dragHandle2 != null) {
                if (isTouchInside(e, dragHandle2)) {

                  int currentPosition = recyclerView.getChildViewHolder(viewUnder2).getAdapterPosition();
                  // Reports only when tracking begins or the finger crosses onto a different item,
                  // so repeated moves over one item fire once.
                  if (!tracking || (currentPosition != lastPosition)) {
                    // Skips items whose adapter position is not yet known, for example during a
                    // layout change.
                    if (currentPosition != RecyclerView.NO_POSITION) {
                      tracking = true;
                      long time = Calendar.getInstance().getTimeInMillis();

                      // A drag starts only on ACTION_DOWN over a handle; moves are reported only
                      // after that start.
                      if (action == MotionEvent.ACTION_DOWN) {
                        onDragStart(currentPosition);
                        dragStarted = true;
                      } else if (dragStarted && (action == MotionEvent.ACTION_MOVE)) {
                        onDragMove(currentPosition);
                      }

                      lastPosition = currentPosition;
                      touchCount++;
                    }
                  }
                } else {
                  // Leaving the handle, the item, or the list stops tracking, so re-entering the
                  // same item reports it again.
                  tracking = false;
                }
              } else {
                tracking = false;
              }
            } else {
              tracking = false;
            }
            break;
      }
      // Returning false lets the list keep scrolling and children keep receiving touches.
      return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {}

    @Override
    public final void onRequestDisallowInterceptTouchEvent( boolean disallowIntercept) {}

    public abstract void onDragMove( int position);

    public abstract void onDragStart( int position);
  }
}

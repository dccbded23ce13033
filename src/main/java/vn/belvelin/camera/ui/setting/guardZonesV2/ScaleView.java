/*
 * Draws a rectangular selection over a grid of fixed-size cells and lets the user change it by
 * touch. The rectangle lives in four public edge coordinates, which onDraw paints as a filled
 * zone, a one-pixel border and two corner handles. onTouchEvent rewrites those edges. A tap
 * outside the handles selects the tapped cell, a drag moves the top-left or bottom-right corner,
 * and release snaps the edges to the grid, clears too-small rectangles and reports the result to
 * the listener. A release after dragging a handle takes remainders by the cell size, so
 * setItemListWidth and setItemListHeight must give nonzero values before interaction.
 */
package vn.belvelin.camera.ui.setting.guardZonesV2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ftel.cmr.camera.R;

/**
 * Custom view for Scale selection area
 */
public class ScaleView extends View {

    /**
     * Edges are in view pixels. All four at zero means no selection: onDraw paints it transparent,
     * and touch release produces it when the rectangle ends up too small.
     */
    public int leftX = 0;
    public int topY = 0;
    public int rightX = 0;
    public int bottomY = 0;

    /**
     * Size of one grid cell in pixels. It is used to pick the tapped cell and as the snapping
     * step.
     */
    public int itemListWidth;
    public int itemListHeight;

    public final Rect bounds = new Rect();

    public final Paint zonePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * True when the current gesture began outside both handles. It keeps snapping off on release
     * and makes onDraw clear activeHandle.
     */
    public boolean idle = true;
    public boolean interactive;

    // -1 if not in TopLeft or BotRight handle, 0 if in TopLeft handle, 1 if in BotRight handle
    public int activeHandle;

    public ScaleViewListener listener;

    public ScaleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (idle) activeHandle = -1;    // No handle is active while idle
        bounds.top = topY;
        bounds.left = leftX;
        bounds.right = rightX;
        bounds.bottom = bottomY;

        // A zero rectangle hides the zone, border and handles. Handles are also hidden while one
        // is being dragged, so they show only at rest.
        boolean noScale = (leftX == 0 && rightX == 0 && topY == 0 && bottomY == 0);
        boolean noHandle = activeHandle != -1 || noScale;

        zonePaint.setColor(ContextCompat.getColor(getContext(), (noScale) ? R.color.transparent : R.color.color_guard_zone_v2));
        zonePaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(bounds, zonePaint);

        handlePaint.setColor(ContextCompat.getColor(getContext(), (noHandle) ? R.color.transparent : R.color.white));
        handlePaint.setStyle(Paint.Style.FILL);
        // Handles are circles of radius 16 pixels, centred on the top-left and bottom-right
        // corners.
        canvas.drawCircle(bounds.left, bounds.top, 16, handlePaint);
        canvas.drawCircle(bounds.right, bounds.bottom, 16, handlePaint);

        borderPaint.setColor(ContextCompat.getColor(getContext(), (noScale) ? R.color.transparent : R.color.white));
        // The border is four one-pixel strips along the edges, drawn over the filled zone.
        canvas.drawRect(leftX, topY, rightX, topY + 1, borderPaint);
        canvas.drawRect(leftX, topY, leftX + 1, bottomY, borderPaint);
        canvas.drawRect(rightX + 1, topY, rightX, bottomY, borderPaint);
        canvas.drawRect(leftX, bottomY - 1, rightX, bottomY, borderPaint);

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning false when not interactive lets the touch pass to views underneath and leaves
        // the rectangle unchanged.
        if (!interactive) return false;

        // Touch position
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();

        // Detect TopLeft handle touch
        boolean touchTopLeft = (touchX <= leftX && touchX >= leftX - 26)
                || (touchX >= leftX && touchX <= leftX + 26);
        // Together with the line above, this accepts a touch within 26 pixels of the corner on
        // both axes. For example, leftX 100 accepts x from 74 to 126.
        touchTopLeft = touchTopLeft && ((touchY <= topY && touchY >= topY - 26)
                || (touchY >= topY && touchY <= topY + 26));

        // Detect BotRight handle touch
        boolean touchBotRight = (touchX <= rightX && touchX >= rightX - 26)
                || (touchX >= rightX && touchX <= rightX + 26);
        touchBotRight = touchBotRight && ((touchY <= bottomY && touchY >= bottomY - 26)
                || (touchY >= bottomY && touchY <= bottomY + 26));

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // Action_Down -> Touch event started
                if (touchTopLeft) {
                    activeHandle = 0;
                    idle = false;
                } else if (touchBotRight) {
                    activeHandle = 1;
                    idle = false;
                } else {
                    idle = true;
                    activeHandle = -1;

                    // The tap selects the cell under the finger. With a width of 40, touchX 95
                    // gives leftX 95 - 15 = 80 and rightX 120. With no cell size set, the edges
                    // stay as they were.
                    if (itemListWidth != 0 && itemListHeight != 0) {
                        leftX = touchX - touchX % itemListWidth;
                        topY = touchY - touchY % itemListHeight;
                        rightX = leftX + itemListWidth;
                        bottomY = topY + itemListHeight;
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE: // Action_Move -> active handle is dragged
                // Only the dragged corner follows the finger, so it can cross the opposite corner;
                // release sorts the edges again.
                if (activeHandle == 0) {
                    leftX = touchX;
                    topY = touchY;
                } else if (activeHandle == 1) {
                    rightX = touchX;
                    bottomY = touchY;
                }
                break;

            case MotionEvent.ACTION_UP: // Action_Up -> Touch event is finished
                // If the top-left corner was dragged past the bottom-right one, the old right or
                // bottom edge becomes the new left or top, and the release position becomes the
                // far edge. The next branch mirrors this for the bottom-right corner.
                if (activeHandle == 0) {
                    if (leftX > rightX) {
                        leftX = rightX;
                        rightX = touchX;
                    }
                    if (topY > bottomY) {
                        topY = bottomY;
                        bottomY = touchY;
                    }
                } else if (activeHandle == 1) {
                    if (leftX > rightX) {
                        rightX = leftX;
                        leftX = touchX;
                    }
                    if (topY > bottomY) {
                        bottomY = topY;
                        topY = touchY;
                    }
                }



                // Only the vertical edges are clamped, the bottom to the view height and the top
                // to zero.
                if (bottomY > getHeight()) bottomY = getHeight();
                if (topY < 0) topY = 0;

                // Snap the edges to the nearest grid lines
                if (!idle) {
                    // Each edge rounds to the nearest grid line, with ties going down. With a
                    // width of 40, 57 has remainder 17 and snaps to 40, while 65 has remainder 25
                    // and snaps to 40 - 25 + 65 = 80.
                    int leftMod = leftX % itemListWidth;
                    if (leftMod != 0) {
                        if (leftMod <= itemListWidth / 2) leftX = leftX - leftMod;
                        else leftX = itemListWidth - leftMod + leftX;
                    }

                    int topMod = topY % itemListHeight;
                    if (topMod != 0) {
                        if (topMod <= itemListHeight / 2) topY = topY - topMod;
                        else topY = itemListHeight - topMod + topY;
                    }

                    int rightMod = rightX % itemListWidth;
                    if (rightMod != 0) {
                        if (rightMod <= itemListWidth / 2) rightX = rightX - rightMod;
                        else rightX = itemListWidth - rightMod + rightX;
                    }

                    int bottomMod = bottomY % itemListHeight;
                    if (bottomMod != 0) {
                        if (bottomMod <= itemListHeight / 2) bottomY = bottomY - bottomMod;
                        else bottomY = itemListHeight - bottomMod + bottomY;
                    }

                }

                // A rectangle narrower or shorter than half a cell is cleared to all zeros, and
                // the listener receives that as an empty selection.
                if (rightX - leftX < itemListWidth / 2 || bottomY - topY < itemListHeight / 2) {
                    leftX = rightX = topY = bottomY = 0;
                }

                activeHandle = -1; // Active handle reset
                // The listener hears every release, including taps that only selected a cell.
                if (listener != null)
                    listener.onRectChanged(leftX, topY, rightX, bottomY, itemListHeight);

                break;
        }
        // Every handled event redraws. Returning true keeps this view receiving the rest of the
        // gesture.
        invalidate();
        return true;
    }

    public int getBottomY() {
        return bottomY;
    }

    public int getLeftX() {
        return leftX;
    }

    public int getRightX() {
        return rightX;
    }

    public int getTopY() {
        return topY;
    }

    /**
     * The edge setters change the rectangle without invalidating, so the change shows on the next
     * draw.
     */
    public void setBottomY(int bottomY) {
        this.bottomY = bottomY;
    }

    public void setItemListHeight(int itemListHeight) {
        this.itemListHeight = itemListHeight;
    }

    public void setItemListWidth(int itemListWidth) {
        this.itemListWidth = itemListWidth;
    }

    public void setLeftX(int leftX) {
        this.leftX = leftX;
    }

    public void setListener(ScaleViewListener listener) {
        this.listener = listener;
    }

    public void setRightX(int rightX) {
        this.rightX = rightX;
    }

    public void setTopY(int topY) {
        this.topY = topY;
    }

    /**
     * Listener notified when the selected area of ScaleView changes
     */
    public interface ScaleViewListener {

        /**
         * Update information when Scale position changed
         *
         * @param topLeftX   top left x of rectangle
         * @param topLeftY   top left y of rectangle
         * @param botRightX  bottom right x of rectangle
         * @param botRightY  bottom right y of rectangle
         * @param itemHeight height of one grid cell
         */
        void onRectChanged(int topLeftX, int topLeftY, int botRightX, int botRightY, int itemHeight);

    }

}

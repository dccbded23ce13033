package vn.belvelin.camera.presentation.core.adapter.viewHolder;

/**
 * Margins of a header row in pixels: top, bottom, and the same value on the left and right.
 */
public class MarginHeaderParam {
    public final int top;
    public final int bottom;
    public final int left;
    public final int right;

    public MarginHeaderParam(int top, int bottom, int horizontal) {
        this.top = top;
        this.bottom = bottom;
        this.left = horizontal;
        this.right = horizontal;
    }
}

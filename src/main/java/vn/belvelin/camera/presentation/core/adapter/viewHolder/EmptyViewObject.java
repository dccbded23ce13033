/*
 * Holds the type, title resource and icon resource for one empty-state row; the adapter's diff
 * compares only the type.
 */
package vn.belvelin.camera.presentation.core.adapter.viewHolder;

public class EmptyViewObject {
    public final int titleRes;
    public final int iconRes;
    public int type = 0;

    public EmptyViewObject(int type, int titleRes, int iconRes) {
        this.type = type;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}

/*
 * Abstract binding for a layout with a list, a title and a view whose visibility follows the
 * hidden flag. The subclass implements setHidden and applies the value to hideableView on the next
 * binding pass.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetReviewOrderCameraActiveBinding extends ViewDataBinding {

    public final RecyclerView rvList;
    public final TextView tvTitle;
    /**
     * Holds the last value passed to setHidden. A null value is bound as false.
     */
    public Boolean mHidden;
    public final View hideableView;

    public BottomSheetReviewOrderCameraActiveBinding(Object dataBindingComponent, View view, RecyclerView recyclerView, TextView textView, View view2) {
        super(dataBindingComponent, view, 0);
        this.rvList = recyclerView;
        this.tvTitle = textView;
        this.hideableView = view2;
    }


    public Boolean getHidden() {
        return mHidden;
    }
    public abstract void setHidden(Boolean hide);
}

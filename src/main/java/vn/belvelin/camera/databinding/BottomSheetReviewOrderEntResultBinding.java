/*
 * Abstract binding for a result sheet with a title, a content text and a two-button row. The
 * subclass shows the held title in titleView and toggles the left button from the held flag, each
 * under its own dirty bit.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyTwoButtonApp;

public abstract class BottomSheetReviewOrderEntResultBinding extends ViewDataBinding {

    /**
     * A null value reaches setVisibleButtonLeft as false.
     */
    public Boolean mLeftButtonVisible;
    public final TextView titleView;
    public final MyTwoButtonApp myTwoButton;
    public final TextView contentView;
    public String mTitle;

    public BottomSheetReviewOrderEntResultBinding(Object dataBindingComponent, View view, MyTwoButtonApp myTwoButtonApp, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, 0);
        this.myTwoButton = myTwoButtonApp;
        this.contentView = textView;
        this.titleView = textView2;
    }


    public Boolean getLeftButtonVisible() {
        return mLeftButtonVisible;
    }
    public abstract void setLeftButtonVisible(Boolean leftButtonVisible);


    public String getTitle() {
        return mTitle;
    }
    public abstract void setTitle(String title);
}

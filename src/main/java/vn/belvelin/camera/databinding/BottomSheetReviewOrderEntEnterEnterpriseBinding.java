/*
 * Abstract binding for a sheet with an enterprise name input and two buttons. The subclass
 * attaches the held left and right click listeners to leftButton and rightButton during binding.
 * Each listener has its own dirty bit, so one can change without rebinding the other.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public abstract class BottomSheetReviewOrderEntEnterEnterpriseBinding extends ViewDataBinding {

    public final AppCompatButton leftButton;
    /**
     * Set it through setLeftClickListener. A null value is passed on to the button unchanged.
     */
    public View.OnClickListener mLeftClickListener;
    public View.OnClickListener mRightClickListener;
    public final AppCompatButton rightButton;
    public final MyInputLayoutV2 entNameInput;

    public BottomSheetReviewOrderEntEnterEnterpriseBinding(Object dataBindingComponent, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, MyInputLayoutV2 myInputLayoutV2) {
        super(dataBindingComponent, view, 0);
        this.leftButton = appCompatButton;
        this.rightButton = appCompatButton2;
        this.entNameInput = myInputLayoutV2;
    }


    public View.OnClickListener getLeftClickListener() {
        return mLeftClickListener;
    }
    public abstract void setLeftClickListener(View.OnClickListener onClickListener);


    public View.OnClickListener getRightClickListener() {
        return mRightClickListener;
    }
    public abstract void setRightClickListener(View.OnClickListener onClickListener);
}

/*
 * Abstract binding for a notice row in the gift-code list: it holds only the Choose.Notice whose
 * text the subclass displays.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.ui.reviewOrder.model.Choose;

public abstract class ItemGiftcodeNoticeBinding extends ViewDataBinding {
    /**
     * Current notice; null until setNotice is called.
     */
    public Choose.Notice mNotice;

    public ItemGiftcodeNoticeBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public Choose.Notice getNotice() {
        return mNotice;
    }

    public abstract void setNotice(Choose.Notice notice);
}

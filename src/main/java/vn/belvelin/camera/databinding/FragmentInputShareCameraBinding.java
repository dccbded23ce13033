/*
 * Holds the share-camera input screen's two MyInputLayoutV2 fields and its button. Both inputs
 * share one type, so callers must pass them in first-then-second order or the fields swap
 * silently. The 0 passed upward means there are no observed local fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public abstract class FragmentInputShareCameraBinding extends ViewDataBinding {
    public final MyInputLayoutV2 inputFirst;
    public final MyInputLayoutV2 inputSecond;
    public final MyButtonApp button;

    public FragmentInputShareCameraBinding(Object _bindingComponent, View _root
        , MyInputLayoutV2 inputFirst
        , MyInputLayoutV2 inputSecond
        , MyButtonApp button
    ) {
        super(_bindingComponent, _root, 0);
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.button = button;
    }

}

/*
 * Base binding for the grid video item, holding its AutoFitFrameLayout as the single named view,
 * set once in the constructor.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.scanQr.AutoFitFrameLayout;

public abstract class ItemGridVideoViewV2Binding extends ViewDataBinding {
    public ItemGridVideoViewV2Binding(Object _bindingComponent, View _root,
                                         AutoFitFrameLayout frameLayout) {
        super(_bindingComponent, _root, 0
        );
        this.frameLayout = frameLayout;
    }
    public final vn.belvelin.camera.widgets.scanQr.AutoFitFrameLayout frameLayout;
}

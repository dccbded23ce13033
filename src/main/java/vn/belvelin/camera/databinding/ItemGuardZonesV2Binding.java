/*
 * Base binding for the second guard-zones item layout, exposing its FrameLayout container and no
 * variables.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemGuardZonesV2Binding extends ViewDataBinding {
    public ItemGuardZonesV2Binding(Object _bindingComponent, View _root,
                                      FrameLayout itemContainer) {
        super(_bindingComponent, _root, 0
        );
        this.itemContainer = itemContainer;
    }
    public final android.widget.FrameLayout itemContainer;
}

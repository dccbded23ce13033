/*
 * Abstract binding for a privacy review device row that exposes no views and no observable local
 * fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPrivacyReviewModeDevicesBinding extends ViewDataBinding {
    public ItemPrivacyReviewModeDevicesBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }
}

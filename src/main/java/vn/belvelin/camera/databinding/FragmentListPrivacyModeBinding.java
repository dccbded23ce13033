/*
 * Holds no view fields for the privacy mode list layout and observes no local fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentListPrivacyModeBinding extends ViewDataBinding {

    public FragmentListPrivacyModeBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }

}

/*
 * Base binding for the error screen; it exposes no views and tracks no observable fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ErrorMomentFragmentBinding extends ViewDataBinding {

    public ErrorMomentFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}

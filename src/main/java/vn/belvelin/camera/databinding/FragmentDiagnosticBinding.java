/*
 * Holds two FrameLayout references from this layout, assigned once by the subclass into final
 * fields. The zero passed upward means the base class tracks no observable fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDiagnosticBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout loadingFrame;

    @NonNull
    public final FrameLayout anchorFrame;

    public FragmentDiagnosticBinding(Object _bindingComponent, View _root, FrameLayout loadingFrame, FrameLayout anchorFrame) {
        super(_bindingComponent, _root, 0);
        this.loadingFrame = loadingFrame;
        this.anchorFrame = anchorFrame;
    }
}

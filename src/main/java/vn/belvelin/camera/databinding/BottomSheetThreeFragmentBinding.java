/*
 * Plain binding for a sheet with a title, a description and a button, exposing the three views
 * with no bound variables.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyButtonApp;

public abstract class BottomSheetThreeFragmentBinding extends ViewDataBinding {

    public final MyButtonApp button;
    public final TextView descriptionView;
    public final TextView titleView;

    /**
     * The first text view becomes titleView and the second becomes descriptionView.
     */
    public BottomSheetThreeFragmentBinding(Object dataBindingComponent, View view, MyButtonApp myButtonApp, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, 0);
        this.button = myButtonApp;
        this.titleView = textView;
        this.descriptionView = textView2;
    }
}

/*
 * Declares the abstract binding for the add-place-name screen. It holds a text input layout, a
 * button, a toolbar and a header, which a subclass finds in the inflated view and passes to the
 * constructor. Each is stored once in a final field.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;
import vn.belvelin.camera.widgets.textview.MyHeaderTextView;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public abstract class FragmentSmeAddPlaceNameBinding extends ViewDataBinding {

    @NonNull
    public final MyInputLayoutV2 placeInput;

    @NonNull
    public final MyButtonApp button;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final MyHeaderTextView headerText;

    /**
     * Parameter names differ from field names: etPlaceName goes to placeInput, myButton to button,
     * myToolbar to toolbar and myTvHeader to headerText.
     */
    public FragmentSmeAddPlaceNameBinding(Object _bindingComponent, View _root,
            MyInputLayoutV2 etPlaceName, MyButtonApp myButton,
            MyToolbar myToolbar, MyHeaderTextView myTvHeader) {
        // The 0 means the layout has no observable fields for ViewDataBinding to track.
        super(_bindingComponent, _root, 0);
        this.placeInput = etPlaceName;
        this.button = myButton;
        this.toolbar = myToolbar;
        this.headerText = myTvHeader;
    }
}

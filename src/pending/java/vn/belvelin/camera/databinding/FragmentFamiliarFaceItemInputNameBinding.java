package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.InputProfile;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

/**
 * Typed view holder for the name row, with the input layout and its label; no observable fields
 * are declared.
 */
public abstract class FragmentFamiliarFaceItemInputNameBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public InputProfile.InputName mName;
    public final MyInputLayoutV2 inputLayout;
    public final TextView label;

    public FragmentFamiliarFaceItemInputNameBinding(Object _bindingComponent, View _root
        , MyInputLayoutV2 inputLayout
        , TextView label
        ) {
        super(_bindingComponent, _root, 0);
        this.inputLayout = inputLayout;
        this.label = label;
    }
    /**
     * Passing null is allowed; the implementation then shows null text.
     */
    public abstract void setName(InputProfile.InputName name);
}

/*
 * Base binding for the moment-filter header item, holding its single TextView textFilterMoment,
 * set once in the constructor.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderFilterMomentBinding extends ViewDataBinding {
    public ItemHeaderFilterMomentBinding(Object _bindingComponent, View _root,
                                            TextView textFilterMoment) {
        super(_bindingComponent, _root, 0
        );
        this.textFilterMoment = textFilterMoment;
    }
    public final android.widget.TextView textFilterMoment;
}

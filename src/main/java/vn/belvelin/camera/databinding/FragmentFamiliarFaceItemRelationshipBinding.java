/*
 * Declares the binding for the relationship row: two chips, a label, a relationship value and a
 * Function1 callback. inflate builds it from this row's layout with the default component.
 * Subclasses supply both setters and decide how the chip taps reach the callback.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import kotlin.jvm.functions.Function1;

import vn.belvelin.camera.presentation.entities.InputProfile;
import vn.belvelin.camera.widgets.CustomChipView;

public abstract class FragmentFamiliarFaceItemRelationshipBinding extends ViewDataBinding {

    /**
     * No observable fields are watched, consistent with the 0 passed to super.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * Declared as the raw Function1 type, so its argument and result types are not checked here.
     */
    public Function1 mListener;

    /**
     * Last value given to setRelationship; it is null until set.
     */
    public InputProfile.InputRelationship mRelationship;

    /**
     * The chips and the label are fixed at construction.
     */
    public final CustomChipView firstChip;
    public final CustomChipView secondChip;
    public final TextView label;

    public FragmentFamiliarFaceItemRelationshipBinding(Object _bindingComponent, View _root
        , CustomChipView firstChip
        , CustomChipView secondChip
        , TextView label
        ) {
        // 0 watched observable fields.
        super(_bindingComponent, _root, 0);
        this.firstChip = firstChip;
        this.secondChip = secondChip;
        this.label = label;
    }
    public Function1 getListener() {
        return mListener;
    }

    /**
     * The subclass stores the callback. Whether setting it causes any view update is up to that
     * subclass.
     */
    public abstract void setListener(Function1 Listener);

    public InputProfile.InputRelationship getRelationship() {
        return mRelationship;
    }

    /**
     * The subclass stores the value and schedules a rebind.
     */
    public abstract void setRelationship(InputProfile.InputRelationship relationship);

    public static FragmentFamiliarFaceItemRelationshipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns its generated binding.
        return ViewDataBinding.<FragmentFamiliarFaceItemRelationshipBinding>inflateInternal(inflater, R.layout.fragment_familiar_face_item_relationship, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

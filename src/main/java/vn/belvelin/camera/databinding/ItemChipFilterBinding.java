/*
 * Base binding type for a filter chip, exposing the label text view and holding three variables:
 * the chip info, the view-holder callback and the item position. Getters return the fields, and
 * the setters are left abstract for the concrete binding.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.ChipInfo;
import vn.belvelin.camera.ui.filter.chips.adapter.ChipViewHolder;

public abstract class ItemChipFilterBinding extends ViewDataBinding {
    public final TextView label;
    public ChipInfo mChipInfo;
    public ChipViewHolder.Callback mCallback;
    /**
     * Holds 0 until setPosition is called.
     */
    public int mPosition;

    public ItemChipFilterBinding(Object _bindingComponent, View _root,
        TextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

    public ChipInfo getChipInfo() {
        return mChipInfo;
    }

    public abstract void setChipInfo(ChipInfo chipInfo);

    public ChipViewHolder.Callback getCallback() {
        return mCallback;
    }

    public abstract void setCallback(ChipViewHolder.Callback callback);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setPosition(int position);
}

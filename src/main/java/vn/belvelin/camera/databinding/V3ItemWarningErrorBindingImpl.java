/*
 * Shows one WarningError in an item row: an image loaded from its url with a fallback drawable,
 * and a title and subtitle with their own text appearances. setWarningError stores the value, sets
 * bit 0x1 and requests a rebind. executeBindings then reads every property at once and updates all
 * the views together, hiding a text view whose string is empty.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.presentation.entities.WarningError;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

public class V3ItemWarningErrorBindingImpl extends V3ItemWarningErrorBinding {

    public V3ItemWarningErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, filled from layout tags: 0 root layout, 1 icon, 2 title, 3 subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private V3ItemWarningErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; both it and the value bit 0x1 fall under the 0x3
                // mask, so either one refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 163 matches the id setWarningError passes to notifyPropertyChanged; other ids return
        // false.
        if (163 == variableId) {
            setWarningError((WarningError) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setWarningError(WarningError WarningError) {
        this.mWarningError = WarningError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so a value set after this point is bound
            // on the next pass.
            mDirtyFlags = 0;
        }
        WarningError warningError = this.mWarningError;
        java.lang.String warningErrorTitle = null;
        int warningErrorTitleTextAppearance = 0;
        java.lang.String warningErrorUrl = null;
        int warningErrorErrorDrawable = 0;
        java.lang.String warningErrorContent = null;
        int warningErrorContentTextAppearance = 0;
        // These defaults stand when warningError is null: no url, drawable 0, null texts and both
        // text views hidden.
        boolean showTitle = false;
        boolean showContent = false;

        if ((dirtyFlags & 0x3L) != 0 && warningError != null) {
                warningErrorTitle = warningError.getTitle();
                warningErrorUrl = warningError.getUrl();
                warningErrorTitleTextAppearance = warningError.getIdTextAppearanceTitle();
                warningErrorErrorDrawable = warningError.getErrorDrawable();
                // isNotEmpty is false for null and for an empty string, so a title of "" hides the
                // title view while its text is still set.
                showTitle = StringUtils.isNotEmpty(warningErrorTitle);
                warningErrorContent = warningError.getContent();
                showContent = StringUtils.isNotEmpty(warningErrorContent);
                warningErrorContentTextAppearance = warningError.getIdTextAppearanceContent();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every pass whose flags match, including one with a null value, which passes
            // a null url and a 0 fallback.
            BindingAdaptersKt.loadImageWithFallback(this.icon, warningErrorUrl, warningErrorErrorDrawable, null, null);
            TextViewBindingAdapter.setText(this.subtitleView, warningErrorContent);
            BindingAdaptersKt.setTextAppearanceCompat(this.subtitleView, warningErrorContentTextAppearance);
            BindingAdaptersKt.setVisible(this.subtitleView, showContent);
            TextViewBindingAdapter.setText(this.titleView, warningErrorTitle);
            BindingAdaptersKt.setTextAppearanceCompat(this.titleView, warningErrorTitleTextAppearance);
            BindingAdaptersKt.setVisible(this.titleView, showTitle);
        }
    }

    /**
     * All ones at construction, until invalidateAll sets 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): warningError
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Renders a settings row from its stored values. Each setter stores its value, ORs one bit into
 * mDirtyFlags, notifies its property id and requests a rebind. executeBindings then takes and
 * clears the flags and updates only the views whose bit, or the full-rebind bit 0x100, is set.
 * setVariable sends generic variable ids to the same setters, so both paths share this flow. Every
 * read and write of mDirtyFlags sits inside synchronized(this), so a setter that overlaps a pass
 * cannot lose its bit.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.belvelin.camera.utils.binding.BindingAdaptersKt;
import vn.belvelin.camera.utils.binding.TextViewBindingAdapterKt;

public class SettingViewBindingImpl extends SettingViewBinding {

    public SettingViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Six slots, all found through layout tags because no id map is passed: 0 content, 1
        // title, 2 subtitle, 3 caption, 4 icon, 5 icon view.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, null, null));
    }
    private SettingViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[0]
            , (View) bindings[5]
            );
        // The tags the views were located by are cleared once the views are held in fields.
        this.icon.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        this.contentView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(roots);
        // Sets the full-rebind bit, so the first pass applies every value, even ones still null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x100, so this refreshes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged, for example 147 for the
        // title; an unlisted id returns false so the caller knows this binding does not own it.
        if (150 == variableId) {
            setHidden((java.lang.Boolean) variable);
        }
        else if (147 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (145 == variableId) {
            setCaptionColor((java.lang.Integer) variable);
        }
        else if (143 == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else if (144 == variableId) {
            setIconTint((java.lang.Integer) variable);
        }
        else if (146 == variableId) {
            java.lang.Integer iconAngle = (java.lang.Integer) variable;
        }
        else if (148 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setCaption((java.lang.String) variable);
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
    public final void setTitleColor(java.lang.Integer TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            // Bit 0x8 is tested by the 0x108 mask in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public final void setHidden(java.lang.Boolean Collapsed) {
        this.mHidden = Collapsed;
        synchronized(this) {
            // Bit 0x1 drives the visibility of the title and content views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public final void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public final void setCaptionColor(java.lang.Integer CaptionColor) {
        this.mCaptionColor = CaptionColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public final void setIconTint(java.lang.Integer IconTint) {
        this.mIconTint = IconTint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public final void setCaption(java.lang.String Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public final void clearValues() {}

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setter running afterwards keeps
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released, so the pass uses whatever is stored at this
        // moment.
        java.lang.Boolean collapsed = this.mHidden;
        java.lang.String title = this.mTitle;
        java.lang.Integer captionColor = this.mCaptionColor;
        java.lang.Integer titleColor = this.mTitleColor;
        java.lang.Integer iconTint = this.mIconTint;
        java.lang.String subtitle = this.mSubtitle;
        java.lang.String caption = this.mCaption;
        boolean notCollapsed = false;
        int androidxDatabindingViewDataBindingSafeUnboxIconTint2 = 0;

        // Example: after setHidden(null) the flags are 0x1; 0x1 & 0x101 is nonzero, safeUnbox
        // turns null into false and notCollapsed becomes true, so both views below become visible.
        if ((dirtyFlags & 0x101L) != 0) {
                notCollapsed = !ViewDataBinding.safeUnbox(collapsed);
        }
        // A null tint unboxes to 0 before it reaches setTint.
        if ((dirtyFlags & 0x110L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIconTint2 = ViewDataBinding.safeUnbox(iconTint);
        }
        // Example: setTitle alone leaves 0x2; 0x2 & 0x102 updates the title text, while 0x2 &
        // 0x101 is zero, so visibility is left alone.
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            BindingAdaptersKt.setVisible(this.titleView, notCollapsed);
            BindingAdaptersKt.setVisible(this.contentView, notCollapsed);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.subtitleView, titleColor);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.captionView, caption);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.captionView, captionColor);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            BindingAdaptersKt.setTint(androidxDatabindingViewDataBindingSafeUnboxIconTint2, this.iconView);
        }
    }

    /**
     * Starts with all bits set, so a pass before invalidateAll still counts as pending and every
     * mask matches.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collapsed
        flag 1 (0x2L): title
        flag 2 (0x4L): captionColor
        flag 3 (0x8L): titleColor
        flag 4 (0x10L): iconTint
        flag 6 (0x40L): subtitle
        flag 7 (0x80L): caption
        flag 8 (0x100L): null
    flag mapping end*/
}

/*
 * Drives the player's bottom bar from three variables. Each setter stores its value, ORs its own
 * dirty bit, notifies the property id and requests a rebind, while invalidateAll sets 0x8 so that
 * every mask below matches. executeBindings snapshots and clears the flags under the lock. It then
 * updates only what the set bits touch: the main button's icon and enabled state, the manual
 * icon's image, and the listener on the left, main and next buttons.
 */
package vn.belvelin.camera.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.zxing.R;

import vn.belvelin.camera.ui.playerTest.view.BottomRecordImageView;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

public class BottomNavigationPlayerViewBindingImpl extends BottomNavigationPlayerViewBinding {

    // bits 0-2: mainEnabled, manualEnabled and clickListener changed; bit 3: full rebind requested;
    // bits 4-7 record which icon branch was taken
    public long dirtyFlags = -1;

    public BottomNavigationPlayerViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, null, null));
    }

    /**
     * bindings[0] is the left button, 1 the container, 2 the next button, 3 the manual icon and 4
     * the main button. The casts throw ClassCastException if the mapped views are not of these
     * types.
     */
    private BottomNavigationPlayerViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , (AppCompatImageView) bindings[0]
            , (BottomRecordImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[1]
            );

        this.leftButton.setTag(null);
        this.manualIcon.setTag(null);
        this.mainButton.setTag(null);
        this.nextButton.setTag(null);
        this.container.setTag(null);
        setRootTag(roots);

        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 79, 80 and 92 are the ones each setter passes to notifyPropertyChanged; unknown ids
        // return false and change nothing.
        if (79 == variableId) {
            setMainEnabled((Boolean) variable);
        }
        else if (80 == variableId) {
            setManualEnabled((Boolean) variable);
        }
        else if (92 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setMainEnabled(Boolean MainEnabled) {
        this.mMainEnabled = MainEnabled;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void setManualEnabled(Boolean ManualEnabled) {
        this.mManualEnabled = ManualEnabled;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean mainEnabled = mMainEnabled;
        Drawable mainButtonAndroidMainIcon = null;
        Boolean manualEnabled = mManualEnabled;
        Drawable manualIconAndroidMainIcon = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x9 matches a main-enabled change or a full rebind. Example: after only
        // setMainEnabled(false), flags are 0x1. 0x1 & 0x9 is nonzero, so the disabled main icon is
        // chosen, while 0x1 & 0xa and 0x1 & 0xc are zero, so the manual icon and the listeners
        // keep their previous state.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(ViewDataBinding.safeUnbox(mainEnabled)) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // safeUnbox turns a null Boolean into false, so an unset mainEnabled shows the
                // disabled drawable.
                mainButtonAndroidMainIcon = ViewDataBinding.safeUnbox(mainEnabled) ? AppCompatResources.getDrawable(mainButton.getContext(), R.drawable.ic_media_player_24h_camera) : AppCompatResources.getDrawable(mainButton.getContext(), R.drawable.ic_media_player_24h_camera_disable);
        }
        // 0xa matches a manual-enabled change or a full rebind; as with the main button, a null
        // value selects the disabled manual drawable.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(ViewDataBinding.safeUnbox(manualEnabled)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                manualIconAndroidMainIcon = ViewDataBinding.safeUnbox(manualEnabled) ? AppCompatResources.getDrawable(manualIcon.getContext(), R.drawable.ic_media_player_manual_camera) : AppCompatResources.getDrawable(manualIcon.getContext(), R.drawable.ic_media_player_manual_camera_disable);
        }
        // 0xc matches a listener change or a full rebind; the manual icon is not given the
        // listener here.
        if ((dirtyFlags & 0xcL) != 0) {
            this.leftButton.setOnClickListener(clickListener);
            this.mainButton.setOnClickListener(clickListener);
            this.nextButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.manualIcon.setImageDrawable(manualIconAndroidMainIcon);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The icon and setEnabledSafe share the 0x9 mask, so both follow the same mainEnabled
            // value in each pass; setEnabledSafe receives the raw Boolean, which may be null.
            this.mainButton.setImageDrawable(mainButtonAndroidMainIcon);
            BindingAdaptersKt.setEnabledSafe(this.mainButton, mainEnabled);
        }
    }
}

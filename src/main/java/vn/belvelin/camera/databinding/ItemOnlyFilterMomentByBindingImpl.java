/*
 * Binds a ChipInfo to a filter chip's label and icon, and routes clicks on the root layout to the
 * bound callback. Bits in mDirtyFlags are 0x2 for the callback, 0x4 for the ChipInfo and 0x8 for a
 * full refresh, which the constructor sets through invalidateAll. The click listener is one fixed
 * object, mCallback1, built in the constructor. mCallback is read only when a click arrives.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.belvelin.camera.generated.callback.OnClickListener;
import vn.belvelin.camera.presentation.entities.ChipInfo;
import vn.belvelin.camera.ui.filter.only.OnlyFilerViewHolder;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

public class ItemOnlyFilterMomentByBindingImpl extends ItemOnlyFilterMomentByBinding implements OnClickListener.Listener {

  // listeners
  public final OnClickListener mCallback1;

  public ItemOnlyFilterMomentByBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots, all tagged, and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private ItemOnlyFilterMomentByBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.iconView.setTag(null);
    this.labelView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Called after mCallback1 is created so the first full pass has a listener to attach to the
    // root.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
      // Id 122 writes the position field directly, with no flag or rebind, and ids 16 and 21 go
      // through their setters. Other ids report false. Unboxing the Integer means a null value
      // throws.
      if (122 == variableId) {
        this.mPosition = (Integer) variable;
      }
      else if (16 == variableId) {
        setCallback((OnlyFilerViewHolder.Callback) variable);
      }
      else if (21 == variableId) {
        setChipInfo((ChipInfo) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setPosition(int Position) {
    this.mPosition = Position;
  }
  @Override
  public final void setCallback(OnlyFilerViewHolder.Callback Callback) {
    this.mCallback = Callback;
    // Sets the callback bit, but no step of executeBindings tests 0x2, so the pass changes no
    // view. The new callback takes effect on the next click.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public final void setChipInfo(ChipInfo ChipInfo) {
    this.mChipInfo = ChipInfo;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String chipInfoChipName = null;
    boolean chipInfoIsActive = false;
    ChipInfo chipInfo = mChipInfo;

    // Mask 0xc is the ChipInfo bit or the full bit. The flag is inverted before use: an active
    // chip passes false to setVisibilityDeferred and an inactive one true. A null ChipInfo counts
    // as inactive, giving true with a null label.
    if ((dirtyFlags & 0xcL) != 0) {

            if (chipInfo != null) {
              // read chipInfo.chipName
              chipInfoChipName = chipInfo.getChipName();
              // read chipInfo.isActive
              chipInfoIsActive = chipInfo.isActive();
            }
        // read !chipInfo.isActive
        chipInfoIsActive = !chipInfoIsActive;
    }
    // Only the full refresh attaches the listener, since mCallback1 never changes.
    if ((dirtyFlags & 0x8L) != 0) {

      this.rootLayout.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      BindingAdaptersKt.setVisibilityDeferred(this.iconView, chipInfoIsActive);
      TextViewBindingAdapter.setText(this.labelView, chipInfoChipName);
    }
  }

  /**
   * mCallback is read once into a local so the null test and the call see the same reference. With
   * no callback the click is dropped, and the argument is ignored.
   */
  @Override
  public final void _internalCallbackOnClick(int callbackArg_0) {
    // localize variables for thread safety
    OnlyFilerViewHolder.Callback callback = mCallback;
    // callback != null
    boolean callbackJavaLangObjectNull = false;
    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {


      callback.onClick();
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

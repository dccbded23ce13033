/*
 * Routes clicks on helperText to whichever Function0 is stored in mListener. One OnClickListener,
 * mCallback1, is attached during a full rebind and forwards clicks to _internalCallbackOnClick,
 * which reads mListener only at click time. Because of this, replacing the listener through
 * setListener takes effect without reattaching anything.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.generated.callback.OnClickListener;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class FragmentRenameProfileBindingImpl extends FragmentRenameProfileBinding implements OnClickListener.Listener {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar_rename, 2);
    sViewsWithIds.put(R.id.text_header, 3);
    sViewsWithIds.put(R.id.ipl_name, 4);
    sViewsWithIds.put(R.id.coordinator_snack_bar, 5);
    sViewsWithIds.put(R.id.btn_update_rename, 6);
    sViewsWithIds.put(R.id.text_helper, 7);
  }

  // bit 0: listener changed, bit 1: full rebind
  public long mDirtyFlags = -1L;

  public final OnClickListener mCallback1;

  public FragmentRenameProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private FragmentRenameProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // helperText comes from slot 1, which has no entry in sViewsWithIds, so mapBindings finds that
    // view by its tag; the tag is cleared right after.
    super(bindingComponent, root
        , (ButtonProgressBarView) bindings[6]
        , (MyInputLayoutV2) bindings[4]
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.helperText.setTag(null);
    setRootTag(root);
    // Created before invalidateAll, so the handler already exists when the scheduled rebind
    // attaches it.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 64 is the same id that setListener passes to notifyPropertyChanged. Any other id returns
    // false, so callers know the value was not taken.
    if (64 == variableId) {
      setListener((Function0) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setListener(@Nullable Function0 Listener) {
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(64);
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
    // Example: invalidateAll leaves 0x2, and 0x2 & 0x2 attaches the handler. A later setListener
    // leaves only 0x1, which skips this step, since mCallback1 already reads the new listener when
    // clicked.
    if ((dirtyFlags & 0x2L) != 0) {
        this.helperText.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // Copied to a local once, so the value checked for null is the same one invoked. With no
    // listener the click does nothing, and sourceId is never consulted.
    Function0 listener = mListener;
    if (listener != null) {
        listener.invoke();
    }
  }
}

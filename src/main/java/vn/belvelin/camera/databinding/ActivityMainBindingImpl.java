/*
 * Concrete binding for the main activity layout that wires its button to a click action. The
 * constructor maps five slots, creates one OnClickListener and invalidates; the first
 * executeBindings attaches that listener to the button, and each click goes through
 * _internalCallbackOnClick, which reads the current action at click time, so replacing the action
 * later needs no new listener.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ftel.cmr.camera.R;

import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.generated.callback.OnClickListener;

public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_pager2, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.coordinator_snack_bar, 4);
  }

  /**
   * Bit 0x1 marks a changed click action and bit 0x2 a full rebind; -1 starts with every bit set.
   */
  public long mDirtyFlags = -1L;

  @Nullable
  public final OnClickListener mCallback1;

  public ActivityMainBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityMainBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 1, the button, has no entry in sViewsWithIds, so mapBindings finds it by its binding
    // tag, which is cleared just below.
    super(bindingComponent, root, ((ConstraintLayout) bindings[0]), ((CoordinatorLayout) bindings[4]), ((AppCompatImageView) bindings[1]), ((TabLayout) bindings[3]), ((ViewPager2) bindings[2]));
    this.constraintLayout.setTag(null);
    this.button.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only the full-rebind bit is set, so the next executeBindings attaches the click
        // listener.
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
      // 108 is the binding id of the click action variable
      if (108 == variableId) {
          setOnClickAction((Function0) variable);
      }
      else {
        // Any other id is reported as unhandled.
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public final void setOnClickAction(@Nullable final Function0 OnClickAction) {
    this.mOnClickAction = OnClickAction;
    synchronized(this) {
        // Only the action bit is set here, so the next executeBindings does not reattach the
        // listener; the callback already reads mOnClickAction on each click.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x2 and the listener is attached; after
    // setOnClickAction alone they are 0x1 and this branch is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
          this.button.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId) {
    // localize variables for thread safety
    final Function0 onClickAction = mOnClickAction;
    // With no action set, the click is ignored; sourceId is not consulted because this binding has
    // a single callback.
    final boolean onClickActionJavaLangObjectNull = (onClickAction) != (null);
    if (onClickActionJavaLangObjectNull) {
      onClickAction.invoke();
    }
  }
}

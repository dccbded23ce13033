/*
 * Binds a PlaceInfo and a click listener to one place row. Setters mark bits in mDirtyFlags and
 * request a rebind, and executeBindings consumes the bits under the lock. Bit 0x1 is the place,
 * 0x2 the listener and 0x4 a full refresh. invalidateAll sets the full-refresh bit at the end of
 * the constructor so the first pass draws everything.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ftel.cmr.camera.R;

import vn.belvelin.camera.presentation.entities.PlaceInfo;

public class ItemMoveCameraPickPlaceBindingImpl extends ItemMoveCameraPickPlaceBinding {

  /**
   * Slot 5 becomes dividerView, while slot 4 is located but kept by no field.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_margin_top, 4);
    sViewsWithIds.put(R.id.line, 5);
  }
  // views
  public final ConstraintLayout mboundView1;

  public ItemMoveCameraPickPlaceBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: root, inner layout, title, radio and the two id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ItemMoveCameraPickPlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RadioButton) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[5]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.radioButton.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      // Id 94 stores the PlaceInfo directly and id 109 goes through setClickListener. Other ids
      // report false.
      if (94 == variableId) {
        this.mPlace = (PlaceInfo) variable;
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
      }
      else if (109 == variableId) {
        setClickListener((View.OnClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public final void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Read and reset together, so changes made during this pass set new bits and wait for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String placeName = null;
    boolean placeIsSelected = false;
    View.OnClickListener clickListener = mClickListener;
    PlaceInfo place = mPlace;

    // Runs when the place bit or the full bit is set (mask 0x5). placeName is read as a field,
    // isSelected through a method. With a null place the title is cleared and the radio unchecked.
    if ((dirtyFlags & 0x5L) != 0) {

            if (place != null) {
              // read place.placeName
              placeName = place.placeName;
              // read place.isSelected
              placeIsSelected = place.isSelected();
            }
    }
    // Mask 0x6: a new listener alone (flags 0x2) rebinds only the click target and skips the text
    // and radio.
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView1.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.radioButton, placeIsSelected);
      TextViewBindingAdapter.setText(this.titleView, placeName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

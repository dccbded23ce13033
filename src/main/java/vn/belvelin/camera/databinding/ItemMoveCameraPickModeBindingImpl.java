/*
 * Binds a ModeInfo and a click listener to one mode row. Setters store the value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only what changed to the views. Bit 0x1 marks the ModeInfo, 0x2 the listener and
 * 0x4 a full refresh. The constructor ends with invalidateAll so the first pass draws everything.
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

import vn.belvelin.camera.presentation.entities.ModeInfo;
import vn.belvelin.camera.widgets.MyProfileLayout;

public class ItemMoveCameraPickModeBindingImpl extends ItemMoveCameraPickModeBinding {

  /**
   * Views found by resource id rather than by binding tag, with their slots in the bindings array.
   * Slot 6 becomes lineView, while slot 5 is located but kept by no field.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_margin_top, 5);
    sViewsWithIds.put(R.id.line, 6);
  }
  // views
  public final ConstraintLayout mboundView1;

  public ItemMoveCameraPickModeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root, four tagged views and the two id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ItemMoveCameraPickModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MyProfileLayout) bindings[2]
        , (RadioButton) bindings[4]
        , (TextView) bindings[3]
        , (View) bindings[6]
        );
    this.profileLayout.setTag(null);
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
      // Id 94 carries the ModeInfo and is handled inline, and id 109 goes through
      // setClickListener. Any other id returns false so the caller can tell it was not consumed.
      if (94 == variableId) {
        this.mModeInfo = (ModeInfo) variable;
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
    // Flags are taken and cleared together, so a setter that runs during this pass sets a fresh
    // bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String modeInfoName = null;
    boolean modeInfoIsSelected = false;
    String modeInfoCharacterAvatar = null;
    String modeInfoColorCode = null;
    View.OnClickListener clickListener = mClickListener;
    ModeInfo modeInfo = mModeInfo;

    // 0x5 is the ModeInfo bit or the full bit. After only setClickListener the flags are 0x2, this
    // test fails and the row text is left alone. A null ModeInfo keeps the defaults: null text and
    // an unchecked radio.
    if ((dirtyFlags & 0x5L) != 0) {

            if (modeInfo != null) {
              // read modeInfo.name
              modeInfoName = modeInfo.getName();
              // read modeInfo.isSelected
              modeInfoIsSelected = modeInfo.isSelected();
              // read modeInfo.characterAvatar
              modeInfoCharacterAvatar = modeInfo.getCharacterAvatar();
              // read modeInfo.colorCode
              modeInfoColorCode = modeInfo.getColorCode();
            }
    }
    // 0x6 is the listener bit or the full bit. The listener goes on the inner ConstraintLayout,
    // not the root.
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView1.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.profileLayout.setCharacterName(modeInfoCharacterAvatar);
      this.profileLayout.setBackgroundColorAvatar(modeInfoColorCode);
      CompoundButtonBindingAdapter.setChecked(this.radioButton, modeInfoIsSelected);
      TextViewBindingAdapter.setText(this.titleView, modeInfoName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

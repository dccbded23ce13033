/*
 * Binds the result layout and keeps its WifiSetupStepView in line with the mStep variable.
 * mapBindings fills sixteen slots: slot 0 holds the root ConstraintLayout, slot 1 the step view
 * found by its tag, and the rest come from sViewsWithIds; thirteen are passed to the base
 * constructor. setStep records the step, sets dirty bit 0 and requests a rebind, while
 * invalidateAll sets bit 1. executeBindings clears the bits and hands the current step to
 * BindingAdaptersKt.applyWifiSetupStep whenever either bit was set.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.domain.entities.WifiSetupStep;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.wifiSetupStep.WifiSetupStepView;

public class FragmentResultBindingImpl extends FragmentResultBinding {

  /**
   * Example: R.id.iv_connect_status maps to slot 4, which is cast to AppCompatImageView and stored
   * as statusIcon. R.id.tv_connect_status maps to slot 5 and becomes statusText.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.glFirst, 2);
    sViewsWithIds.put(R.id.scrollView2, 3);
    sViewsWithIds.put(R.id.iv_connect_status, 4);
    sViewsWithIds.put(R.id.tv_connect_status, 5);
    sViewsWithIds.put(R.id.tv_connect_description, 6);
    sViewsWithIds.put(R.id.coordinator_snack_bar, 7);
    sViewsWithIds.put(R.id.glSecond, 8);
    sViewsWithIds.put(R.id.cb_term, 9);
    sViewsWithIds.put(R.id.frameLayout, 10);
    sViewsWithIds.put(R.id.my_button, 11);
    sViewsWithIds.put(R.id.iv_progress, 12);
    sViewsWithIds.put(R.id.progress_bar, 13);
    sViewsWithIds.put(R.id.btn_app_setup_failed, 14);
    sViewsWithIds.put(R.id.tv_help_text, 15);
  }

  // bit 0: step changed, bit 1: full rebind
  public long mDirtyFlags = -1L;

  public FragmentResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private FragmentResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatButton) bindings[14]
        , (CheckBox) bindings[9]
        , (CoordinatorLayout) bindings[7]
        , (Guideline) bindings[2]
        , (Guideline) bindings[8]
        , (AppCompatImageView) bindings[4]
        , (ImageView) bindings[12]
        , (MyButtonApp) bindings[11]
        , (ProgressBar) bindings[13]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[15]
        , (WifiSetupStepView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Slot 1 is not in the id table, so this view is located by its tag, which is cleared now that
    // the view has been mapped.
    this.stepView.setTag(null);
    setRootTag(root);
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
    // Id 164 matches the one setStep reports through notifyPropertyChanged. Other ids leave the
    // state alone and return false.
    if (164 == variableId) {
      setStep((WifiSetupStep) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setStep(@Nullable WifiSetupStep Step) {
    this.mStep = Step;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(164);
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
    // The value may be null, either before any setStep or after setStep(null), and it is passed to
    // the adapter unchanged.
    WifiSetupStep step = mStep;

    // 0x3 covers both bits: a setStep leaves 0x1 and a full invalidate leaves 0x2, and either one
    // reapplies the step. As a result, the view is also refreshed after invalidateAll even when
    // the step is unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdaptersKt.applyWifiSetupStep(this.stepView, step);
    }
  }
}

/*
 * Declares handles for thirteen views: a retry button, a terms CheckBox, a CoordinatorLayout, two
 * Guidelines, status and progress icons, a MyButtonApp, a ProgressBar, three TextViews and a
 * WifiSetupStepView. It also holds one bindable WifiSetupStep variable in mStep. The constructor
 * assigns every handle once. getStep returns mStep, which is null until set, and setStep is
 * abstract, so a subclass decides how a new step reaches the views.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.WifiSetupStep;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.wifiSetupStep.WifiSetupStepView;

public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final CheckBox termCheckBox;

  @NonNull
  public final CoordinatorLayout snackBarLayout;

  @NonNull
  public final Guideline guideFirst;

  @NonNull
  public final Guideline guideSecond;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final ImageView progressIcon;

  @NonNull
  public final MyButtonApp button;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final WifiSetupStepView stepView;

  /**
   * Public and non-final, so code can also write it directly; such a write bypasses setStep and by
   * itself marks nothing dirty.
   */
  public WifiSetupStep mStep;

  /**
   * Parameter order matters here. Several parameters share a type (two Guidelines, three
   * TextViews), so a caller that swaps them still compiles but assigns the wrong view.
   */
  public FragmentResultBinding(Object _bindingComponent, View _root,
      AppCompatButton retryButton, CheckBox termCheckBox, CoordinatorLayout snackBarLayout,
      Guideline guideFirst, Guideline guideSecond, AppCompatImageView statusIcon,
      ImageView progressIcon, MyButtonApp button, ProgressBar progressBar,
      TextView descriptionText, TextView statusText, TextView helpText,
      WifiSetupStepView stepView) {
    super(_bindingComponent, _root, 0);
    this.retryButton = retryButton;
    this.termCheckBox = termCheckBox;
    this.snackBarLayout = snackBarLayout;
    this.guideFirst = guideFirst;
    this.guideSecond = guideSecond;
    this.statusIcon = statusIcon;
    this.progressIcon = progressIcon;
    this.button = button;
    this.progressBar = progressBar;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.helpText = helpText;
    this.stepView = stepView;
  }

  public WifiSetupStep getStep() {
    return mStep;
  }

  public abstract void setStep(@Nullable WifiSetupStep step);
}

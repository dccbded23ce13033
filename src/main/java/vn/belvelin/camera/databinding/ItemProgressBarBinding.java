/*
 * Base type for the progress row: it holds the progress bar, percent text and container views,
 * plus the two bound values read back through the getters. The setters are abstract, so a subclass
 * decides how a new value reaches the views. inflate builds the concrete binding from the
 * item_progress_bar layout with the default binding component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.presentation.entities.SdCard;

public abstract class ItemProgressBarBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ProgressBar progressBar;

  public final TextView percentText;

  public final View container;

  public SdCard.Progress mProgress;

  public Boolean mIndeterminate;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemProgressBarBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar, TextView percentText, View container) {
    // The 0 tells the base class there are no observable fields to watch, so this binding
    // registers no field listeners.
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.container = container;
  }

  public SdCard.Progress getProgress() {
    return mProgress;
  }

  public abstract void setProgress(SdCard.Progress progress);

  public Boolean getIndeterminate() {
    return mIndeterminate;
  }

  public abstract void setIndeterminate(Boolean indeterminate);

  public static ItemProgressBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemProgressBarBinding>inflateInternal(inflater, R.layout.item_progress_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.familiarFaces.StrangerDetection;

/**
 * Binding for a sticky date row in the stranger detection list.
 */
public abstract class ItemFamiliarFacesStickyDateStrangerDetectionBinding extends ViewDataBinding {
  public final TextView textDate;

  public StrangerDetection.StickyDate mStickyDate;

  public ItemFamiliarFacesStickyDateStrangerDetectionBinding(Object _bindingComponent, View _root,
      TextView textDate) {
    super(_bindingComponent, _root, 0);
    this.textDate = textDate;
  }

  /**
   * Uses the stranger detection sticky date type, distinct from the moment one with the same name.
   */
  public abstract void setStickyDate(StrangerDetection.StickyDate stickyDate);
}

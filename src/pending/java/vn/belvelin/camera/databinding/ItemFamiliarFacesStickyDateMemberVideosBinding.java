package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.Moment;

/**
 * Binding for a sticky date row in the member videos list.
 */
public abstract class ItemFamiliarFacesStickyDateMemberVideosBinding extends ViewDataBinding {
  public final TextView textDate;

  public Moment.StickyDate mStickyDate;

  public ItemFamiliarFacesStickyDateMemberVideosBinding(Object _bindingComponent, View _root,
      TextView textDate) {
    super(_bindingComponent, _root, 0);
    this.textDate = textDate;
  }

  /**
   * The date text is produced by a binding adapter, not formatted here.
   */
  public abstract void setStickyDate(Moment.StickyDate stickyDate);
}

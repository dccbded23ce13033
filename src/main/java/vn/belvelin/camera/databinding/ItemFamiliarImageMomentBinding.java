/*
 * Holds the image list and date label of a familiar image moment item; it declares no bound
 * variable, so nothing in it writes to those views.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemFamiliarImageMomentBinding extends ViewDataBinding {
  public final RecyclerView recyclerImages;

  public final TextView textDate;

  public ItemFamiliarImageMomentBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerImages, TextView textDate) {
    super(_bindingComponent, _root, 0);
    this.recyclerImages = recyclerImages;
    this.textDate = textDate;
  }
}

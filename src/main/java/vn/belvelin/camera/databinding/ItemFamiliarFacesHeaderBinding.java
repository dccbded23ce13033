/*
 * Exposes the title label of the familiar-faces section header and stores the FamiliarFace.Header
 * bound to it. ItemFamiliarFacesHeaderBindingImpl implements setHeader and formats the label, and
 * inflate creates the view from its layout.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.domain.entities.familiarFaces.FamiliarFace;

public abstract class ItemFamiliarFacesHeaderBinding extends ViewDataBinding {
  public final TextView textTitle;

  /**
   * Read by executeBindings in the implementation; a null value leads to a null label text.
   */
  public FamiliarFace.Header mHeader;

  public ItemFamiliarFacesHeaderBinding(Object _bindingComponent, View _root,
      TextView textTitle) {
    super(_bindingComponent, _root, 0);
    // The only view this header exposes, so the whole header line is written into it.
    this.textTitle = textTitle;
  }

  public FamiliarFace.Header getHeader() {
    return mHeader;
  }

  public abstract void setHeader(FamiliarFace.Header header);

  public static ItemFamiliarFacesHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFamiliarFacesHeaderBinding>inflateInternal(inflater, R.layout.item_familiar_faces_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

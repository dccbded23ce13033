/*
 * Exposes the root layout, filter RecyclerView and label of the camera filter item and stores the
 * FilterBy.Cameras bound to it. ItemFilterCamerasMomentBindingImpl implements setCameras and
 * chooses the label text, and inflate builds the item from its layout resource.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;
import vn.belvelin.camera.presentation.entities.FilterBy;

public abstract class ItemFilterCamerasMomentBinding extends ViewDataBinding {
  public final LinearLayout layoutRoot;

  public final RecyclerView recyclerFilter;

  public final TextView textLabel;

  /**
   * Null until set; the implementation uses only whether it is null to choose the label text.
   */
  public FilterBy.Cameras mCameras;

  public ItemFilterCamerasMomentBinding(Object _bindingComponent, View _root,
      LinearLayout layoutRoot, RecyclerView recyclerFilter,
      TextView textLabel) {
    // No observable local fields are registered, matching an implementation whose onFieldChange
    // always returns false.
    super(_bindingComponent, _root, 0);
    this.layoutRoot = layoutRoot;
    this.recyclerFilter = recyclerFilter;
    // The label is written by the binding; the RecyclerView is not touched by it.
    this.textLabel = textLabel;
  }

  public FilterBy.Cameras getCameras() {
    return mCameras;
  }

  public abstract void setCameras(FilterBy.Cameras cameras);

  public static ItemFilterCamerasMomentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFilterCamerasMomentBinding>inflateInternal(inflater, R.layout.item_filter_cameras_moment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Exposes the avatar image of a stranger detection list item and holds two bound values: the
 * StrangerDetection.Stranger shown and a no-argument Kotlin Function0 callback. Both setters are
 * abstract, so a concrete subclass decides how they reach the avatar view. inflate builds the item
 * from its layout resource through ViewDataBinding.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ftel.cmr.camera.R;

import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.domain.entities.familiarFaces.StrangerDetection;

public abstract class ItemFamiliarFacesStrangerDetectionBinding extends ViewDataBinding {
  public final ShapeableImageView imageAvatar;

  /**
   * A raw Function0, so its return type is not fixed here; null until setCallback runs.
   */
  public Function0 mCallback;

  /**
   * Null until setStranger runs; getStranger returns it as stored.
   */
  public StrangerDetection.Stranger mStranger;

  public ItemFamiliarFacesStrangerDetectionBinding(Object _bindingComponent, View _root,
      ShapeableImageView imageAvatar) {
    super(_bindingComponent, _root, 0);
    // The only view exposed; the callback and stranger both relate to this avatar.
    this.imageAvatar = imageAvatar;
  }

  public Function0 getCallback() {
    return mCallback;
  }

  public abstract void setCallback(Function0 callback);

  public StrangerDetection.Stranger getStranger() {
    return mStranger;
  }

  public abstract void setStranger(StrangerDetection.Stranger stranger);

  public static ItemFamiliarFacesStrangerDetectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFamiliarFacesStrangerDetectionBinding>inflateInternal(inflater, R.layout.item_familiar_faces_stranger_detection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

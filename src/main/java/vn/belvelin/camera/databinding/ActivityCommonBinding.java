/*
 * Abstract binding that exposes a single FragmentContainerView from its layout; the concrete
 * subclass finds that view and passes it in once, and the field stays fixed afterwards.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityCommonBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  public ActivityCommonBinding(final Object _bindingComponent, final View _root,
      final FragmentContainerView container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}

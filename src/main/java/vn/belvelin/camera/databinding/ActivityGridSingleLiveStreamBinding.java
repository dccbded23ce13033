/*
 * Abstract binding for the single live stream grid layout, exposing its FrameLayout and a
 * PreviewPlayerView as final fields that the concrete subclass supplies once at construction.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.lib.source.PreviewPlayerView;

public abstract class ActivityGridSingleLiveStreamBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final PreviewPlayerView previewPlayerView;

  /**
   * Zero is passed as the count of observed fields because the layout binds no observable data.
   */
  public ActivityGridSingleLiveStreamBinding(final Object _bindingComponent, final View _root,
      final FrameLayout frameLayout, final PreviewPlayerView previewPlayerView) {
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.previewPlayerView = previewPlayerView;
  }
}

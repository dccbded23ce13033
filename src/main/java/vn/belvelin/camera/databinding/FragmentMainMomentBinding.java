/*
 * Abstract binding for the main moment layout holding a SwipeRefreshLayout, an app bar and a video
 * player switcher, each assigned once by the constructor, with no observable fields tracked.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.switcher.VideoPlayerViewSwitcher;

public abstract class FragmentMainMomentBinding extends ViewDataBinding {
  /**
   * Typed as the plain AndroidX SwipeRefreshLayout, not the custom refresh view the other screens
   * hold.
   */
  @NonNull
  public final SwipeRefreshLayout multipleSwipeRefreshMain;

  @NonNull
  public final MyAppbarLayout myAppbar;

  @NonNull
  public final VideoPlayerViewSwitcher videoPlayerSwitcher;

  public FragmentMainMomentBinding(Object _bindingComponent, View _root,
      SwipeRefreshLayout multipleSwipeRefreshMain, MyAppbarLayout myAppbar,
      VideoPlayerViewSwitcher videoPlayerSwitcher) {
    super(_bindingComponent, _root, 0);
    this.multipleSwipeRefreshMain = multipleSwipeRefreshMain;
    this.myAppbar = myAppbar;
    this.videoPlayerSwitcher = videoPlayerSwitcher;
  }
}

/*
 * Abstract binding for the audio recording screen that exposes its swipe refresh view; the
 * matching Impl class fills it in from the inflated tree.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentAudioRecordingBinding extends ViewDataBinding {
  public final MultipleSwipeRefreshView swipeRefreshView;

  public FragmentAudioRecordingBinding(Object _bindingComponent, View _root,
      MultipleSwipeRefreshView swipeRefreshView) {
    super(_bindingComponent, _root, 0);
    this.swipeRefreshView = swipeRefreshView;
  }
}

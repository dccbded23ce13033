package vn.belvelin.camera.uiHelper.orientation;

import android.content.Context;
import android.view.OrientationEventListener;

import b.r.c_2;
import b.r.d_2;
import b.r.l_2;

import app.common.core.player.control.PlayerControls;
import app.common.core.util.DeviceOrientationChecker;

/**
 * Sends control action 13 when the device settles at a new right angle. It reacts only once
 * onCreate has set active.
 */
public class PlayerOrientationListenerV2 extends OrientationEventListener implements d_2 {
  public boolean active;
  public PlayerControls callback;
  public int lastOrientation;
  public boolean wasEnabled;
  public Context context;

  public PlayerOrientationListenerV2(Context context, PlayerControls callback) {
    super(context);
    this.context = context;
    this.callback = callback;
    active = false;
  }

  @Override public void onCreate(l_2 owner) {
    active = true;
    lastOrientation = 0;
  }

  @Override public void onDestroy(l_2 owner) {
    callback = null;
  }

  @Override public void onOrientationChanged(int orientation) {
    if (!active) return;
    if (context == null) return;
    // Negative values mean the orientation is unknown, for example when the device lies flat.
    if (orientation < 0) return;
    // A system rotation lock suppresses all changes.
    if (DeviceOrientationChecker.isRotationLocked(context)) return;

    // Snap to a right angle within 5 degrees; other angles are ignored
    int newOrientation;
    // Only 0 to 4 count as 0, so readings of 356 to 359 match no case and are ignored.
    if (Math.abs(orientation) < 5) {
      newOrientation = 0;
    } else if (Math.abs(orientation-90) < 5) {
      newOrientation = 90;
    } else if (Math.abs(orientation-180) < 5) {
      newOrientation = 180;
    } else if (Math.abs(orientation-270) < 5) {
      newOrientation = 270;
    } else {
      return;
    }

    // lastOrientation starts at 0, so the first snap to 0 sends nothing.
    if (lastOrientation != newOrientation) {
      callback.onControlAction(13);
      lastOrientation = newOrientation;
    }
  }

  @Override public void onResume(l_2 owner) {
    if (wasEnabled) {
      if (canDetectOrientation()) {
        enable();
      }
    } else {
      disable();
    }
    wasEnabled = wasEnabled;
  }

  @Override public void onPause(l_2 owner) {
    c_2.c(this, owner);
  }

  @Override public void onStart(l_2 owner) {
    c_2.e(this, owner);
  }

  /**
   * Stops sensor updates while the owner is not visible.
   */
  @Override public void onStop(l_2 owner) {
    if (canDetectOrientation()) {
      disable();
    }
  }
}

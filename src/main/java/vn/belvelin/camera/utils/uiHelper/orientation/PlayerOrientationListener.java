/*
 * Ties the sensor-driven OrientationEventListener to a lifecycle owner. onCreate arms it, and
 * onOrientationChanged snaps each reading to a right angle and compares it with lastOrientation.
 * onStop and onResume switch the sensor off and back on, using wasEnabled to pass the state
 * between them.
 */
package vn.belvelin.camera.utils.uiHelper.orientation;

import android.content.Context;
import android.provider.Settings;
import android.view.OrientationEventListener;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Asks the callback for a new orientation when the device settles at a new right angle. It reacts only once
 * onCreate has set active.
 */
public class PlayerOrientationListener extends OrientationEventListener implements DefaultLifecycleObserver {
  public boolean active;
  public OrientationListener callback;
  public int lastOrientation;
  /**
   * Set by onStop when it switched off a usable sensor; onResume reads it to decide whether to
   * switch the sensor on again.
   */
  public boolean wasEnabled;
  public Context context;

  /**
   * The sensor stays off after construction, and readings arrive only after enable() is called.
   */
  public PlayerOrientationListener(Context context, OrientationListener callback) {
    super(context);
    this.context = context;
    this.callback = callback;
    active = false;
  }

  /**
   * Resets the reference angle to 0 on every creation.
   */
  @Override public void onCreate(LifecycleOwner owner) {
    active = true;
    lastOrientation = 0;
  }

  @Override public void onDestroy(LifecycleOwner owner) {
    callback = null;
  }

  @Override public void onOrientationChanged(int orientation) {
    if (!active) return;
    if (context == null) return;
    // Negative values mean the orientation is unknown, for example when the device lies flat.
    if (orientation < 0) return;
    // A system rotation lock suppresses all changes.
    if (Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 0) return;

    // Snap to a right angle within 5 degrees; other angles are ignored
    int newOrientation;
    // Only 0 to 4 count as 0, so readings of 356 to 359 match no case and are ignored.
    if (Math.abs(orientation) < 5) {
      newOrientation = 0;
    } else if (Math.abs(orientation-90) < 5) {
      // A reading of 93 lands here as 90, while 80 is 10 degrees off and falls through to the
      // final return.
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
      callback.onActionRequested();
      // Updated only when a change is reported, so jitter around one angle calls back once.
      lastOrientation = newOrientation;
    }
  }

  @Override public void onResume(LifecycleOwner owner) {
    // Before any onStop, wasEnabled is false, so a resume switches the sensor off. The sensor is
    // switched on here only after an onStop that found a usable sensor.
    if (wasEnabled) {
      if (canDetectOrientation()) {
        enable();
      }
    } else {
      disable();
    }
    wasEnabled = wasEnabled;
  }

  @Override public void onPause(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onPause(owner);
  }

  @Override public void onStart(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onStart(owner);
  }

  /**
   * Stops sensor updates while the owner is not visible.
   */
  @Override public void onStop(LifecycleOwner owner) {
    // Nothing happens when the device has no usable sensor, and wasEnabled then stays as it was.
    if (canDetectOrientation()) {
      wasEnabled = true;
      disable();
    }
  }
}

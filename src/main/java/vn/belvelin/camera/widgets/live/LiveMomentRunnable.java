/*
 * Deferred action on a LiveMomentView, chosen by an integer mode. Mode 0 removes the moment whose
 * path is the message, and any other mode has the view handle that item as playing.
 */
package vn.belvelin.camera.widgets.live;

public final class LiveMomentRunnable implements Runnable {
  /**
   * Fixed at construction: 0 selects removal, and every other value selects playback.
   */
  public final int mode;
  public final LiveMomentView momentView;
  public final String message;

  public LiveMomentRunnable(LiveMomentView momentView, String message, int mode) {
    this.mode = mode;
    this.momentView = momentView;
    this.message = message;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        momentView.removeMomentByPath(message);
        break;
      default:
        momentView.handleItemPlaying(message);
        break;
    }
  }
}

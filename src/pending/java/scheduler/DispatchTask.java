package scheduler;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

/**
 * Runs one of two deferred calls on the captured arguments, chosen by {@code kind}.
 */
public final class DispatchTask implements Runnable {

  /**
   * Selects the call in run: 0 dispatches to DefaultScheduler, any other value to
   * MediaSourceEventListener.EventDispatcher.
   */
  public final int kind;
  public final Object target;
  public final Object first;
  public final Object second;
  public final Object third;

  /**
   * Arguments are stored untyped and cast only in run, so a wrong type surfaces as a
   * ClassCastException when the task runs, not here.
   */
  public DispatchTask(Object target, Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.target = target;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        // target, first, second and third must be the scheduler, transport context, schedule
        // callback and event, in that order.
        ((DefaultScheduler) target).schedule(
            (TransportContext) first,
            (EventInternal) third,
            (TransportScheduleCallback) second);
        break;
      default:
        // Any kind other than 0 lands here, so target must be an EventDispatcher and first a
        // MediaSourceEventListener.
        ((MediaSourceEventListener) first).onUpstreamDiscarded(
            ((MediaSourceEventListener.EventDispatcher) target).windowIndex,
            (MediaSource.MediaPeriodId) second,
            (MediaLoadData) third);
        break;
    }
  }
}

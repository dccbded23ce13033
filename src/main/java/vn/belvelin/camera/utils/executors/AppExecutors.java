/*
 * Wraps one Executor; the default one posts each task to the Android main thread after a fixed 300
 * ms delay.
 */
package vn.belvelin.camera.utils.executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class AppExecutors {

    public final Executor executor;


    public AppExecutors(Executor executorIO) {
        this.executor = executorIO;
    }

    public static AppExecutors createDefault() {
        return new AppExecutors(new MainThreadExecutor());
    }

    public static class MainThreadExecutor implements Executor {
        public final Handler handler = new Handler(Looper.getMainLooper());
        public final int delayMillis = 300;

        @Override
        public final void execute(Runnable command) {
            // Equal delays keep tasks in submission order, and each runs on the UI thread at least
            // 300 ms after submission, never inline.
            handler.postDelayed(command, delayMillis);
        }
    }
}

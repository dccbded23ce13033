/*
 * Provides one process-wide set of three executors: a single-thread executor for disk work, a
 * fixed pool of three threads for network work, and a main-thread executor that posts to the main
 * looper with no delay. getInstance builds the set lazily with double-checked locking, so
 * concurrent first callers share one instance. The public constructor still allows separate
 * instances.
 */
package vn.belvelin.camera.utils.executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutorsSingleton {
    public final Executor diskIO;

    public final Executor networkIO;

    public final Executor mainThread;

    public AppExecutorsSingleton(ExecutorService diskIO, ExecutorService networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    /**
     * volatile makes the fully constructed instance visible to threads that read it without taking
     * the lock.
     */
    public static volatile AppExecutorsSingleton instance;
    public static final Object lock = new Object();

    public static AppExecutorsSingleton getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // The single-thread disk executor runs its tasks one at a time in submission
                    // order.
                    instance = new AppExecutorsSingleton(
                            Executors.newSingleThreadExecutor(),
                            Executors.newFixedThreadPool(3),
                            new MainThreadExecutor()
                    );
                }
            }
        }
        return instance;
    }

    public static class MainThreadExecutor implements Executor {
        public final Handler handler = new Handler(Looper.getMainLooper());
        public final int delayMillis = 0;

        @Override
        public final void execute(Runnable command) {
            handler.postDelayed(command, delayMillis);
        }
    }
}

package vn.belvelin.camera.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Performs no work and always reports success.
 */
public class SaveImageWorker extends Worker {

    public SaveImageWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        // Indicate whether the work finished successfully with the Result
        return Result.success();
    }
}

/*
 * Worker whose doWork performs nothing and always reports success, so enqueuing it just completes
 * at once.
 */
package vn.belvelin.camera.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class UserManagerWorker extends Worker {
    public UserManagerWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        return Result.success();
    }
}

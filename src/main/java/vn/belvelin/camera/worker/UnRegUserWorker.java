/*
 * Background job that reads an integer key (default 0) and a serial, calls FunSDK.UnRegUser with
 * the key, then DevLogout with the key, serial and 0, and always reports success.
 */
package vn.belvelin.camera.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lib.FunSDK;

public class UnRegUserWorker extends Worker {
    public UnRegUserWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        int pkKey = getInputData().getInt("PK_KEY",0);
        String sn = getInputData().getString("SERIAL");

        FunSDK.UnRegUser(pkKey);

        FunSDK.DevLogout(pkKey, sn, 0);
        return Result.success();
    }
}

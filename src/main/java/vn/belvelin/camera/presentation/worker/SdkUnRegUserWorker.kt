/*
 * Background job that unregisters the FunSDK user whose id comes in the work input, reporting
 * success whatever the call does.
 */
package vn.belvelin.camera.presentation.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lib.FunSDK

class SdkUnRegUserWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    override fun doWork(): Result {
        val iSdkUserId = inputData.getInt("SDK_USER_ID", 0)
        FunSDK.UnRegUser(iSdkUserId)
        return Result.success()
    }
}

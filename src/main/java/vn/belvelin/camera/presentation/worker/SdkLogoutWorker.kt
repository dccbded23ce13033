/*
 * Background job that logs one device out through FunSDK, using the user id and serial from the
 * work input, and always reports success.
 */
package vn.belvelin.camera.presentation.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lib.FunSDK

class SdkLogoutWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    override fun doWork(): Result {
        val iSdkUserId = inputData.getInt("SDK_USER_ID", 0)
        val strSerial = inputData.getString("SERIAL")
        FunSDK.DevLogout(iSdkUserId, strSerial, 0)
        return Result.success()
    }
}

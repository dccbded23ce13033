/*
 * Background job that sends a notification setting through the API service: the boolean under
 * DATA, false unless the stored value is a Boolean, and the TYPE_TOKEN string, which may be null.
 * It reports success whatever the call returns.
 */
package vn.belvelin.camera.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import main.app.core.api.client.ApiClientHolder;

public class NotificationSettingWorker extends Worker {
    public NotificationSettingWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        Object data = getInputData().getKeyValueMap().get("DATA");
        boolean mode = false;
        if (data instanceof Boolean){
            mode = (boolean) data;
        }
        String typeCode = getInputData().getString("TYPE_TOKEN");
        ApiClientHolder.getInstance().getApiService().updateNotificationSetting(typeCode,mode).c();
        return Result.success();
    }
}

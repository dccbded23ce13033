/*
 * Background job that inserts one RGuardZones row built from a serial and two integers. MODE
 * defaults to 1 when absent and only mode 1 writes; "changed" and "result" default to 0, and a
 * missing SERIAL skips the insert. Success is returned in every case.
 */
package vn.belvelin.camera.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.dao.GuardZonesDao;
import vn.belvelin.camera.data.dbRoom.model.guardZones.RGuardZones;

public class SettingCameraWorker extends Worker {
    public SettingCameraWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        if (getInputData().getInt("MODE",1)==1){
            String serialNumber = getInputData().getString("SERIAL");
            int pre = getInputData().getInt("changed",0);
            int post = getInputData().getInt("result",0);
            if (serialNumber!=null){
                // doWork runs on WorkManager's background thread, so this database insert stays
                // off the main thread.
                GuardZonesDao settingDao = DbProvider.getInstance().getGuardZonesDao();
                RGuardZones item = new RGuardZones(serialNumber,pre,post);
                settingDao.insert(item);
            }
        }
        return Result.success();
    }
}

package vn.belvelin.camera.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import main.app.core.db.dao.SettingDao;
import main.app.core.db.entity.setting.SettingEntity;

import vn.belvelin.camera.dbRoom.DbProvider;

/**
 * Stores a camera setting change in the local database.
 */
public class SettingCameraWorker extends Worker {
    public SettingCameraWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        // Missing MODE counts as 1, so a row is written unless another mode is given.
        if (getInputData().getInt("MODE",1)==1){
            String serialNumber = getInputData().getString("SERIAL");
            int pre = getInputData().getInt("changed",0);
            int post = getInputData().getInt("result",0);
            // Without a serial nothing is stored, yet the work still succeeds.
            if (serialNumber!=null){
                SettingDao settingDao = DbProvider.getInstance().getSettingDao();
                SettingEntity item = new SettingEntity(serialNumber,pre,post);
                settingDao.insert(item);
            }
        }
        return Result.success();
    }
}

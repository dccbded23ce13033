/*
 * Background task that stores one camera's guard-zone state in the Room database. When MODE is 1,
 * which is also the default, it inserts a record built from SERIAL, changed and result, using 0
 * for missing ints. A missing serial or any other mode skips the insert, but the work still
 * reports success.
 */
package vn.belvelin.camera.presentation.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.jetbrains.annotations.NotNull;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.guardZones.RGuardZones;

/**
 * Lưu trạng thái guard-zone của camera xuống db room.
 */
public class SettingCameraWorker extends Worker {


    public SettingCameraWorker(@NonNull @NotNull Context context,
                               @NonNull @NotNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public final Result doWork() {


        Data data = getInputData();

        int mode = data.getInt("MODE", 1);
        if (mode == 1) {
            String sr = data.getString("SERIAL");
            int changed = data.getInt("changed", 0);
            int result = data.getInt("result", 0);

            if (sr != null) {
                DbProvider.getInstance().getGuardZonesDao().insert(new RGuardZones(sr, changed, result));
            }
        }

        return Result.success();
    }

}

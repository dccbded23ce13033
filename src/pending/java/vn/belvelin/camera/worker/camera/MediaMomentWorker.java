/*
 * Records a finished media capture in the local database, driven entirely by the worker's input
 * data. A PK_KEY of 2 stores a camera record plus a refresh event. A PK_KEY of 0 or 1 stores a
 * moment record with a readable time title and returns the key and URL as output. Any other key
 * value passes validation but writes nothing.
 */
package vn.belvelin.camera.worker.camera;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import m.a.a.l.g.p.CameraDao;
import m.a.a.l.g.p.CameraDaoWriter;
import m.a.a.l.g.p.MomentDao;
import m.a.a.l.g.p.MomentDaoWriter;
import m.a.a.l.g.p.RefreshDao;
import m.a.a.l.g.p.RefreshDaoWriter;
import m.a.a.l.h.d.a.CameraRecord;
import m.a.a.l.h.d.d.RefreshEvent;
import m.a.a.l.h.d.e.MomentRecord;

import k.a.a.a.StringUtils2;
import m.a.a.b0.AppPreferences;

import vn.belvelin.camera.dbRoom.DbProvider;

public class MediaMomentWorker extends Worker {
    public MediaMomentWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data intData = this.getInputData();
        // -1 is the default when PK_KEY is absent, so it doubles as the "missing" marker in the
        // check below.
        int pkKey = intData.getInt("PK_KEY", -1);
        String cmrSerial = intData.getString("SERIAL");
        String urlFile = intData.getString("URL");
        Date currentTime = new Date();

        // All three inputs are required, and an empty serial or URL counts as missing.
        boolean checkRequiredParams = (pkKey != -1)
                && (StringUtils2.isNotEmpty(cmrSerial))
                && (StringUtils2.isNotEmpty(urlFile));

        if (checkRequiredParams) {
            if (pkKey == 2) {
                CameraDao cameraDao = DbProvider.getInstance().getCameraDao();
                // The record's time is the run's current time in epoch milliseconds.
                CameraRecord cameraRecord = new CameraRecord(cmrSerial, urlFile, currentTime.getTime());
                ((CameraDaoWriter) cameraDao).insert(cameraRecord);

                // The refresh event is written only after the camera insert returns, within the
                // same run.
                RefreshEvent refreshEvent = new RefreshEvent("refresh list cmr local", true);
                RefreshDao refreshAlbumDao = DbProvider.getInstance().getRefreshDao();
                ((RefreshDaoWriter) refreshAlbumDao).insert(refreshEvent);
            } else if (pkKey == 0 || pkKey == 1) {
                // This name is never validated, so it can be null when the input omits it.
                String cmrName = intData.getString("cmr name");

                // The pattern puts exactly one space between time and date, so the split yields
                // two parts and the title reads as time, " - ", then date.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
                simpleDateFormat.applyPattern("HH:mm:ss dd/MM/yyyy");
                String formatDateTime = simpleDateFormat.format(currentTime);
                String[] fm = formatDateTime.split(" ");

                String titleMomentDisplay = fm[0] + " - " + fm[1];

                MomentRecord momentRecord = new MomentRecord(
                        cmrName,
                        currentTime,
                        urlFile,
                        pkKey,//key type
                        titleMomentDisplay,
                        cmrSerial,
                        AppPreferences.getInstance().getString("phone number user", "")
                );

                MomentDao momentDao = DbProvider.getInstance().getMomentDao();
                ((MomentDaoWriter) momentDao).insert(momentRecord);

                Map<String, Object> datamap = new HashMap<>();
                // Callers read the moment type under KEY_TYPE and the file URL under "Worker
                // Result".
                datamap.put("KEY_TYPE", pkKey);
                datamap.put("Worker Result", urlFile);
                Data output = new Data(datamap);

                // Validates that the output data fits the allowed size
                Data.toByteArrayInternal(output);

                return Result.success(output);
            }
        }

        // Failure happens only when inputs are missing. A valid key of 2, or an unknown key,
        // succeeds with empty output.
        return checkRequiredParams ? Result.success() : Result.failure();
    }

}

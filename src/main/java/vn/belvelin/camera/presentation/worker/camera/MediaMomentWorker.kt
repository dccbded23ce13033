/*
 * Records a captured media item from the work input into the Room database. Type 2 stores a
 * last-view row for the camera serial, while types 0 and 1 parse the capture time from the file
 * name and store a moment row. Each branch also inserts a status row, and the moment branch
 * returns its type and path as output data.
 */
package vn.belvelin.camera.presentation.worker.camera

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.Date
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.dbRoom.entities.MomentRoom
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RLastViewV2
import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus
import vn.belvelin.camera.utils.SharedPref
import vn.belvelin.camera.utils.date.DateUtils

class MediaMomentWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        // -1 marks a missing type; together with an empty serial or path it sends the job straight
        // to failure.
        val type = inputData.getInt("PK_KEY", -1)
        val serial = inputData.getString("SERIAL") ?: ""
        val pathData = inputData.getString("URL") ?: ""
        if (type != -1 && serial.isNotEmpty() && pathData.isNotEmpty()) {
            if (type == 2) {
                val lastData = RLastViewV2(
                    timestampCreate = Date().time,
                    serial = serial,
                    pathfile = pathData,
                    teamId = SharedPref.getAuthUserPhone()
                )
                DbProvider.getInstance().lastViewV2Dao().insert(lastData)
                DbProvider.getInstance().statusDao().insert(RStatus("refresh list cmr local"))

                return Result.success()
            }

            if (type == 0 || type == 1) {
                val name = inputData.getString("cmr name")
                // The file name holds the capture time as yyyyMMddHHmmss

                val reformat = pathData.split("/")
                // split always yields at least one element, so this check always passes, and the
                // last segment is the whole string when there is no slash.
                if (reformat.isNotEmpty()) {
                    // The same epoch seconds feed both the stored date and the display string in
                    // HH:mm:ss dd/MM/yyyy.
                    val dateCreate = DateUtils.parseToEpochSeconds(reformat[reformat.size - 1], "yyyyMMddHHmmss")
                    val moment = MomentRoom(
                        cmrName = name,
                        dateCreate = DateUtils.getDateFromSeconds(dateCreate),
                        pathData = pathData,
                        type = type,
                        time = DateUtils.formatEpochSecondsLocal(
                            "HH:mm:ss dd/MM/yyyy",
                            dateCreate
                        ),
                        serial = serial,
                        teamId = SharedPref.getAuthUserPhone()
                    )

                    DbProvider.getInstance().momentDao().insert(moment)
                    DbProvider.getInstance().statusDao().insert(RStatus("MSG_INSERT_MOMENT"))
                    return Result.success(
                        Data.Builder()
                            .putInt("KEY_TYPE", type)
                            .putString("Worker Result", pathData)
                            .build()
                    )
                }
            }
        }
        // Reached for missing input or any type other than 0, 1 or 2, e.g. type 3.
        return Result.failure()
    }

    companion object
}

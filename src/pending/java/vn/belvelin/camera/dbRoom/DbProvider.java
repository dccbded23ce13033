/*
 * Declares the database type behind the app's local storage, extending h_2 with one abstract
 * getter for each of 21 DAO types. These cover cameras, devices, groups, downloads, records,
 * patrols, settings and inbox. The getters have no body here, so a concrete subclass supplies
 * every DAO. A single shared instance is held in a public static field and handed out by
 * getInstance.
 */
package vn.belvelin.camera.dbRoom;

import b.v.h_2;

import app.core.common.local.db.CameraDeviceDao;
import app.core.common.local.db.DownloadProcessDao;
import app.core.common.local.db.DownloadRecordDao;
import app.core.common.local.db.SettingDao;
import app.core.common.local.db.dao.AddDeviceStepDao;
import app.core.common.local.db.dao.AddedCameraDao;
import app.core.common.local.db.dao.DeviceChannelDao;
import app.core.common.local.db.dao.DeviceConfigDao;
import app.core.common.local.db.dao.DeviceGroupDao;
import app.core.common.local.db.dao.DeviceStateDao;
import app.core.common.local.db.dao.FileInfoDao;
import app.core.common.local.db.dao.GroupCameraDao;
import app.core.common.local.db.dao.InboxDao;
import app.core.common.local.db.dao.LanCameraDao;
import app.core.common.local.db.dao.PatrolDeviceDao;
import app.core.common.local.db.dao.PatrolScheduleDao;
import app.core.common.local.db.dao.PossibleCameraDao;
import app.core.common.local.db.dao.PtzRecordDao;
import app.core.common.local.db.dao.RecordFileDao;
import app.core.common.local.db.dao.RecordFilterDao;
import app.core.common.local.db.dao.WifiCameraDao;

// Database exposing the app's DAOs
public abstract class DbProvider extends h_2 {
    /**
     * Not assigned in this class, so getInstance returns null until other code sets it; being
     * public, it can be replaced by any caller.
     */
    public static DbProvider INSTANCE;
    public static final Object sLock = new Object();

    /**
     * Each abstract getter's DAO comes from the concrete subclass, and callers reach it through
     * the instance returned by getInstance.
     */
    public abstract PossibleCameraDao getPossibleCameraDao();

    public abstract AddedCameraDao getAddedCameraDao();

    public abstract LanCameraDao getLanCameraDao();

    public abstract DeviceStateDao getDeviceStateDao();

    public abstract DeviceChannelDao getDeviceChannelDao();

    public abstract FileInfoDao getFileInfoDao();

    public abstract SettingDao getSettingDao();

    public abstract CameraDeviceDao getCameraDeviceDao();

    public abstract DownloadProcessDao getDownloadProcessDao();

    public abstract DownloadRecordDao getDownloadRecordDao();

    public abstract PatrolDeviceDao getPatrolDeviceDao();

    public abstract RecordFilterDao getRecordFilterDao();

    public abstract RecordFileDao getRecordFileDao();

    public abstract PtzRecordDao getPtzRecordDao();

    public abstract PatrolScheduleDao getPatrolScheduleDao();

    public abstract WifiCameraDao getWifiCameraDao();

    public abstract AddDeviceStepDao getAddDeviceStepDao();

    public abstract DeviceGroupDao getDeviceGroupDao();

    public abstract DeviceConfigDao getDeviceConfigDao();

    public abstract InboxDao getInboxDao();

    public abstract GroupCameraDao getGroupCameraDao();

    /**
     * Synchronizes on the class object only for the read; it neither creates nor checks the
     * instance, so callers must handle null.
     */
    public static synchronized DbProvider getInstance() {
        return INSTANCE;
    }

}

/*
 * Room data-access interface for device rows, adding deletion by device id.
 */
package vn.belvelin.camera.data.dbRoom.dao;

import androidx.room.Dao;

import vn.belvelin.camera.data.dbRoom.model.devices.RDevices;

@Dao
public abstract interface DevicesDao extends BaseDao<RDevices> {
    void deleteByDeviceId(String deviceId);
}

/*
 * Room data-access interface with one insert of a guard-zone row.
 */
package vn.belvelin.camera.data.dbRoom.dao;

import androidx.room.Dao;

import vn.belvelin.camera.data.dbRoom.model.guardZones.RGuardZones;

@Dao
public abstract interface GuardZonesDao {
    void insert(RGuardZones rGuardZones);
}

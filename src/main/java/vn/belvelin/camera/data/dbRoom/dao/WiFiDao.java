/*
 * Declares data access for the WiFi table: a Single lookup by serial and a Completable insert,
 * added to the operations inherited from BaseDao<RWiFi>.
 */
package vn.belvelin.camera.data.dbRoom.dao;

import androidx.room.Dao;

import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import vn.belvelin.camera.data.dbRoom.model.wifi.RWiFi;

@Dao
public interface WiFiDao extends BaseDao<RWiFi> {
    Single<RWiFi> getWifiBySerial(String serial);

    CompletableFromCallable insertWifi(RWiFi rWiFi);
}

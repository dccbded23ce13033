/*
 * Observes a single stored Wi-Fi lookup and, whatever the outcome, writes a new row for the
 * presenter's serial to the Wi-Fi table. The record that was found is never read. The lookup's
 * subscription is kept in the presenter's disposables. The inserts call subscribe without keeping
 * the result, so clearing the presenter's disposables does not stop them.
 */
package vn.belvelin.camera.ui.wifi.config.listAroundWiFi;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.wifi.RWiFi;

/**
 * Observer for the stored Wi-Fi lookup.
 */
class StoredWifiObserver implements SingleObserver<RWiFi> {
    public final ListWifiAroundPresenter presenter;

    public StoredWifiObserver(ListWifiAroundPresenter listWifiAroundPresenter) {
        this.presenter = listWifiAroundPresenter;
    }


    @Override
    public final void onSubscribe(Disposable d) {
        // Registering here lets the presenter cancel the lookup before either callback fires.
        this.presenter.disposables.add(d);
    }

    @Override
    public final void onSuccess(RWiFi wifiSetted) {
        // Success and error both insert a record with this serial, blank strings and zeros, fire
        // and forget on a background scheduler.
        DbProvider.getInstance().getWiFiDao()
                .insertWifi(new RWiFi(0, this.presenter.wifiInfo.getSerial(), "", ""
                , 0)).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public final void onError(Throwable e) {
        // Same insert as in onSuccess, so a failed lookup still leaves a row for this serial.
        DbProvider.getInstance().getWiFiDao()
                .insertWifi(new RWiFi(0, this.presenter.wifiInfo.getSerial(), "", "",
                 0)).subscribeOn(Schedulers.io()).subscribe();
    }
}

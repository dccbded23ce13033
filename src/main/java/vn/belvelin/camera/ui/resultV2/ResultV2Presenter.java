/*
 * Picks which empty screen to show from the bundle. On creation it also shows, once, any active
 * snackbar message stored under a fixed status name, and marks it inactive afterwards.
 */
package vn.belvelin.camera.ui.resultV2;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus;
import vn.belvelin.camera.domain.disposable.observer.DisposingObserver;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class ResultV2Presenter extends BasePresenterV2<ResultV2View> {
    /**
     * Defaults to 0, which is EMPTY_CONTACT, so a missing bundle or key opens the empty contact
     * screen; getInt also returns 0 for an absent key.
     */
    public int screenType = 0;

    public ResultV2Presenter(Bundle bundle) {
        if (bundle != null) {
            screenType = bundle.getInt(TypeResultV2.PK_KEY);
        }
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        super.onCreate(lifecycleOwner);

        // A screenType other than 0 or 2 shows neither screen but still checks for a message.
        if (screenType == TypeResultV2.EMPTY_CONTACT) {
            view.showEmptyContacts();
        } else if (screenType == TypeResultV2.EMPTY_DEVICE) {
            view.showEmptyDevices();
        }

        // The filter passes only active rows. The write-back in doAfterNext sits before observeOn,
        // so the database write is not moved onto the main thread with the message.
        DbProvider.getInstance().getStatusDao().findByName("MESSAGE_SNACK_BAR_RESULT")
                .filter(status -> status != null && status.active).doAfterNext(status -> {
                    // A shown status is written back as inactive so the message is not repeated.
                    if (status != null && status.active) {
                        status.active = false;
                        DbProvider.getInstance().getStatusDao().update(status);
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposingObserver<RStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(RStatus statusEntity) {
                        // Null or empty messages are skipped, though the row has still been marked
                        // inactive.
                        if (statusEntity.message != null && !StringUtils.isEmpty(statusEntity.message)) {
                            view.showSnackBar(statusEntity.message);
                        }
                    }
                });
    }
}

/*
 * Holds the state behind the place detail screen and keeps it in step with the local database and
 * the server. The constructor reads the place id and permission from the fragment arguments.
 * onCreate then starts the streams: the stored place row, which refills placeInfoList; for users
 * without full permission, the stored admin rows plus a delayed server fetch that rewrites those
 * rows; and status rows named "ADD ADMIN", each shown as a snackbar. The fragment's adapters read
 * the three lists, and canAddAdmin is derived from placePermission and adminInfoList. Each nested
 * callback keeps a presenter reference and writes to its view or to the admin table.
 */
package vn.belvelin.camera.ui.places.sme.ePlaceDetails;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import ftel.cmr.camera.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.dao.v16.AdminPlaceDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.PlaceDao;
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlace;
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlaceAdmin;
import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus;
import vn.belvelin.camera.data.model.local.v3.PlaceAdminInformation;
import vn.belvelin.camera.data.model.local.v3.PlaceOfUser;
import vn.belvelin.camera.data.model.server.sme.EPlaceAdminInfo;
import vn.belvelin.camera.data.model.server.sme.EPlaceAdminInfoList;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.domain.disposable.observer.DisposingObserver;
import vn.belvelin.camera.domain.disposable.observer.DisposingSingleObserver;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;
import vn.belvelin.camera.utils.algorithm.AlgorithmJava;

public class EPlaceDetailPresenter extends BasePresenterV2<EPlaceDetailFragment> {
    /**
     * Null when the fragment had no arguments; it is the key for every database query and server
     * call here.
     */
    public String placeId;
    /**
     * Bundle.getInt gives 0 when the key is absent, and the field stays 0 with no bundle at all,
     * which makes canAddAdmin false.
     */
    public int placePermission;
    /**
     * Holds at most one row, the current place, rebuilt on each database emission.
     */
    public final ArrayList<PlaceOfUser> placeInfoList;
    /**
     * Raw list used as add-admin rows; AdminInfoSubscribe fills it when the place has no admin.
     */
    public final ArrayList addAdminList;
    /**
     * Admin rows for the fragment's admin adapter; whether it is empty decides canAddAdmin.
     */
    public final ArrayList<PlaceAdminInformation> adminInfoList;

    public EPlaceDetailPresenter(Bundle data) {
        if (data != null) {
            placeId = data.getString("ePlaceID");
            placePermission = data.getInt("ePlacePermission");
        }
        placeInfoList = new ArrayList<>();
        addAdminList = new ArrayList<>();
        adminInfoList = new ArrayList<>();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        String placeIDKT = placeId;
        //get place info
        PlaceDao placeDao = DbProvider.getInstance().getPlaceDao();

        // Emits whenever the stored place changes; the list is rebuilt on the io thread and handed
        // to the adapter only on the main thread, and each disposable joins this presenter's
        // disposables.
        placeDao.observePlace(placeIDKT)
                .doOnNext(rPlace -> {
                    // Each emission carries the place as now stored, so it replaces the row.
                    placeInfoList.clear();
                    if (rPlace != null) {
                        placeInfoList.add(new PlaceOfUser(rPlace.id, rPlace.name, rPlace.address, rPlace.description, placePermission));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposingObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(final Object o) {
                        view.placeInfoAdapter.setItems(placeInfoList);
                    }
                });
        //observe place admin
        if (!FUserFactory.getInstance().isFullPermission()) {
            AdminPlaceDao admPlaceDao = DbProvider.getInstance().getAdminPlaceDao();
            // Lifecycle-bound observation of the stored admin row; each change reruns
            // AdminInfoSubscribe with the new row.
            admPlaceDao.observeByPlace(placeIDKT).observe(owner, new Observer<RPlaceAdmin>() {
                @Override
                public void onChanged(final RPlaceAdmin bigDetail) {
                    // AdminInfoSubscribe runs on the io thread with the new row; only after it
                    // completes are the lists pushed to the adapters on the main thread.
                    Single.<Boolean>create(new AdminInfoSubscribe(EPlaceDetailPresenter.this, bigDetail))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposingSingleObserver<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                view.adminInfoAdapter.setItems(adminInfoList);
                                if (!FUserFactory.getInstance().isFullPermission())
                                    view.addAdminAdapter.setItems(addAdminList);
                                // Re-tints the toolbar item because canAddAdmin may have changed
                                // with the new admin list; the null check covers an item that is
                                // not inflated yet.
                                MenuItem menuItem = view.toolbar.getMenu().findItem(R.id.item_add_admin);
                                if (menuItem != null) {
                                    int color = ContextCompat.getColor(view.requireContext(), canAddAdmin() ? R.color.color_place_management_add_admin_active : R.color.color_place_management_add_admin_inactive);
                                    menuItem.getIcon().setTint(color);
                                }
                            }
                        });
                }
            });

            // Waits one second before asking the server for the place's admins. doAfterSuccess
            // sits before the switch to the main thread, so AdminInfoResultCallback writes the
            // admin table off the UI thread.
            Single
                .timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .flatMap(aLong -> AdminApi.getInstance().getAdminInfo(placeIDKT, new ShowMessageErrorCallback(EPlaceDetailPresenter.this)))
                .doAfterSuccess(result -> handleResult(result, new AdminInfoResultCallback(EPlaceDetailPresenter.this)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(retryInfoResult -> view != null)
                .subscribe(new DisposingMaybeObserver<Result<IPCRepositoryDto<EPlaceAdminInfoList>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Result<IPCRepositoryDto<EPlaceAdminInfoList>> moveDetailResult) {
                        // Ends the spinner that the fragment started for users without full
                        // permission.
                        view.binding.multipleSwipeRefresh.stopRefreshing();
                    }
                });
        }
        //Observe status
        DbProvider.getInstance().getStatusDao().findByName("ADD ADMIN")
                .doAfterNext(RStatus::delete)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposingObserver<RStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(RStatus status) {
                        view.showSnackBar(status.message);
                    }
                });
    }

    /**
     * True only for placePermission -1 with no admin rows: permission -1 with an empty list gives
     * true, one admin gives false, and the default permission 0 always gives false.
     */
    public boolean canAddAdmin() {
        //Người dùng chưa có admin cho place
        return placePermission == -1 && adminInfoList != null && adminInfoList.size() == 0;
    }


    /**
     * Applies the server's admin list to the local admin table; only onSuccess acts, and the other
     * results are ignored.
     */
    static class AdminInfoResultCallback implements OnResultApiCallBack<EPlaceAdminInfoList> {
        private final EPlaceDetailPresenter presenter;
        AdminInfoResultCallback(EPlaceDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(Object object) {
            EPlaceAdminInfoList data = (EPlaceAdminInfoList) object;
            // Both lists are cleared first so that no rows from an earlier load remain.
            if (presenter.addAdminList.size() > 0)
                presenter.addAdminList.clear();
            if (presenter.adminInfoList.size() > 0)
                presenter.adminInfoList.clear();
            AdminPlaceDao admPlaceDao = DbProvider.getInstance().getAdminPlaceDao();
            // No admins from the server means the place has none, so every stored admin row for
            // the place is deleted.
            if (data == null || data.listAdminInfo == null || data.listAdminInfo.size() <= 0) {
                admPlaceDao.deleteByPlace(presenter.placeId);
                return;
            }
            ArrayList<RPlaceAdmin> adminPlaces = new ArrayList<>();
            List<EPlaceAdminInfo> listAdmInfo = data.listAdminInfo;
            // Stored phones are read before insertList, so they reflect the table before this
            // update and can be compared with the phones the server returned.
            List<String> phones = admPlaceDao.findPhonesByPlace(presenter.placeId);
            List<String> phonesTemp = new ArrayList<>();
            for (EPlaceAdminInfo admInfo : listAdmInfo) {
                phonesTemp.add(admInfo.adminPhone);
                // One row per returned admin, built from its phone, its name and this place.
                adminPlaces.add(new RPlaceAdmin(admInfo.adminPhone, admInfo.adminName, presenter.placeId));
            }
            admPlaceDao.insertList(adminPlaces);
            if (phones != null && phones.size() > 0) {
                // removes stored admins whose phone is no longer returned by the server
                AlgorithmJava.getListRemoveToHashSet(phonesTemp, phones, new AlgorithmJava.OnCallBackRemoveCamera() {
                    @Override
                    public void onRemove(String adminPhone) {
                        admPlaceDao.deleteByPhone(adminPhone);
                    }
                });
            }
        }

        @Override
        public void onFinished(Object data) {
        }

        @Override
        public void onData(List list) {
        }

        @Override
        public void onMessage(String message, int code, List list) {
        }

        @Override
        public void onResult(Object data, String message) {
        }

    }

    /**
     * Used on the admin fetch: an API error is shown through the view's showMessage, while a
     * failure is ignored.
     */
    static class ShowMessageErrorCallback implements OnErrorCallBackApi {
        private final EPlaceDetailPresenter presenter;
        ShowMessageErrorCallback(EPlaceDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onError(int code, String message) {
            presenter.view.showMessage(message);
        }

        @Override
        public void onFailure(Failure failure) {
        }
    }

    /**
     * Shows loading on subscribe; on success hides it and shows the server message as a snackbar.
     */
    static class RemoveAdminObserver extends DisposingMaybeObserver<Result<IPCRepositoryDto<Object>>> {
        private final EPlaceDetailPresenter presenter;
        RemoveAdminObserver(EPlaceDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSubscribe(Disposable d) {
            presenter.disposables.add(d);
            // Loading starts at subscribe time, before the one-second timer in onClear fires, so
            // it covers both the wait and the request.
            presenter.view.showLoading();
        }

        @Override
        public void onSuccess(Result<IPCRepositoryDto<Object>> result) {
            presenter.view.hideLoading();
            // The message is shown whatever status the server returns, because only onResult acts.
            BasePresenterV2.handleResult(result, new OnResultApiCallBack<Object>() {
                @Override
                public void onResult(Object status, String message) {
                    presenter.view.showSnackBar(message);
                }

                @Override
                public void onFinished(Object data) {
                }

                @Override
                public void onData(List list) {
                }

                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onMessage(String message, int code, List list) {
                }
            });
        }
    }

    /**
     * Runs in onClear's doOnSuccess before the main-thread switch; on a result it deletes every
     * stored admin row of the place, whatever the status value.
     */
    static class DeletePlaceResultCallback implements OnResultApiCallBack<Object> {
        private final EPlaceDetailPresenter presenter;
        DeletePlaceResultCallback(EPlaceDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(Object status, String message) {
            DbProvider.getInstance().getAdminPlaceDao().deleteByPlace(presenter.placeId);
        }

        @Override
        public void onFinished(Object data) {
        }

        @Override
        public void onData(List list) {
        }

        @Override
        public void onSuccess(Object data) {
        }

        @Override
        public void onMessage(String message, int code, List list) {
        }
    }

    /**
     * Used on the admin removal: an API error appears as a snackbar on the fragment, while a
     * failure is ignored.
     */
    static class ShowSnackBarErrorCallback implements OnErrorCallBackApi {
        private final EPlaceDetailPresenter presenter;
        ShowSnackBarErrorCallback(EPlaceDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onError(int code, String message) {
            presenter.view.showSnackBar(message);
        }

        @Override
        public void onFailure(Failure failure) {
        }
    }
}

/*
 * Saves the newly shared admin locally once the share-place reply arrives. It runs as
 * doAfterSuccess in AdminNameFragment's chain, before the error filter and the hop to the main
 * thread.
 */
package vn.belvelin.camera.ui.places.sme.adminName;

import io.reactivex.functions.Consumer;

import retrofit2.adapter.rxjava2.Result;

import java.util.List;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlaceAdmin;
import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

class AdminNameSaveConsumer implements Consumer<Result<IPCRepositoryDto<Object>>> {
    private final AdminNamePresenter presenter;
    private final String name;

    AdminNameSaveConsumer(AdminNamePresenter presenter, String name) {
        this.presenter = presenter;
        this.name = name;
    }

    @Override
    public void accept(Result<IPCRepositoryDto<Object>> result) {
        BasePresenterV2.handleResult(result, new OnResultApiCallBack<Object>() {
            @Override
            public void onMessage(String message, int total, List list) {
                // Only the onMessage branch of handleResult writes here, while
                // AddAdminPresenter.saveAdmin writes from onResult. The row takes the phone and
                // place id from the presenter's arguments and the name typed at click time. The
                // status row stores the server message under "ADD ADMIN".
                RPlaceAdmin admin = new RPlaceAdmin(presenter.adminPhone, name, presenter.placeId);
                DbProvider.getInstance().getAdminPlaceDao().insertAll(admin);
                DbProvider.getInstance().getStatusDao().insert(new RStatus("ADD ADMIN", message));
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
            public void onResult(Object data, String message) {
            }
        });
    }
}

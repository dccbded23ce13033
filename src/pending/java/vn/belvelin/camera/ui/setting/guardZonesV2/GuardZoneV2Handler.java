/*
 * Serves as both filter and consumer for a guard-zone API call, with type choosing the reaction.
 * test passes the response through the presenter's error handling. For type 0, the handler's done
 * step also asks the fragment to reload data when navigating back. accept then handles what got
 * through: type 0 flags that reload on success, type 1 shows the server error text, and any other
 * type pushes the returned zones into the fragment's adapter.
 */
package vn.belvelin.camera.ui.setting.guardZonesV2;

import java.util.List;

import ftel.cmr.camera.R;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.local.v3.SettingCameraGuardZoneV2Model;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.setting.guardZonesV2.adapter.GuardZoneV2Adapter;

public final class GuardZoneV2Handler implements Consumer<Object>, Predicate<Result<BaseResponse<List<SettingCameraGuardZoneV2Model>>>> {

    public final GuardZoneV2Presenter presenter;
    /**
     * Selects the reaction. test only tells 0 apart from the rest, while accept also gives 1 its
     * own branch.
     */
    public final int type;

    public GuardZoneV2Handler(GuardZoneV2Presenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public boolean test(Result<BaseResponse<List<SettingCameraGuardZoneV2Model>>> response) {
        if (type == 0) {
            // The anonymous handler keeps the default done behaviour and then also flags the
            // reload.
            return presenter.handleApiError(response, new GuardZoneV2Presenter.DefaultErrorHandler() {

                @Override
                public void done() {
                    super.done();
                    ((GuardZonesV2Fragment) presenter.view).setReloadDataWhenPopBackStack();
                }

            });
        } else {
            return presenter.handleApiError(response, new GuardZoneV2Presenter.DefaultErrorHandler());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object o) {
        if (type == 0) {
            // The unchecked cast relies on the stream emitting API results for this type. Type 1
            // takes other values and never casts.
            Result<BaseResponse<List<SettingCameraGuardZoneV2Model>>> result = (Result<BaseResponse<List<SettingCameraGuardZoneV2Model>>>) o;
            BasePresenterV2.handleResult(result, new DefaultSubscriber<BaseResponse<List<SettingCameraGuardZoneV2Model>>>() {

                @Override
                public void onSuccessResponse(BaseResponse<List<SettingCameraGuardZoneV2Model>> response) {
                    ((GuardZonesV2Fragment) presenter.view).setReloadDataWhenPopBackStack();
                }

            });
        } else if (type == 1) { // request failed
            ((GuardZonesV2Fragment) presenter.view).showError(presenter.context.getString(R.string.str_error_server));
        } else {
            Result<BaseResponse<List<SettingCameraGuardZoneV2Model>>> result = (Result<BaseResponse<List<SettingCameraGuardZoneV2Model>>>) o;
            BasePresenterV2.handleResult(result, new DefaultSubscriber<BaseResponse<List<SettingCameraGuardZoneV2Model>>>() {

                @Override
                public void onSuccessResponse(BaseResponse<List<SettingCameraGuardZoneV2Model>> response) {
                    // presenter.view must be a GuardZonesV2Fragment for the casts in every branch.
                    // A missing adapter just skips the update.
                    GuardZoneV2Adapter adapter = ((GuardZonesV2Fragment) presenter.view).getAdapter();
                    if (adapter != null) {
                        // The data list goes to updateItems, which requires an ArrayList.
                        adapter.updateItems(response.getData());
                    }
                }

            });
        }
    }

}

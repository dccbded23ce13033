/*
 * Filters retrofit Result values from the call that updates one alert type. test passes each
 * Result to the presenter's handleFilterResult, with a new filter for the same type as the success
 * callback and no error callback. onSuccess then reports the type and the response status message
 * to the view.
 */
package alertsetting;

import io.reactivex.functions.Predicate;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.server.SettingCameraAlert;
import vn.belvelin.camera.domain.entities.common.ResultApi;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.setting.alert.AlertSettingPresenter;

/**
 * Filter applied to the HTTP success response of the update-one-alert-type call.
 */
public final class AlertTypeFilter implements Predicate,
        BasePresenterV2.OnFilterSuccessCallBack {

    private final AlertSettingPresenter presenter;
    private final String alertType;

	public AlertTypeFilter(AlertSettingPresenter presenter, String alertType) {
        this.presenter = presenter;
        this.alertType = alertType;
    }

    @Override
    public final boolean test(Object o) throws Exception {
        Result result = (Result) o;
        // The copy keeps alertType, so the success callback still knows which type was changed.
        return presenter.handleFilterResult(result, new AlertTypeFilter(presenter, alertType), null);
    }

    @Override
    public final void onSuccess(ResultApi result) {
        // The view gets a new alert that only carries the updated type
        SettingCameraAlert alert = new SettingCameraAlert();
        alert.type = alertType;
        presenter.view.onAlertUpdated(alert, result.getStatus().getMsg());
    }
}

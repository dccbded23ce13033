/*
 * Serves as an RxJava Predicate over retrofit Result values and as the presenter's success
 * callback. test passes each Result to the presenter's handleFilterResult with a new filter and no
 * error callback. onSuccess hands the response data to the view's alert list.
 */
package alertsetting;

import io.reactivex.functions.Predicate;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.domain.entities.common.ResultApi;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.setting.alert.AlertSettingPresenter;

/**
 * Filter applied to the HTTP success response of the alert-setting list.
 */
public final class AlertSettingSuccessFilter implements Predicate,
        BasePresenterV2.OnFilterSuccessCallBack {

    private final AlertSettingPresenter presenter;

	public AlertSettingSuccessFilter(AlertSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean test(Object o) throws Exception {
        // The cast fails with ClassCastException if the stream emits anything other than a
        // retrofit Result.
        Result result = (Result) o;
        return presenter.handleFilterResult(result, new AlertSettingSuccessFilter(presenter), null);
    }

    @Override
    public final void onSuccess(ResultApi result) {
        presenter.view.showAlertList(result.getData());
    }
}

package vn.belvelin.camera.ui.privacyReview.privacyModeList;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import vn.belvelin.camera.data.model.local.PrivacyReviewMode;

/**
 * Delivers the combined list to the view; an error from the zip goes to the unknown-error view.
 */
class PrivacyModeListObserver implements SingleObserver<List<PrivacyReviewMode>> {
    public final PrivacyPreviewModePresenter presenter;

    public PrivacyModeListObserver(PrivacyPreviewModePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Loading is hidden as soon as the request is subscribed, not when it finishes.
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(List<PrivacyReviewMode> modes) {
        presenter.view.showModes(modes);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showUnknownError();
    }
}

/*
 * Loads the two privacy review modes and hands them to the view. loadModes sends the
 * managing-modes request for the current user and the device-list request in parallel on the io
 * scheduler. It zips their results through buildModeList after a 300 ms subscription delay and
 * delivers the list on the main thread via PrivacyModeListObserver. onCreate triggers the first
 * load and the fragment triggers later ones. fromFcm is fixed in the constructor and records
 * whether the launch extras carried an FCM privacy review payload.
 */
package vn.belvelin.camera.ui.privacyReview.privacyModeList;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import ftel.cmr.camera.R;

import app.util.UiHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.local.PrivacyReviewMode;
import vn.belvelin.camera.data.model.server.UserDeviceList;
import vn.belvelin.camera.data.model.server.userProfile.UserProfileModeDto;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.fcm.FcmNotification;
import vn.belvelin.camera.utils.SharedPref;

public class PrivacyPreviewModePresenter extends BasePresenterV2<PrivacyPreviewModeView> {

    public final Context appContext;
    public boolean fromFcm = false;

    public PrivacyPreviewModePresenter(Context context, Bundle bundle) {
        appContext = context;
        if (bundle != null) {
            // Only the presence of the parcelable matters; its contents are not kept.
            final FcmNotification.PrivacyReview privacyReview = bundle.getParcelable("BUNDLE VALUE FCM");
            if (privacyReview != null) {
                fromFcm = true;
            }
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        loadModes();
    }

    public void loadModes() {

        Single<Result<IPCRepositoryDto<UserProfileModeDto>>> single1 = RestApiFactory.getInstance().getClient()
                .getManagingModes(FUserFactory.getInstance().getUserId())
                .subscribeOn(Schedulers.io());

        Single<Result<IPCRepositoryDto<UserDeviceList>>> single2 = RestApiFactory.getInstance().getClient()
                .getDeviceList().subscribeOn(Schedulers.io());

        // Zip waits for both Singles. If either one errors, the zip errors and the observer shows
        // the unknown-error view instead of a partial list. The 300 ms delay postpones both
        // requests, not only the combined result.
        Single.zip(single1, single2, (result, paired) -> buildModeList(this, result, paired))
                .delaySubscription(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PrivacyModeListObserver(this));
    }

    // Both entries are added even when their body is missing, as null.
    public static ArrayList<PrivacyReviewMode> buildModeList(PrivacyPreviewModePresenter presenter,
                                                             Result<IPCRepositoryDto<UserProfileModeDto>> result1,
                                                             Result<? extends IPCRepositoryDto<?>> result2) {

        // Both results go to handleApiError for reporting, but its return value is ignored, so
        // building continues whatever it decides.
        presenter.handleApiError(result1, new ManagingModesErrorCallBack(presenter));
        presenter.handleApiError(result2, new PairedModesErrorCallBack(presenter));

        final ArrayList<PrivacyReviewMode> modes = new ArrayList<>();
        // A Result without a response, which is a transport failure, yields an empty list, so the
        // view gets no modes rather than an error.
        if (result1.response() != null && result2.response() != null) {
            // The photo URLs come from fixed media keys plus the stored media suffix, not from the
            // response.
            final String userKey = "privacy-review-mode-".concat("user");
            final String deviceKey = "privacy-review-mode-".concat("device");
            final String photoUser = UiHelper.buildMediaUrlWithSuffix(userKey, SharedPref.getMediaSuffix());
            final String photoDevice = UiHelper.buildMediaUrlWithSuffix(deviceKey, SharedPref.getMediaSuffix());

            PrivacyReviewMode controllingMode = null;
            // A response without a body, such as one with a non-2xx status, leaves this mode null.
            if (result1.response().body() != null) {
                controllingMode = new PrivacyReviewMode(
                        result1.response().body().getDataIfNotEmpty(),
                        presenter.appContext.getString(R.string.text_privacy_review_manage_mode_title),
                        presenter.appContext.getString(R.string.text_privacy_review_manage_mode_description),
                        photoUser,
                        0);
            }
            PrivacyReviewMode pairedMode = null;
            if (result2.response().body() != null) {
                pairedMode = new PrivacyReviewMode(
                        result2.response().body().getDataIfNotEmpty(),
                        presenter.appContext.getString(R.string.text_privacy_review_paired_mode_title),
                        presenter.appContext.getString(R.string.text_privacy_review_paired_mode_description),
                        photoDevice,
                        1);
            }
            // The order is fixed, with the managing mode at index 0 and the paired mode at index
            // 1, so the list holds either zero entries or exactly two.
            modes.add(controllingMode);
            modes.add(pairedMode);
        }
        return modes;
    }

}

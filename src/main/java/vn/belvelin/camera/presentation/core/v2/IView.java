/*
 * View contract for v2 presenters that covers loading, message display and one handler per
 * license, session or permission failure state. BasePresenterV2.onError calls showUnknownError on
 * any view that implements it.
 */
package vn.belvelin.camera.presentation.core.v2;

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState;
import vn.belvelin.camera.presentation.core.CoreView;

public interface IView extends CoreView {

    void showLoading();

    void showMessage(String message);

    void showTwoMessages(String message1, String message2);

    void hideLoading();

    void showUnknownError();

    void onLicenseExpired(ApiFilterResultState.OnLicenseExpired errorResult1);

    void onSessionExpired();

    void onLostPermissionPlaceOrCamera(ApiFilterResultState.OnLostPermissionPlaceOrCamera errorResult2);

    void onLostPermissionCompany(ApiFilterResultState.OnLostPermissionCompany errorResult3);

}

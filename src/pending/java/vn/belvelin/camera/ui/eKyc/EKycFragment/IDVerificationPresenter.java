/*
 * Presenter that registers itself as its own API error callback, so each reported message and
 * status code goes to ApiErrorHandler.dispatchError.
 */
package vn.belvelin.camera.ui.eKyc.EKycFragment;

import app.camera.common.api.error.ApiErrorCallBack;
import app.camera.common.api.error.ApiErrorHandler;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class IDVerificationPresenter extends BasePresenter implements ApiErrorCallBack {
  public IDVerificationPresenter() {
    setOnErrorCallBackApi(this);
  }

  @Override
  public void onMessageError(String message, int statusCode) {
    ApiErrorHandler.dispatchError(this, message, statusCode);
  }
}

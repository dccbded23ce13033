/*
 * Presenter for the FAQ list view that registers itself as its API error callback and shows each
 * error message on the view, ignoring the status code.
 */
package vn.belvelin.camera.ui.faq.faq;

import app.camera.common.api.error.ApiErrorCallBack;
import app.camera.common.screen.faq.list.FaqFView;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class FaqFPresenter extends BasePresenter<FaqFView> implements ApiErrorCallBack {
  public FaqFPresenter() {
    setOnErrorCallBackApi(this);
  }

  @Override
  public void onMessageError(String message, int statusCode) {
    getView().showError(message);
  }

}

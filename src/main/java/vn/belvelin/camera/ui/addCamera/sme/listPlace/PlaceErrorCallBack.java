/*
 * Error handler for the place-list request that resets the whole place screen. On an API error it
 * clears the chosen place, shows the message, sends empty header, place, footer and local-input
 * lists with default index -1, hides the footer and sets the presenter's empty flag. Failures are
 * ignored.
 */
package vn.belvelin.camera.ui.addCamera.sme.listPlace;

import java.util.ArrayList;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

class PlaceErrorCallBack implements OnErrorCallBackApi {
  public final SMEChoosePlacePresenter presenter;

  @Override
  public final void onError(int code, String message) {
    this.presenter.selectPlace("");
    this.presenter.view.showMessage(message);
    this.presenter.view.showHeaders(new ArrayList());
    this.presenter.view.showPlaces(-1, new ArrayList());
    this.presenter.view.showFooterItems(new ArrayList());
    this.presenter.view.showLocalInput(new ArrayList());
    this.presenter.view.setFooterVisible(false);
    this.presenter.empty = true;
  }

  @Override
  public final void onFailure(Failure failure) {
  }

  public PlaceErrorCallBack(SMEChoosePlacePresenter presenter) {
    this.presenter = presenter;
  }
}

/*
 * Presenter for the place-name contract, built on BasePresenterV2; it holds no fields and does no
 * work of its own.
 */
package vn.belvelin.camera.ui.addCamera.sme.addNamePlace;

import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class AddPlaceNamePresenter extends BasePresenterV2<AddPlaceNameContract.View> implements AddPlaceNameContract.Presenter {

    @Override
    public final void start() {
        throw null;
    }

    @Override
    public final void destroy() {
        throw null;
    }
}

package vn.belvelin.camera.ui.addCamera.sme.addNamePlace;

import vn.belvelin.camera.presentation.base.IPresenter;
import vn.belvelin.camera.presentation.core.v2.IView;

/**
 * Specifies the contract between the view and the presenter.
 */
public interface AddPlaceNameContract {

    /**
     * Adds nothing to the base view; the fragment talks to its host through
     * AddCameraContract.CallBack instead.
     */
    interface View extends IView {

    }

    interface Presenter extends IPresenter {
    }
}

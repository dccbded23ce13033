/*
 * Contract for the add-camera screen. It has a presenter that exposes a serial and an
 * AddCameraInfoRequest, and a view with two display states. A separate callback set reports scan
 * progress, form edits, toggles, the next step, saving, cancel, reset, error codes with their
 * message, and validation failure.
 */
package vn.belvelin.camera.ui.addCamera;

import vn.belvelin.camera.data.model.local.request.AddCameraInfoRequest;
import vn.belvelin.camera.presentation.base.IPresenter;
import vn.belvelin.camera.presentation.core.CoreView;

public interface AddCameraContract {


    interface Presenter extends IPresenter {
        String getSerial();

        void setSerial(String serial);

        AddCameraInfoRequest getRequest();
    }

    interface CallBack {


        void onScanStarted();

        void onScanFinished();

        void onCameraNameChanged(String name);

        void onAddressChanged(String address);

        void onAuthChanged(boolean b);

        void onRecordChanged(boolean b);

        void onStreamEnabledChanged(boolean b);

        void onNextStep();

        void onSaveSuccess();

        void onCancel();

        void onReset();

        void onErrorCode(int code, String message);

        void onValidationFailed();
    }

    interface View extends CoreView {

        void showAddCameraForm();

        void showCameraAdded();

    }

}

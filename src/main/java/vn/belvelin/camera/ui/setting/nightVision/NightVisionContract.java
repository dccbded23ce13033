/*
 * Groups the night vision screen's MVP contracts. The View receives the mode list and selection
 * updates. The Presenter holds the camera serial and the pending row and sends mode changes. The
 * Callback tells the host that a change was made.
 */
package vn.belvelin.camera.ui.setting.nightVision;

import java.util.ArrayList;

import vn.belvelin.camera.data.model.server.cameraSetting.NightVisionResponse;
import vn.belvelin.camera.presentation.base.IPresenter;
import vn.belvelin.camera.presentation.core.v2.IView;

public interface NightVisionContract {

    public interface View extends IView {
        void updateSelection();

        void showModes(int currentItem, ArrayList<NightVisionResponse.InfoNightVision> modes);
    }

    public interface Presenter extends IPresenter {
        void setPosition(int position);

        boolean isModeChanged();

        int getPosition();

        void changeMode(int mode);

        void setSerial(String cameraSerial);
    }

    public interface Callback {

        void onCameraNameDone();
    }
}

/*
 * Contract for the auto-detection screen. View lists detection items and shows on or off states
 * for pet, vehicle and people detection. Presenter applies a change to one item and holds the
 * settings and an enabled flag. Callback reports enable or disable taps.
 */
package vn.belvelin.camera.ui.setting.autoDetection;

import java.util.ArrayList;

import vn.belvelin.camera.data.model.server.cameraSetting.DetectionResponse;
import vn.belvelin.camera.presentation.base.IPresenter;
import vn.belvelin.camera.presentation.core.v2.IView;
import vn.belvelin.camera.ui.setting.InfoSetting;

public interface AutoDetectionContract {

    interface View extends IView {

        void showDetectionList(ArrayList detectionList);

        void showPetDetectionOn();

        void showPetDetectionOff();

        void showVehicleDetectionOff();

        void showVehicleDetectionOn();

        void showPeopleDetectionOn();

        void showPeopleDetectionOff();
    }

    interface Presenter extends IPresenter {
        void applyDetection(int index, DetectionResponse.InfoAutoDetection item);

        void setDetectionEnabled(boolean enabled);

        boolean isDetectionEnabled();

        void setInfoSetting(InfoSetting infoSetting);

        InfoSetting getInfoSetting();
    }

    interface Callback {
        void onEnableClicked();

        void onDisableClicked();
    }
}

/*
 * Contract for the camera information screen: CallBack lets the hosting context close it, and View
 * receives messages and the four item lists to display.
 */
package vn.belvelin.camera.ui.setting.cameraInfov2;

import java.util.ArrayList;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface CameraInformationContract {
    interface CallBack {
        void onCloseRequested();
    }

    public interface View extends IView{
        void showMessage(String msg);
        void showContent(ArrayList infoItems, ArrayList secondaryInfoItems, ArrayList headerItems, ArrayList footerItems);
    }
}

/*
 * Holds the camera's WifiConfigInfo, read from the activity's extras under 'CAMERA' in the
 * constructor; without extras it stays null.
 */
package vn.belvelin.camera.ui.wifi.setup;

import android.os.Bundle;

import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class SetupWiFiPresenter extends BasePresenterV2<SetupWiFiView> {

    public WifiConfigInfo cameraInfo = null;

    public SetupWiFiPresenter(Bundle bundle){

        if(bundle != null){
            cameraInfo = (WifiConfigInfo) bundle.getParcelable("CAMERA");

        }
    }

}

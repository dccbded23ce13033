/*
 * Holds the state the share-by-phone fragment and its predicates share: the camera serial from the
 * arguments, the phone number stored on button click, and the fixed country code.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharingCameraPhone;

import android.os.Bundle;

import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class SharingCameraPhonePresenter extends BasePresenterV2<SharingCameraPhoneView> {
    public String serial;
    public String phoneNumber;

    // Country calling code sent along with the phone number
    public final String countryCode = "84";

    public SharingCameraPhonePresenter(Bundle bundle) {
        // Without arguments the serial stays null and is sent as null in the share request.
        if (bundle != null) {
            serial = bundle.getString("SERIAL");
        }
    }

}

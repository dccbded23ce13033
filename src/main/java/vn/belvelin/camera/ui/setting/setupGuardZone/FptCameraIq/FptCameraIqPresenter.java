/*
 * Builds the thumbnail URL for this screen by appending the language code and ".png" to a fixed
 * image path; a null code becomes the text "null".
 */
package vn.belvelin.camera.ui.setting.setupGuardZone.FptCameraIq;

import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class FptCameraIqPresenter extends BasePresenterV2<FptCameraIqView> {

    String getUrl(String lang) {
        return "https://prod-customer.vendor.example/media/images/android/thumb-camera-iq-" + lang + ".png";
    }
}

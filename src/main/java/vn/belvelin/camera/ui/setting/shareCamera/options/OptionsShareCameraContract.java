/*
 * Declares what the share-options presenter may ask its screen to do, and the callbacks the host
 * uses to move the camera-sharing flow on.
 */
package vn.belvelin.camera.ui.setting.shareCamera.options;

import java.util.List;

import vn.belvelin.camera.data.model.server.UserShareSuggestionList;
import vn.belvelin.camera.presentation.core.v2.IView;

public interface OptionsShareCameraContract {
    interface View extends IView {
        void showSuggestions(List<UserShareSuggestionList> list);

        void showShareSuccess();
    }

    interface CallBack {
        void onNext();

        void onInviteOthers();

        void onConfirm();
    }
}

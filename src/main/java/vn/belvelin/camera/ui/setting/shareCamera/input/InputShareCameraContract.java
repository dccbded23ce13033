/*
 * Ties the share-input screen to its presenter through View.onShareFinished, and to its host
 * through the navigation methods of Callback.
 */
package vn.belvelin.camera.ui.setting.shareCamera.input;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface InputShareCameraContract {
    interface View extends IView {

        void onShareFinished();
    }

    interface Callback {
        void onNext();

        void onConfirm();

        void clear();

    }
}

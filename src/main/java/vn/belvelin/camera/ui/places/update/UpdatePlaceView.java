/*
 * Callbacks the update-place presenter uses to show the loaded place and a success message.
 */
package vn.belvelin.camera.ui.places.update;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface UpdatePlaceView extends IView {

    void showPlaceDetail();

    void showSuccessMessage(String message);
}

/*
 * Marker view contract for the FptCameraIq screen; it adds nothing to IView.
 */
package vn.belvelin.camera.ui.setting.setupGuardZone.FptCameraIq;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface FptCameraIqView extends IView {
}

/*
 * Marker view contract for the FptCamera screen; it adds nothing to IView.
 */
package vn.belvelin.camera.ui.setting.setupGuardZone.FptCamera;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface FptCameraView extends IView {
}

/*
 * View contract for the presenter, adding nothing beyond IView.
 */
package vn.belvelin.camera.ui.wifi.setup.pw.inf;

import vn.belvelin.camera.presentation.core.v2.IView;

public
interface WifiSetupView extends IView {

}

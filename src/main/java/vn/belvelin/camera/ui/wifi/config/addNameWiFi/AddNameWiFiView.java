/*
 * Marker view type for the name-entry screen, adding nothing to IView.
 */
package vn.belvelin.camera.ui.wifi.config.addNameWiFi;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface AddNameWiFiView extends IView {}

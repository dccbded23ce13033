/*
 * Marker interface that adds no members to the IView contract it extends.
 */
package vn.belvelin.camera.ui.setting.guardZonesV2.inf;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface GuardZoneV2View extends IView {
}

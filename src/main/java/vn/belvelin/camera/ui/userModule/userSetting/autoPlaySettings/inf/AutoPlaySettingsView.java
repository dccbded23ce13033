/*
 * Screen-side callbacks for showing the auto-play settings list and its loaded state.
 */
package vn.belvelin.camera.ui.userModule.userSetting.autoPlaySettings.inf;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface AutoPlaySettingsView extends IView {
    void showSettingsList();
    void showSettingsLoaded();
}

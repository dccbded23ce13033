/*
 * Defines the camera-rename MVP contract: the view shows save errors, the presenter holds the
 * setting info and saves and compares names, and the host learns through CallBack when editing
 * ends.
 */
package vn.belvelin.camera.ui.setting.editName;

import vn.belvelin.camera.presentation.base.IPresenter;
import vn.belvelin.camera.presentation.core.v2.IView;
import vn.belvelin.camera.ui.setting.InfoSetting;

public interface EditNameCameraContract {

  interface View extends IView {

    void showNameError(String message, boolean show);
  }

  interface Presenter extends IPresenter {

    void saveName(String name);

    void setSettingInfo(InfoSetting infoSetting);

    String getCameraName();

    boolean isNameChanged();

    void cancelEdit();
  }

  interface CallBack {

    void onCameraNameDone();
  }
}

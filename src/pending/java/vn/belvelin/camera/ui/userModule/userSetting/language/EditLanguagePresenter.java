/*
 * Presenter with no behaviour beyond its base; the language fragment drives the change.
 */
package vn.belvelin.camera.ui.userModule.userSetting.language;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class EditLanguagePresenter extends BasePresenter<EditLanguageView> {
}

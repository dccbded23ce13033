/*
 * Screen contract the presenter drives: showItems delivers the loaded modes, onLoadFinished
 * precedes it on success.
 */
package vn.belvelin.camera.ui.privacyReview.managingMode.managingModeList;

import java.util.List;

import vn.belvelin.camera.data.model.server.userProfile.UserProfileModeDto;
import vn.belvelin.camera.presentation.core.v2.IView;

interface ManagingModeListView extends IView {
    void showItems(List<UserProfileModeDto> list);
    void onLoadFinished();
}

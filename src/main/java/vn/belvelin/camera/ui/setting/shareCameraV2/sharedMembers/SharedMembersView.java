package vn.belvelin.camera.ui.setting.shareCameraV2.sharedMembers;

import java.util.List;

import vn.belvelin.camera.data.modelV16.global.shareCamera.SharerMember;
import vn.belvelin.camera.presentation.core.v2.IView;

/**
 * Screen contract. Its own methods are distinct from the base IView calls, so they must not
 * be merged with them.
 */
interface SharedMembersView extends IView {

    void showMembers(List<SharerMember> listMembers);

    void stopRefreshing();

    void showSnackBar(String message);

}

/*
 * Screen updates the presenter calls after a member page loads or a revoke succeeds.
 */
package vn.belvelin.camera.ui.privacyReview.managingMode.sharedMember.sharedMemberList;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface PRSharedMemberListView extends IView {
    void showMembers();
    void showSnackBarMessage(String message);
    void showLoadedPage();
}

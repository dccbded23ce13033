/*
 * Lets the host react when the member list screen's button is pressed.
 */
package vn.belvelin.camera.ui.privacyReview.managingMode.sharedMember.sharedMemberList;

public interface PRSharedMemberListCallback {
    void onMembersChanged();
}

/*
 * Host activity callbacks from ManagingModeListFragment: manage a company's users, or open shared
 * members.
 */
package vn.belvelin.camera.ui.privacyReview.managingMode.managingModeList;

public interface ManagingModeListCallBack {
    void onManageUserRequested(String companyId);
    void onSharedMemberRequested();
}

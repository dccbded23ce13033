/*
 * Declares the calls the member list presenter makes on its view, and the events the fragment
 * passes to the context it is attached to.
 */
package vn.belvelin.camera.ui.setting.shareCamera.list;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface MemberListContract {
    interface View extends IView {
        void showMembers();

        void showEmptyState();
    }

    interface CallBack {
        void onShareCameraRequested();

        void onAddMemberRequested();
    }
}

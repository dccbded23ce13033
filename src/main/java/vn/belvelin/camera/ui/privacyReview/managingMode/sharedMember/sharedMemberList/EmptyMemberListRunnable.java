package vn.belvelin.camera.ui.privacyReview.managingMode.sharedMember.sharedMemberList;

import java.util.ArrayList;

public final class EmptyMemberListRunnable implements Runnable {
    public final PRSharedMemberListFragment fragment;

    public EmptyMemberListRunnable(PRSharedMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Clears the loading footer by handing its adapter a new empty list, and must run where
        // adapter updates are allowed.
        fragment.loadingAdapter.updateItems(new ArrayList<>());
    }
}

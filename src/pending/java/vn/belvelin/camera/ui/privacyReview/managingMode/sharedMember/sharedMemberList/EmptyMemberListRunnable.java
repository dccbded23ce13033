package vn.belvelin.camera.ui.privacyReview.managingMode.sharedMember.sharedMemberList;

import java.util.ArrayList;

public final class EmptyMemberListRunnable implements Runnable {
    public final PRSharedMemberListFragment$1 fragmentTask;

    public EmptyMemberListRunnable(PRSharedMemberListFragment$1 fragmentTask) {
        this.fragmentTask = fragmentTask;
    }

    @Override
    public void run() {
        // Clears the shared-member list by handing the adapter a new empty list, and must run
        // where adapter updates are allowed.
        fragmentTask.fragment.adapter.updateItems(new ArrayList<>());
    }
}

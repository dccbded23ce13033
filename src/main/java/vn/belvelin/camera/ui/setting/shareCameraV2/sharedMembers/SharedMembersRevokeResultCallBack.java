/*
 * Result callback for a share removal. Its onSuccess deletes the matching row from the camera
 * share table, keyed by the presenter's sharerMember.memberName and serial. All other callbacks
 * are empty, so errors and messages leave the database unchanged.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharedMembers;

import java.util.List;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

/**
 * Result handler for a share removal. Only success does anything, and it mirrors the removal into
 * the local database.
 */
class SharedMembersRevokeResultCallBack implements OnResultApiCallBack<Object> {

    public final SharedMembersPresenter presenter;

    @Override
    public final void onData(List list) {
    }

    @Override
    public final void onResult(Object data, String code) {
    }

    @Override
    public final void onMessage(String code, int type, List list) {
    }

    @Override
    public final void onFinished(Object data) {
    }

    @Override
    public final void onSuccess(Object data) {
        // The member is read when the response arrives, so the row removed is whatever
        // sharerMember holds at that moment, not at request time.
        String memberName = this.presenter.sharerMember.memberName;
        // Removes the share for the member held in sharerMember; this throws if sharerMember was
        // never set.
        DbProvider.getInstance().getCameraShareDao().deleteShare(memberName, this.presenter.serial);
    }

    public SharedMembersRevokeResultCallBack(SharedMembersPresenter presenter) {
        this.presenter = presenter;
    }

}

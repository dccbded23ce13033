/*
 * Reconciles the camera share table with the sharer list from the server. onData builds one
 * RCameraShares row per item for the presenter's serial and deletes stored rows whose phone number
 * is missing from the response. It then inserts the built rows. An empty or null list clears the
 * table. The other callback methods are empty.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharedMembers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.dao.v16.CameraShareDao;
import vn.belvelin.camera.data.dbRoom.model.v16.shareCamera.RCameraShares;
import vn.belvelin.camera.data.modelV16.global.shareCamera.response.SharerResponse;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

/**
 * Reconciles the server's sharer list with the shares stored for this serial.
 */
class SharedMembersSharerResultCallBack implements OnResultApiCallBack<SharerResponse> {

    public final SharedMembersPresenter presenter;

    @Override
    public final void onMessage(String code, int type, List list) {
    }

    @Override
    public final void onSuccess(Object data) {
    }

    @Override
    public final void onFinished(Object data) {
    }

    @Override
    public final void onResult(Object data, String code) {
    }

    @Override
    public final void onData(List<SharerResponse> list) {
        // A raw list that collects one row per server item; the rows are inserted in a single call
        // at the end.
        ArrayList members = new ArrayList();
        CameraShareDao dao = DbProvider.getInstance().getCameraShareDao();
        // An empty or null response goes to the else branch, which clears every stored share, not
        // only those for this serial.
        if (list != null && list.size() > 0) {
            String serial = this.presenter.serial;
            // Phone numbers stored for this serial before the update; these are the candidates for
            // deletion.
            final List<String> phones = dao.getSharerPhoneNumbers(serial);
            List onlinePhones = new ArrayList();

            // Example: stored phones A, B and C with server items A, C and D give rows A, C and D
            // to insert and a deletion of B only.
            for (SharerResponse item : list) {
                onlinePhones.add(item.sharerPhoneNumber);
                RCameraShares member = new RCameraShares(item.sharerPhoneNumber, item.sharerUsername, serial);
                members.add(member);
            }

            // Remove locally stored sharers that the server no longer reports
            if (phones != null && phones.size() > 0) {
                // The sizes are read once, and neither list is changed inside the loops.
                int phoneLength = onlinePhones.size();
                int size = phones.size();
                // Set lookup keeps the check linear; for example, 50 stored phones against 50
                // online ones costs about 100 operations instead of 2500.
                HashSet online = new HashSet();

                for (int i = 0; i < phoneLength; ++i) {
                    online.add(onlinePhones.get(i));
                }

                for (int j = 0; j < size; ++j) {
                    if (!online.contains(phones.get(j))) {
                        String phone = (String) phones.get(j);
                        // Each stale phone is deleted by its own call, keyed by phone and serial.
                        DbProvider.getInstance().getCameraShareDao().deleteShare(phone, serial);
                    }
                }
            }

            // Called after the stale rows are deleted, so the stored list ends up matching the
            // server. Rows that are still present are passed in again.
            dao.insertList(members);
        } else {
            dao.deleteAllShares();
        }

    }

    public SharedMembersSharerResultCallBack(SharedMembersPresenter presenter) {
        this.presenter = presenter;
    }

}

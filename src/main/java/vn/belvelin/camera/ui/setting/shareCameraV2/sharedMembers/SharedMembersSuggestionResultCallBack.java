/*
 * Turns the server's suggestion list into RUserSuggestion rows for the presenter's serial and
 * stores them after first clearing the suggestion table. It also records on the presenter whether
 * any suggestion came back. Only onData acts.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharedMembers;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.dao.v16.ShareCameraSuggestionDao;
import vn.belvelin.camera.data.dbRoom.model.v16.shareCamera.RUserSuggestion;
import vn.belvelin.camera.data.modelV16.global.shareCamera.response.UserShareSuggestionListResponse;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

/**
 * Writes the server's suggestion list into the local database, replacing whatever was stored
 * before.
 */
class SharedMembersSuggestionResultCallBack implements OnResultApiCallBack<UserShareSuggestionListResponse> {

    public final SharedMembersPresenter presenter;

    @Override
    public final void onResult(Object data, String code) {
    }

    @Override
    public final void onFinished(Object data) {
    }

    @Override
    public final void onSuccess(Object data) {
    }

    @Override
    public final void onMessage(String code, int type, List list) {
    }

    @Override
    public final void onData(List<UserShareSuggestionListResponse> list) {
        // Example: null or an empty list gives false, and a list of three gives true.
        boolean hasItems;
        // A null list counts as empty.
        if ((list != null ? list.size() : 0) > 0) {
            hasItems = true;
        } else {
            hasItems = false;
        }

        // Set before the database is touched, so hasSuggestions reflects this response even if a
        // later DAO call throws.
        this.presenter.hasSuggestions = hasItems;
        ArrayList suggestions = new ArrayList();
        ShareCameraSuggestionDao dao = DbProvider.getInstance().getShareCameraSuggestionDao();
        if (list != null && list.size() > 0) {
            for (UserShareSuggestionListResponse item : list) {
                // Each row takes the item's sharerName and phoneNumber and the presenter's serial,
                // in that constructor order.
                RUserSuggestion suggestion = new RUserSuggestion(item.sharerName, item.phoneNumber, this.presenter.serial);
                suggestions.add(suggestion);
            }

            // Existing rows are cleared before the new ones are inserted, so suggestions from an
            // earlier response or another serial do not remain. The table is cleared on an empty
            // response as well.
            dao.deleteAll();
            // All rows go in with one call after the delete.
            dao.insertSuggestions(suggestions);
        } else {
            dao.deleteAll();
        }

    }

    public SharedMembersSuggestionResultCallBack(SharedMembersPresenter presenter) {
        this.presenter = presenter;
    }

}

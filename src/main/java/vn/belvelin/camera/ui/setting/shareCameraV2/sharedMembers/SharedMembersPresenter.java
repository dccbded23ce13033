/*
 * Drives the shared-members screen for one camera serial: it watches locally stored shares and
 * turns them into member rows, reloads sharers and suggestions from the API on start and whenever
 * a "SHARE CMR" status row appears, and unshares a chosen member. Each stream hands its per-stage
 * work to SharedMembersStep instances picked by a type code, and delivers results to observers on
 * the main thread. revokeSharer needs setSharerMember to have been called first.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharedMembers;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.modelV16.global.shareCamera.SharerMember;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class SharedMembersPresenter extends BasePresenterV2<SharedMembersView> {

    public SharerMember sharerMember;
    public boolean hasSuggestions;
    public final String countryCode = "84";
    public String serial;
    public final ArrayList members;

    public SharedMembersPresenter(Bundle bundle) {
        if (bundle != null) {
            // serial stays null when no bundle is given, and that null is then passed to the DAO
            // and API calls.
            serial = bundle.getString("SERIAL");
        }
        members = new ArrayList();
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        super.onCreate(lifecycleOwner);

        // Type 1 apply turns each stored share row into a SharerMember, so the list observer
        // receives members rather than Room rows.
        DbProvider.getInstance().getCameraShareDao().observeSharesBySerial(serial)
                .map(new SharedMembersStep(this, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SharedMembersListObserver(this));

        // Both fetches run on start as well as on each status update; with false, fetchSharers
        // waits one second before calling the API.
        fetchSuggestions();
        fetchSharers(false);

        // A "SHARE CMR" status triggers a reload of sharers and suggestions
        DbProvider.getInstance().getStatusDao().findByName("SHARE CMR")
                .doOnNext(new SharedMembersStep(this, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SharedMembersStatusObserver(this));
    }

    /**
     * isLoad picks the delay, 0 seconds when true and 1 second when false, and is also handed to
     * the sharer observer.
     */
    public final void fetchSharers(boolean isLoad) {
        // Type 0 apply requests the sharer list, type 1 accept passes the raw Result to
        // handleResult before the switch to the main thread, and type 0 test lets the observer see
        // a response only when handleApiError returns true.
        Single.timer(isLoad ? 0L : 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .flatMap(new SharedMembersStep(this, 0))
                .doOnSuccess(new SharedMembersStep(this, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new SharedMembersStep(this, 0))
                .subscribe(new SharedMembersSharerObserver(this, isLoad));
    }

    public final void fetchSuggestions() {
        // Same shape as fetchSharers with a fixed 1-second delay: type 2 selects the suggestion
        // list call, its result callback and its error callback in each stage.
        Single.timer(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .flatMap(new SharedMembersStep(this, 2))
                .doOnSuccess(new SharedMembersStep(this, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new SharedMembersStep(this, 2))
                .subscribe(new SharedMembersSuggestionObserver(this));
    }

    /**
     * The header above the member rows, as on the first share screen's member list.
     */
    public final List<HeaderObj> getHeader() {
        ArrayList<HeaderObj> header = new ArrayList<>();
        header.add(new HeaderObj(R.string.share_camera_old_member, 1, 0));
        return header;
    }

    public final boolean hasSuggestions() {
        return hasSuggestions;
    }

    /**
     * Kept for revokeSharer, since the confirm sheet's callback carries no item.
     */
    public final void setSharerMember(SharerMember sharerMember) {
        this.sharerMember = sharerMember;
    }

    /**
     * Unshares the camera with the member set through setSharerMember (its phone is held in
     * memberName, as the local delete in SharedMembersRevokeResultCallBack reads it), then reloads the lists.
     */
    public final void revokeSharer() {
        // sharerMember must be set before this call, since a null field throws on the memberName
        // read. Type 3 falls to the default branches, so the Result goes to the revoke result
        // callback before the main-thread switch and to the revoke error callback in the filter.
        RestApiFactory.getInstance().getClient().unshareCameraByPhone(serial, sharerMember.memberName)
                .doOnSuccess(new SharedMembersStep(this, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new SharedMembersStep(this, 3))
                .subscribe(new SharedMembersRevokeObserver(this));
    }
}

/*
 * One RxJava Function type serves two steps of the presenter's suggestion load, and the step is
 * chosen by mode. Mode 0 ignores its input, which is the timer tick, and returns the Room query
 * observable of suggestions for the presenter's serial number; it is used in flatMap. Any other
 * mode converts a list of stored RUserSuggestion rows into ShareCameraUserSuggestion objects; it
 * is used in map.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharingCamera;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.shareCamera.RUserSuggestion;
import vn.belvelin.camera.data.modelV16.global.shareCamera.ShareCameraUserSuggestion;

public final class SharingCameraFunction implements Function {
    public final int mode;
    public final SharingCameraPresenter presenter;

    public SharingCameraFunction(SharingCameraPresenter presenter, int mode) {
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    public Object apply(Object obj) {
        // The input is cast without a check, so pairing a mode with the wrong operator throws a
        // ClassCastException.
        return this.mode != 0 ? toUserSuggestions((List<RUserSuggestion>) obj) : loadSuggestions((Long) obj);
    }

    private Observable<List<RUserSuggestion>> loadSuggestions(Long aLong) {
        // serialNumber is read when the timer fires, not when this function is built.
        return DbProvider.getInstance().getShareCameraSuggestionDao().getUserSuggestions(this.presenter.serialNumber);
    }

    private List<ShareCameraUserSuggestion> toUserSuggestions(List<RUserSuggestion> suggestions) {
        ArrayList<ShareCameraUserSuggestion> shareCameraUserSuggestions = new ArrayList<>();
        for (int i = 0; i < suggestions.size(); i++) {
            RUserSuggestion suggestion = suggestions.get(i);
            // Each suggestion starts unselected; the name and phone are copied unchanged.
            shareCameraUserSuggestions.add(new ShareCameraUserSuggestion(suggestion.sharerName, suggestion.sharerNumber,
                    false));
        }
        return shareCameraUserSuggestions;
    }
}

/*
 * Events the mode list fragment forwards to its host; onAttach takes the attaching Context as the
 * implementation.
 */
package vn.belvelin.camera.ui.privacyReview.privacyModeList;

import vn.belvelin.camera.data.model.server.userProfile.UserProfileModeDto;

public interface PrivacyPreviewModeCallBack {
    void onViewAll();
    void onModesChanged();
    void onModeSelected(UserProfileModeDto mode);
    void openPairedModes();
    void onClose();
}

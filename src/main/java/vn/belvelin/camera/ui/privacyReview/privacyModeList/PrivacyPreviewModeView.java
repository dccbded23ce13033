/*
 * Adds showModes to IView; PrivacyModeListObserver calls it on the main thread with the zipped
 * list.
 */
package vn.belvelin.camera.ui.privacyReview.privacyModeList;

import java.util.List;

import vn.belvelin.camera.data.model.local.PrivacyReviewMode;
import vn.belvelin.camera.presentation.core.v2.IView;

public interface PrivacyPreviewModeView extends IView {
    void showModes(List<PrivacyReviewMode> modes);
}

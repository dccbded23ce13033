/*
 * Callback pair for stranger results: a loaded total with its log list, or a clear.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment.inf;

import java.util.ArrayList;

public interface StrangerDetectCallback {
    void onStrangersLoaded(int totalCount, ArrayList logs);
    void onStrangersCleared();
}

/*
 * Extends BaseDiff over strings, with contentsMatch answering true for every pair of old and new
 * positions, whatever the items hold.
 */
package vn.belvelin.camera.ui.main.moment.adapter;

import vn.belvelin.camera.presentation.core.v3.BaseDiff;

class FaceDetectDiffCallback extends BaseDiff<String> {
    @Override
    public final boolean contentsMatch(int positionOldList, int positionNewList) {
        return true;
    }

    protected FaceDetectDiffCallback() {
        super(null, null);
    }
}

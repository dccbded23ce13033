/*
 * Subclasses BaseDiff over StrangerData, passing null for both constructor arguments and
 * overriding contentsMatch for pairs of old and new positions.
 */
package vn.belvelin.camera.ui.main.moment.adapter;

import vn.belvelin.camera.data.model.server.familiarFace.StrangerData;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

class MomentStrangerDiffCallback extends BaseDiff<StrangerData> {
    @Override
    public final boolean contentsMatch(int positionOldList, int positionNewList) {
        throw null;
    }

    protected MomentStrangerDiffCallback() {
        super(null, null);
    }
}

/*
 * Extends BaseDiff over AcquaintanceData, with contentsMatch answering true for any pair of old
 * and new positions regardless of the acquaintance data compared.
 */
package vn.belvelin.camera.ui.main.moment.adapter;

import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceData;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

class MomentAcquaintanceDiffCallback extends BaseDiff<AcquaintanceData> {
    @Override
    public final boolean contentsMatch(int positionOldList, int positionNewList) {
        return true;
    }

    protected MomentAcquaintanceDiffCallback() {
        super(null, null);
    }
}

/*
 * Returning true marks a long press as handled, so nothing further reacts to it.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment.adapter;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}

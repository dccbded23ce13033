/*
 * Forwards a tap on an add-admin row's icon to the listener of the adapter that owns the row,
 * reached through the view holder at click time.
 */
package vn.belvelin.camera.ui.places.sme.ePlaceDetails.adapter;

import android.view.View;

public final class AddAdminClickListener implements View.OnClickListener {
    public final EAddAdminAdapter.ItemViewHolder holder;

    public AddAdminClickListener(EAddAdminAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.getAdapter().listener.onAddAdminClick();
    }
}

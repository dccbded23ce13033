/*
 * Forwards a row click to the adapter's buttonClickListener with the item at the holder's position
 * at click time. The code chosen by each holder decides the cast: 0 is referral, 1 is ent, 2 is
 * normal, and any other value is upgrade service.
 */
package vn.belvelin.camera.ui.reviewOrder.list.adapter

import android.view.View
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder

class ViewHolderClickListener(val adapter: GiftCodeActiveAdapter, val holder: BaseViewHolder<*>, val code: Int) :
    View.OnClickListener {


    /**
     * Every branch makes the same call. The cast checks only that the holder matches its code and
     * throws ClassCastException if it does not, for example when a ReferralViewHolder is given
     * code 2.
     */
    override fun onClick(view: View) {
        when (code) {
            0 -> {
                val baseViewHolder = holder as GiftCodeActiveAdapter.ReferralViewHolder
                adapter.buttonClickListener.invoke(adapter.getItem(baseViewHolder.bindingAdapterPosition))
            }

            1 -> {
                val baseViewHolder = holder as GiftCodeActiveAdapter.EntViewHolder
                adapter.buttonClickListener.invoke(adapter.getItem(baseViewHolder.bindingAdapterPosition))
            }

            2 -> {
                val baseViewHolder = holder as GiftCodeActiveAdapter.NormalViewHolder
                adapter.buttonClickListener.invoke(adapter.getItem(baseViewHolder.bindingAdapterPosition))
            }

            else -> {
                val baseViewHolder = holder as GiftCodeActiveAdapter.UpgradeServiceViewHolder
                adapter.buttonClickListener.invoke(adapter.getItem(baseViewHolder.bindingAdapterPosition))
            }
        }
    }
}

/*
 * Shows a single QR code card in a list. bind stores the bitmap and replaces the items with the
 * one camera. The view holder then fills the card from that camera and the stored bitmap and
 * passes the filled layout to the listener. After destroy, a bound card shows no image and no
 * layout is passed on.
 */
package vn.belvelin.camera.ui.setting.downloadQrcode

import android.content.Context
import android.graphics.Bitmap
import androidx.constraintlayout.widget.ConstraintLayout
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemDownloadQrCodeBinding
import vn.belvelin.camera.presentation.core.AbsListener
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder
import vn.belvelin.camera.ui.setting.InfoSetting

/**
 * Shows the one QR code card: the camera name, the QR image, the product code and the
 * description. The card's layout is handed to the listener, which saves it as the image.
 */
class DownloadQrCodeAdapter(
    context: Context?,
    private var listener: Listener?
) : BaseViewAdapter<InfoSetting, ItemDownloadQrCodeBinding>() {

    /**
     * All holders share this bitmap and read it at bind time, so a new bitmap appears only after
     * the list is rebound.
     */
    private var qrBitmap: Bitmap? = null

    init {
        this.context = context
    }

    override fun getLayoutId(): Int = R.layout.item_download_qr_code

    override fun createViewHolder(): BindingViewHolder<*, *> = ViewHolder(binding as ItemDownloadQrCodeBinding)

    /**
     * Shows the given QR image for the camera; a null camera leaves the list empty.
     */
    fun bind(bitmap: Bitmap?, settings: InfoSetting?) {
        qrBitmap = bitmap
        // update redraws the whole list, so the new bitmap is bound at the same time.
        update(if (settings != null) arrayListOf(settings) else arrayListOf())
    }

    @Suppress("UNCHECKED_CAST")
    fun update(list: ArrayList<*>) {
        items.clear()
        items.addAll(list as ArrayList<InfoSetting>)
        // No per-item changes are reported, so every card is rebound.
        notifyDataSetChanged()
    }

    fun destroy() {
        // With the listener cleared, later binds no longer pass on the card layout.
        listener = null
        qrBitmap = null
    }

    interface Listener : AbsListener {
        fun onItemLayoutBound(view: ConstraintLayout)
    }

    inner class ViewHolder(private val itemBinding: ItemDownloadQrCodeBinding) :
        BindingViewHolder<InfoSetting, ItemDownloadQrCodeBinding>(itemBinding) {

        override fun bind(item: InfoSetting?) {
            // A null item throws here, because the cast is to a non-null InfoSetting.
            val settings = item as InfoSetting
            itemBinding.nameText.text = settings.cameraName
            itemBinding.qrImage.setImageBitmap(qrBitmap)
            itemBinding.productCodeText.text = settings.productCode
            itemBinding.descriptionText.setText(settings.description)
            // This runs after every field is set, so the listener receives the finished layout.
            listener?.onItemLayoutBound(itemBinding.snapLayout)
        }
    }
}

/*
 * Shows the app-info settings list in a RecyclerView with two row layouts, and forwards row taps
 * to a Listener. The row's key picks the view type, the type picks the holder, and bindItem puts
 * the AppInfo into that holder's data binding. A basic row's click is routed by its position in
 * the list. The video-sound row toggles its icon and notifies the listener.
 */
package vn.belvelin.camera.ui.userModule.userSetting.appInfo.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import vn.belvelin.camera.databinding.ItemAppInfoBinding
import vn.belvelin.camera.databinding.ItemAppInfoVideoSoundBinding
import vn.belvelin.camera.domain.entities.AppInfo
import vn.belvelin.camera.presentation.core.AbsListener
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.utils.exts.layoutInflater

class AppInfoAdapter(private val listener: Listener) : BaseMultipleTypeAdapter<AppInfo>() {
    /**
     * Type 1 is only for the row keyed "VIDEO_START_WITH_SOUND". Every other row, and a null item,
     * gets type 0.
     */
    override fun getItemViewType(position: Int) = if (getItem(position)?.key == "VIDEO_START_WITH_SOUND") 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> VideoSoundViewHolder(
                ItemAppInfoVideoSoundBinding.inflate(parent.layoutInflater(), parent, false), listener,
            )
            else -> BasicViewHolder(ItemAppInfoBinding.inflate(parent.layoutInflater(), parent, false), listener)
        }
    }

    /**
     * Both holder kinds are filled the same way. executePendingBindings applies the new AppInfo at
     * once rather than on the next frame, so a recycled row never shows its old values. A holder
     * of any other kind is left unbound.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, item: AppInfo) {
        if (holder is BasicViewHolder) {
            with(holder.binding) {
                appInfo = item
                executePendingBindings()
            }
        } else if (holder is VideoSoundViewHolder){
            with(holder.binding) {
                appInfo = item
                executePendingBindings()
            }
        }
    }

    interface Listener : AbsListener {
        fun onBackClick()

        fun onVersionClick()

        fun onLicenseClick()

        fun onPolicyClick()

        fun onRateClick()

        fun onFeedbackClick()

        fun onSupportClick()

        fun onShareClick()
    }

    /**
     * The diff runs before items is cleared, so getItem still reads the old list while the new one
     * is passed in. Rows count as unchanged when their hashCode values are equal. A null item on
     * either side counts as 0, so two nulls match.
     */
    override fun updateListItem(newListItems: List<AppInfo>, func: (List<AppInfo>) -> Unit) {
        val diffResult = DiffUtil.calculateDiff(object :BaseDiff<AppInfo>(items, newListItems){
            override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean =
                (getItem(oldItemPosition)?.hashCode() ?: 0) == (getItemFromList(newItemPosition, newListItems)?.hashCode() ?: 0)
        })
        items.clear()
        items.addAll(newListItems)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class BasicViewHolder(
        val binding: ItemAppInfoBinding, val listener: Listener,
    ) : BaseViewHolder<AppInfo?>(binding.root) {

        init {
            binding.rootLayout.setOnClickListener {
                listener.run {
                    // The action comes from layoutPosition and not from the item, so the list's
                    // order must match the AppInfo.POS_ constants. A position with no matching
                    // constant does nothing.
                    when (layoutPosition) {
                        AppInfo.POS_VERSION -> onVersionClick()
                        AppInfo.POS_LICENSE -> onLicenseClick()
                        AppInfo.POS_POLICY -> onPolicyClick()
                        AppInfo.POS_RATE -> onRateClick()
                        AppInfo.POS_FEEDBACK -> onFeedbackClick()
                        AppInfo.POS_SUPPORT -> onSupportClick()
                        AppInfo.POS_SHARE -> onShareClick()
                        AppInfo.POS_BACK -> onBackClick()

                        else -> Unit
                    }
                }
            }
        }
    }


    inner class VideoSoundViewHolder(
        val binding: ItemAppInfoVideoSoundBinding, val listener: Listener,
    ) : BaseViewHolder<AppInfo?>(binding.root) {
        init {
            binding.rootLayout.setOnClickListener {
                // A tap anywhere on the row goes through the icon's own click handler, so the
                // toggle and the listener call happen once from either spot.
                binding.iconImage.performClick()
            }
            binding.iconImage.setOnClickListener {
                // The icon flips at once; the listener then turns the sound setting over, and the
                // row is redrawn from the saved value.
                binding.iconImage.isActivated = !binding.iconImage.isActivated
                listener.onShareClick()
            }
        }
    }
}

/*
 * Shows the SD card settings screen as a RecyclerView list that mixes three row kinds: a progress
 * row, a storage info row and a setting row with a toggle. getItemViewType maps each SdCard
 * subtype to an SdCardType constant, onCreateViewHolder inflates the matching data-binding holder,
 * and bindItem casts the item to the subtype that holder expects. A whole list is replaced through
 * a DiffUtil pass, and once the adapter has items, single rows can be patched in place by id. Taps
 * on the setting row's toggle do not change the row; they report the opposite of the bound state
 * to the listener.
 */
package vn.belvelin.camera.ui.setting.sdCard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemProgressBarBinding
import vn.belvelin.camera.databinding.ItemSettingBinding
import vn.belvelin.camera.databinding.ItemStorageBinding
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.entities.SdCard
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException

class SdCardAdapter(private val listener: SdCardAdapterListener) : BaseMultipleTypeAdapter<SdCard>() {

    /**
     * Receives toggle requests, where isCheck is the opposite of the bound Setting.isEnabled; the
     * row itself only changes once the caller pushes new data.
     */
    interface SdCardAdapterListener {
        fun onToggle(isCheck: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SdCardType.PROGRESS -> ProgressViewHolder(ItemProgressBarBinding.inflate(inflater, parent, false))
            SdCardType.STORAGE -> StorageViewHolder(ItemStorageBinding.inflate(inflater, parent, false))
            // Any viewType other than the three SdCardType constants throws, so getItemViewType
            // must return only those values.
            SdCardType.SETTING -> SettingViewHolder(ItemSettingBinding.inflate(inflater, parent, false))
            else -> throw UnknownViewTypeException(viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any SdCard subtype other than the three listed here is given the progress layout.
        return when (getItem(position)) {
            is SdCard.Progress -> SdCardType.PROGRESS
            is SdCard.StorageInfo -> SdCardType.STORAGE
            is SdCard.Setting -> SdCardType.SETTING
            else -> SdCardType.PROGRESS
        }
    }

    /**
     * The holder and the item match because both come from getItemViewType for the same position,
     * which is what lets these casts hold.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, item: SdCard) {
        item as SdCard
        when (holder) {
            is ProgressViewHolder -> holder.bindData(item as SdCard.Progress)
            is StorageViewHolder -> holder.bindData(item as SdCard.StorageInfo)
            is SettingViewHolder -> holder.bindData(item as SdCard.Setting)
        }
    }

    override fun updateListItem(newListItems: List<SdCard>, func: (List<SdCard>) -> Unit) {
        // contentsMatch compares only ids, so a row that keeps its id counts as unchanged in this
        // pass even if its other fields differ.
        val diffCallback = object : BaseDiff<SdCard>(this.items, newListItems) {
            override fun contentsMatch(oldPosition: Int, newPosition: Int): Boolean {
                val oldItem: SdCard? = getItem(oldPosition)
                val newItem: SdCard? = getItemFromList(newPosition, newListItems)
                return oldItem?.id == newItem?.id
            }
        }

        // The diff reads the old list through getItem, so it must run before items is cleared;
        // dispatchUpdatesTo comes last so its notifications match the swapped data.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.items.clear()
        this.items.addAll(newListItems)
        diffResult.dispatchUpdatesTo(this)
    }

    // Item ids double as list positions when replacing items in place.
    fun updateChangedItems(newListItems: List<SdCard>) {
        // An empty adapter has no positions to patch, so the first load goes through the full list
        // update.
        if (items.size == 0) {
            updateListItem(newListItems)
        } else {
            for (item in newListItems) {
                // For example, an item with id 2 replaces whatever sits at index 2, and only that
                // row is rebound.
                this.items[item.id] = item
                notifyItemChanged(item.id)
            }
        }
    }

    /**
     * These view type constants are shared by getItemViewType and onCreateViewHolder, and the two
     * must agree.
     */
    object SdCardType {
        const val PROGRESS = 0
        const val STORAGE = 1
        const val SETTING = 2
    }

    inner class ProgressViewHolder(val binding: ItemProgressBarBinding) :
        BaseViewHolder<SdCard.Progress>(binding.root) {
        override fun bindData(data: SdCard.Progress) {
            binding.progress = data
            // The progress bar is always shown as indeterminate, whatever Progress data is bound.
            binding.indeterminate = true
            // Applies the new variable immediately so a recycled row does not briefly show the
            // previous item's data.
            binding.executePendingBindings()
        }
    }

    inner class StorageViewHolder(val binding: ItemStorageBinding) : BaseViewHolder<SdCard.StorageInfo>(binding.root) {
        override fun bindData(data: SdCard.StorageInfo) {
            binding.storageInfo = data
            binding.executePendingBindings()
        }
    }

    inner class SettingViewHolder(val binding: ItemSettingBinding) : BaseViewHolder<SdCard.Setting>(binding.root) {

        /**
         * A single listener instance is created on first access in init and shared by both click
         * targets.
         */
        private val componentListener: Lazy<ComponentListener> = lazy { ComponentListener() }

        init {
            with(binding) {
                toggleView.setOnClickListener(componentListener.value)
                // The inner iv_toggle image gets the same listener, so a tap on either view
                // reaches onClick; the !! throws if the layout lacks that id.
                toggleView.findViewById<AppCompatImageView>(R.id.iv_toggle)!!.setOnClickListener(componentListener.value)
            }
        }

        override fun bindData(data: SdCard.Setting) {
            binding.setting = data
            binding.executePendingBindings()
        }

        private inner class ComponentListener : View.OnClickListener {
            override fun onClick(v: View) {
                with(this@SettingViewHolder) {
                    when(v) {
                        // The clicked view is matched by identity against both targets, and clicks
                        // from any other view are ignored.
                        binding.toggleView, binding.toggleView.findViewById<View>(R.id.iv_toggle) -> {
                            // If no Setting has been bound yet, the tap is dropped.
                            binding.setting?.let {
                                listener.onToggle(!it.isEnabled)
                            }
                        }
                    }
                }
            }
        }
    }
}

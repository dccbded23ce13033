/*
 * Shows setting toggles in a RecyclerView, where each item is either an audio-recording row or a
 * rotate-image row with its own layout and view holder. getItemViewType maps an item to a
 * constant, onCreateViewHolder inflates the matching binding, and bindItem puts the item into that
 * binding. A tap on a row's toggle sends the flipped enabled value to the single listener and
 * leaves the item unchanged. The row changes only when setToggleChecked or updateItems is called.
 * A list can be loaded through a diff in updateListItem or by replacing items by position in
 * updateItems.
 */
package vn.belvelin.camera.ui.setting.audioRecording.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemAudioRecordingBinding
import vn.belvelin.camera.databinding.ItemRotateImageBinding
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.entities.SettingToggle
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException

class SettingToggleAdapter(val listener: SettingToggleAdapterListener) : BaseMultipleTypeAdapter<SettingToggle>() {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Any SettingToggle subtype other than these two gets the audio-recording view type.
        return when (item) {
            is SettingToggle.AudioRecording -> SettingToggleType.AUDIO_RECORDING
            is SettingToggle.RotateImage -> SettingToggleType.ROTATION_IMAGE
            else -> SettingToggleType.AUDIO_RECORDING
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: SettingToggle) {
        when (holder) {
            is AudioRecordingViewHolder -> {
                // This cast depends on getItemViewType having chosen this holder only for
                // AudioRecording items.
                val ui = item as SettingToggle.AudioRecording
                with(holder.binding) {
                    audioRecording = ui
                    // executePendingBindings applies the new variable right away, so the row shows
                    // it without waiting for the next frame.
                    executePendingBindings()
                }
            }
            is RotateImageViewHolder -> {
                val ui = item as SettingToggle.RotateImage
                with(holder.binding) {
                    rotateImage = ui
                    executePendingBindings()
                }
            }
        }
    }

    override fun updateListItem(newListItems: List<SettingToggle>, func: (List<SettingToggle>) -> Unit) {
        val diffCallback = object : BaseDiff<SettingToggle>(items, newListItems) {
            override fun contentsMatch(oldItemIndex: Int, newItemIndex: Int): Boolean {
                // Items are compared only by id, so an item that keeps its id but has changed
                // fields is not redrawn by this diff.
                return getItem(oldItemIndex)?.id == getItemFromList(newItemIndex, newListItems)?.id
            }
        }
        // The diff is computed against the old contents, so it must run before items is cleared and
        // refilled below.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items.apply {
            clear()
            addAll(newListItems)
        }
        // Updates are dispatched after the refill, so RecyclerView animates the inserts, removals
        // and moves against the new contents.
        diffResult.dispatchUpdatesTo(this)
    }

    fun setToggleChecked(settingId: Int, checked: Boolean) {
        // Only the first item with this id is changed, and an unknown id falls to the empty else
        // branch.
        when (val toggle = items.find { it.id == settingId }) {
            is SettingToggle.AudioRecording -> {
                // The found item is changed in place and only its own row is redrawn.
                toggle.isEnabled = checked
                notifyItemChanged(items.indexOf(toggle))
            }
            is SettingToggle.RotateImage -> {
                toggle.isEnabled = checked
                notifyItemChanged(items.indexOf(toggle))
            }
            else -> {}
        }
    }

    // Replaces items in place by position, or loads the whole list when the adapter is empty
    fun updateItems(newListItems: List<SettingToggle>) {
        if (items.isEmpty()) {
            // When the adapter is empty, the diff path inserts every new row.
            updateListItem(newListItems)
        } else {
            // Positions are taken from the new list, not from matching ids: the item at index i
            // replaces items[i], so a list longer than items throws IndexOutOfBoundsException.
            newListItems.forEachIndexed { index, item ->
                items[index] = item
                // Each replaced index is redrawn on its own, and any positions beyond the new
                // list's length keep their old items.
                notifyItemChanged(index)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the two SettingToggleType constants are handled, and any other viewType throws
        // UnknownViewTypeException.
        return when (viewType) {
            SettingToggleType.AUDIO_RECORDING -> {
                val binding = ItemAudioRecordingBinding.inflate(inflater, parent, false)
                AudioRecordingViewHolder(binding)
            }
            SettingToggleType.ROTATION_IMAGE -> {
                val binding = ItemRotateImageBinding.inflate(inflater, parent, false)
                RotateImageViewHolder(binding)
            }
            else -> throw UnknownViewTypeException(viewType)
        }
    }

    inner class AudioRecordingViewHolder(val binding: ItemAudioRecordingBinding) : BaseViewHolder<SettingToggle.AudioRecording>(binding.root) {

        /**
         * Reading value in init creates one listener for each holder when the holder is built.
         */
        private val componentListener = lazy { ComponentListener() }

        init {
            with(binding.toggleView) {
                setOnClickListener(componentListener.value)
                // Both the container and its inner image get the same listener, so a tap on either
                // one counts. The !! throws if the layout has no iv_toggle view.
                findViewById<AppCompatImageView>(R.id.iv_toggle)!!.setOnClickListener(componentListener.value)
            }
        }

        inner class ComponentListener : View.OnClickListener {
            override fun onClick(v: View) {
                when (v) {
                    binding.toggleView,
                    binding.toggleView.findViewById<View>(R.id.iv_toggle) -> {
                        // A tap before any item is bound is ignored. Otherwise the listener gets
                        // the opposite of isEnabled, so a row showing false sends true.
                        binding.audioRecording?.let {
                            listener.onToggleChanged(!it.isEnabled)
                        }
                    }
                }
            }
        }
    }

    inner class RotateImageViewHolder(val binding: ItemRotateImageBinding) : BaseViewHolder<SettingToggle.RotateImage>(binding.root) {

        private val componentListener = lazy { ComponentListener() }

        init {
            with(binding.toggleView) {
                setOnClickListener(componentListener.value)
                findViewById<AppCompatImageView>(R.id.iv_toggle)!!.setOnClickListener(componentListener.value)
            }
        }

        inner class ComponentListener : View.OnClickListener {
            override fun onClick(v: View) {
                when (v) {
                    binding.toggleView,
                    binding.toggleView.findViewById<View>(R.id.iv_toggle) -> {
                        // Rotate-image rows report through the same listener as audio rows, so
                        // onToggleChanged cannot tell which kind of row was tapped.
                        binding.rotateImage?.let {
                            listener.onToggleChanged(!it.isEnabled)
                        }
                    }
                }
            }
        }
    }

    class SettingToggleType {
        companion object {
            /**
             * getItemViewType returns these values, and onCreateViewHolder matches on them.
             */
            const val AUDIO_RECORDING = 0
            const val ROTATION_IMAGE = 1
        }
    }

    interface SettingToggleAdapterListener {
        /**
         * The value passed is the state the user asked for, and this adapter has not applied it to
         * the item.
         */
        fun onToggleChanged(checked: Boolean)
    }
}

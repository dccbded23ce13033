/*
 * Shows notification detection settings in a RecyclerView with one row layout per detection kind
 * (motion, human, familiar face, stranger), and reports toggle taps through the onToggle callback.
 * getItemViewType turns each item's subtype into an integer code, onCreateViewHolder inflates the
 * binding for that code, and bindItem puts the item into the holder's data-binding variable. A tap
 * makes the holder read its currently bound item and call onToggle with the kind code and the
 * negated value; the list is not changed by the tap. New state arrives through updateListItem,
 * which replaces the backing items and dispatches a DiffUtil result.
 */
package vn.belvelin.camera.ui.userModule.userSetting.notificationV2.notificationDetection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.FragmentAppNotificationItemFamiliarFaceBinding
import vn.belvelin.camera.databinding.FragmentAppNotificationItemHumanBinding
import vn.belvelin.camera.databinding.FragmentAppNotificationItemMotionBinding
import vn.belvelin.camera.databinding.FragmentAppNotificationItemStrangerBinding
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.entities.NotificationDetectionInfo
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException

/**
 * onToggle receives one of the NotificationDetectionType codes and the state the user asked for,
 * which is the opposite of the bound value.
 */
class NotificationDetectionAdapterV2(
    private val onToggle: (Int, Boolean) -> Unit
) : BaseMultipleTypeAdapter<NotificationDetectionInfo>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The codes handled here must match the ones getItemViewType returns; any other viewType
        // throws UnknownViewTypeException.
        return when (viewType) {
            NotificationDetectionType.MOTION -> {
                val binding = FragmentAppNotificationItemMotionBinding.inflate(
                    layoutInflater, parent, false
                )
                MotionViewHolder(binding)
            }
            NotificationDetectionType.HUMAN -> {
                val binding = FragmentAppNotificationItemHumanBinding.inflate(
                    layoutInflater, parent, false
                )
                HumanViewHolder(binding)
            }
            NotificationDetectionType.FAMILIAR -> {
                val binding = FragmentAppNotificationItemFamiliarFaceBinding.inflate(
                    layoutInflater, parent, false
                )
                FamiliarFaceViewHolder(binding)
            }
            NotificationDetectionType.STRANGER -> {
                val binding = FragmentAppNotificationItemStrangerBinding.inflate(
                    layoutInflater, parent, false
                )
                StrangerViewHolder(binding)
            }
            else -> throw UnknownViewTypeException(viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each subtype maps to its own code, so a row is always inflated from the layout whose
        // binding variable matches that subtype.
        return when (val data = getItem(position)) {
            is NotificationDetectionInfo.Motion -> {
                NotificationDetectionType.MOTION
            }
            is NotificationDetectionInfo.Human -> {
                NotificationDetectionType.HUMAN
            }
            is NotificationDetectionInfo.FamiliarFace -> {
                NotificationDetectionType.FAMILIAR
            }
            is NotificationDetectionInfo.Stranger -> {
                NotificationDetectionType.STRANGER
            }
            // Missing or unrecognised items fall back to the motion layout
            else -> NotificationDetectionType.MOTION
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: NotificationDetectionInfo) {
        // The casts are nullable, so a null item binds null to the variable; a non-null item must
        // be the subtype its holder expects, or the cast throws.
        val data = item as NotificationDetectionInfo?
        when (holder) {
            is MotionViewHolder -> {
                val motionData = data as NotificationDetectionInfo.Motion?
                holder.binding.motion = motionData
                // Applies the new variable at once, so a recycled row does not keep the previous
                // item's values until the next frame.
                holder.binding.executePendingBindings()
            }
            is HumanViewHolder -> {
                val humanData = data as NotificationDetectionInfo.Human?
                holder.binding.human = humanData
                // Only human and stranger rows hide view_margin_top inside the shared toggle view;
                // the !! makes binding fail if that layout has no such id.
                holder.binding.toggleView.findViewById<View>(R.id.view_margin_top)!!.visibility =
                    View.GONE
                holder.binding.executePendingBindings()
            }
            is FamiliarFaceViewHolder -> {
                val familiarFaceData = data as NotificationDetectionInfo.FamiliarFace?
                holder.binding.familiarFace = familiarFaceData
                holder.binding.executePendingBindings()
            }
            is StrangerViewHolder -> {
                val strangerData = data as NotificationDetectionInfo.Stranger?
                holder.binding.stranger = strangerData
                holder.binding.toggleView.findViewById<View>(R.id.view_margin_top)!!.visibility =
                    View.GONE
                holder.binding.executePendingBindings()
            }
        }
    }

    override fun updateListItem(
        newListItems: List<NotificationDetectionInfo>,
        func: (List<NotificationDetectionInfo>) -> Unit
    ) {
        // The diff is built from the current items and the new list; contentsMatch treats two rows
        // as having the same contents when their detectionId values are equal, for example old 5
        // and new 5.
        val diffUtil = DiffUtil.calculateDiff(object : BaseDiff<NotificationDetectionInfo>(items, newListItems) {
            override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // getItem reads the adapter's items, which still hold the old list at this point
                // because the diff is computed before they are replaced.
                return getItem(oldItemPosition)?.detectionId == getItemFromList(newItemPosition, newListItems)?.detectionId
            }
        })
        // Items are replaced only after calculateDiff has finished; clearing them earlier would
        // make contentsMatch read new rows at old positions.
        items.clear()
        items.addAll(newListItems)
        // func receives the adapter's own updated list, after the swap and before any rows are
        // rebound.
        func(items)
        // Dispatching comes last, so every rebind the diff triggers reads the new items.
        diffUtil.dispatchUpdatesTo(this)
    }

    /**
     * The integer codes serve both as RecyclerView view types and as the kind argument of
     * onToggle, so each must stay distinct.
     */
    annotation class NotificationDetectionType {
        companion object {
            const val MOTION = 0
            const val HUMAN = 1
            const val FAMILIAR = 2
            const val STRANGER = 3
        }
    }

    inner class MotionViewHolder(
        internal val binding: FragmentAppNotificationItemMotionBinding
    ) : BaseViewHolder<NotificationDetectionInfo.Motion>(binding.root) {
        /**
         * Created lazily on first use in init; one listener instance serves both the toggle
         * container and its icon.
         */
        private val componentListener by lazy { ComponentListener() }

        init {
            // Both the toggle container and the inner iv_toggle image get the listener, because a
            // clickable child handles its own taps and would not pass them to its parent.
            binding.toggleView.setOnClickListener(componentListener)
            binding.toggleView.findViewById<AppCompatImageView>(R.id.iv_toggle)!!
                .setOnClickListener(componentListener)
        }

        inner class ComponentListener : View.OnClickListener {
            override fun onClick(v: View) {
                // Only taps on those two views count; any other view that shares this listener is
                // ignored.
                if (v == binding.toggleView || v == binding.toggleView.findViewById<View>(R.id.iv_toggle)) {
                    // binding.motion is the item last set by bindItem; when it is null nothing is
                    // reported, and when value is true the call is onToggle(0, false).
                    binding.motion?.apply { onToggle(NotificationDetectionType.MOTION, !value) }
                }
            }
        }
    }

    /**
     * Works the same way as the motion holder but reports the HUMAN code.
     */
    inner class HumanViewHolder(
        internal val binding: FragmentAppNotificationItemHumanBinding
    ) : BaseViewHolder<NotificationDetectionInfo.Human>(binding.root) {
        private val componentListener by lazy { ComponentListener() }

        init {
            binding.toggleView.setOnClickListener(componentListener)
            binding.toggleView.findViewById<AppCompatImageView>(R.id.iv_toggle)!!
                .setOnClickListener(componentListener)
        }

        inner class ComponentListener : View.OnClickListener {
            override fun onClick(v: View) {
                if (v == binding.toggleView || v == binding.toggleView.findViewById<View>(R.id.iv_toggle)) {
                    // For example, a bound value of false gives onToggle(1, true).
                    binding.human?.apply { onToggle(NotificationDetectionType.HUMAN, !value) }
                }
            }
        }
    }

    /**
     * Works the same way as the motion holder but reports the FAMILIAR code.
     */
    inner class FamiliarFaceViewHolder(
        internal val binding: FragmentAppNotificationItemFamiliarFaceBinding
    ) : BaseViewHolder<NotificationDetectionInfo.FamiliarFace>(binding.root) {
        private val componentListener by lazy { ComponentListener() }

        init {
            binding.toggleView.setOnClickListener(componentListener)
            binding.toggleView.findViewById<AppCompatImageView>(R.id.iv_toggle)!!
                .setOnClickListener(componentListener)
        }

        inner class ComponentListener : View.OnClickListener {
            override fun onClick(v: View) {
                if (v == binding.toggleView || v == binding.toggleView.findViewById<View>(R.id.iv_toggle)) {
                    binding.familiarFace?.apply { onToggle(NotificationDetectionType.FAMILIAR, !value) }
                }
            }
        }
    }

    /**
     * Works the same way as the motion holder but reports the STRANGER code.
     */
    inner class StrangerViewHolder(
        internal val binding: FragmentAppNotificationItemStrangerBinding
    ) : BaseViewHolder<NotificationDetectionInfo.Stranger>(binding.root) {
        private val componentListener by lazy { ComponentListener() }

        init {
            binding.toggleView.setOnClickListener(componentListener)
            binding.toggleView.findViewById<AppCompatImageView>(R.id.iv_toggle)!!
                .setOnClickListener(componentListener)
        }

        inner class ComponentListener : View.OnClickListener {
            override fun onClick(v: View) {
                if (v == binding.toggleView || v == binding.toggleView.findViewById<View>(R.id.iv_toggle)) {
                    // The toggle itself does not change here; the switch only moves when
                    // updateListItem brings in an item with the new value.
                    binding.stranger?.apply { onToggle(NotificationDetectionType.STRANGER, !value) }
                }
            }
        }
    }
}

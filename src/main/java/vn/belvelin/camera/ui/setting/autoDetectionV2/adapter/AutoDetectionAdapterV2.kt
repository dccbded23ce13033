/*
 * Shows the motion, human and face auto-detection settings as rows with three different layouts,
 * and reports taps on each row's toggle to the onToggle callback. getItemViewType maps each item's
 * subclass to a type constant, onCreateViewHolder inflates the matching binding, and bindItem
 * casts the item to the subclass that holder expects. updateListItem diffs the new list against
 * the held one, replaces the held items, hands them to func and then dispatches the row changes. A
 * tap does not change the item itself, so a row only changes when a new list arrives through
 * updateListItem.
 */
package vn.belvelin.camera.ui.setting.autoDetectionV2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemAutoDetectionFaceBinding
import vn.belvelin.camera.databinding.ItemAutoDetectionHumanBinding
import vn.belvelin.camera.databinding.ItemAutoDetectionMotionBinding
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.entities.AutoDetectionInfo
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException

/**
 * onToggle gets the row's type constant, the requested status (the opposite of the current
 * isStatus) and the item's isEnabled as isPlanEnable.
 */
class AutoDetectionAdapterV2(
    private val onToggle: (type : Int, status : Boolean, isPlanEnable : Boolean) -> Unit
) : BaseMultipleTypeAdapter<AutoDetectionInfo>() {

    /**
     * These values serve both as RecyclerView view types and as the first argument passed to
     * onToggle.
     */
    companion object{
        const val TYPE_MOTION = 0
        const val TYPE_HUMAN = 1
        const val TYPE_FACE = 2
    }

    /**
     * Source retention means only lint sees this annotation; nothing of it is kept at runtime.
     */
    @IntDef(TYPE_MOTION, TYPE_HUMAN, TYPE_FACE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class AutoDetectionType


    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AutoDetectionInfo.MotionDetection -> {
                TYPE_MOTION
            }
            is AutoDetectionInfo.HumanDetection -> {
                TYPE_HUMAN
            }
            is AutoDetectionInfo.FaceDetection -> {
                TYPE_FACE
            }
            else -> {
                // Any other subclass falls back to the motion layout.
                TYPE_MOTION
            }
        }
    }

    /**
     * The casts depend on getItemViewType and onCreateViewHolder pairing each subclass with its
     * holder. A holder of any other class is left unbound.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, item: AutoDetectionInfo) {
        item as AutoDetectionInfo
        when(holder){
            is MotionViewHolder -> {
                holder.bind(item as AutoDetectionInfo.MotionDetection)
            }
            is HumanViewHolder -> {
                holder.bind(item as AutoDetectionInfo.HumanDetection)
            }
            is FaceViewHolder -> {
                holder.bind(item as AutoDetectionInfo.FaceDetection)
            }
        }
    }

    override fun updateListItem(newListItems: List<AutoDetectionInfo>, func: (List<AutoDetectionInfo>) -> Unit) {
        // oldList is the same list object as items, so the diff has to be computed before items is
        // cleared below.
        val oldList = items
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(object : BaseDiff<AutoDetectionInfo>(oldList, newListItems) {
            override fun contentsMatch(oldPosition: Int, newPosition: Int): Boolean {
                // Contents are compared as whole items, so a change in status or enabled with the
                // same id is reported and the row is rebound.
                return this@AutoDetectionAdapterV2.getItem(oldPosition) == newListItems.getItemFromList(newPosition)
            }
        })
        items.clear()
        items.addAll(newListItems)
        // func receives the live list after replacement but before the adapter is notified.
        func(items)
        // Updates are dispatched after the list is swapped so that rows rebound by the dispatch
        // read the new items.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_MOTION -> {
                val binding = ItemAutoDetectionMotionBinding.inflate(inflater, parent, false)
                MotionViewHolder(binding)

            }
            TYPE_HUMAN -> {
                val binding = ItemAutoDetectionHumanBinding.inflate(inflater, parent, false)
                HumanViewHolder(binding)
            }
            TYPE_FACE -> {
                val binding = ItemAutoDetectionFaceBinding.inflate(inflater, parent, false)
                FaceViewHolder(binding)
            }
            else -> {
                // A view type outside the three constants fails fast instead of returning a holder
                // with no layout.
                throw UnknownViewTypeException(viewType)
            }
        }
    }

    /**
     * Lớp viewHolder cho mục phát hiện chuyển động
     *
     */
    inner class MotionViewHolder(
        private val binding: ItemAutoDetectionMotionBinding
    ) : BaseViewHolder<AutoDetectionInfo.MotionDetection>(binding.root) {

        /**
         * One listener per holder is created on first use in init and shared by the toggle
         * container and its image.
         */
        private val componentListener: ComponentListener by lazy {
            ComponentListener()
        }

         init {
            binding.toggleView.setOnClickListener(componentListener)
            // The !! throws during holder creation if the toggle layout has no iv_toggle view.
            // Both views get the listener, so a tap on either one reaches onClick.
            binding.toggleView.findViewById<AppCompatImageView>(R.id.iv_toggle)!!
                .setOnClickListener(componentListener)
        }

        fun bind(item: AutoDetectionInfo.MotionDetection) {
            // The motion binding exposes its variable as motionDetection; the click handler reads
            // it back from the same property.
            binding.motionDetection = item
            binding.executePendingBindings()
        }

        inner class ComponentListener: View.OnClickListener {
            override fun onClick(v: View) {
                when(v){
                    binding.toggleView,
                    binding.toggleView.findViewById<View>(R.id.iv_toggle) -> {
                        // Before the first bind the variable is null, and a tap is ignored. For
                        // example, if isStatus is true and isEnabled is false, the call is
                        // onToggle(0, false, false).
                        binding.motionDetection?.let {
                            onToggle(TYPE_MOTION, !it.isStatus, it.isEnabled)
                        }
                    }
                }
            }
        }
    }

    inner class HumanViewHolder(
        private val binding: ItemAutoDetectionHumanBinding
    ) : BaseViewHolder<AutoDetectionInfo.HumanDetection>(binding.root) {

        private val componentListener: ComponentListener by lazy {
            ComponentListener()
        }

        init {
            binding.toggleView.setOnClickListener(componentListener)
            binding.toggleView.findViewById<AppCompatImageView>(R.id.iv_toggle)!!
                .setOnClickListener(componentListener)
        }

        fun bind(item: AutoDetectionInfo.HumanDetection) {
            binding.humanDetection = item
            // Only the human row hides view_margin_top, and it does so again on every bind. The
            // motion and face rows leave that view as the layout defines it.
            binding.toggleView.findViewById<View>(R.id.view_margin_top)!!.visibility = View.GONE
            binding.executePendingBindings()
        }

        inner class ComponentListener: View.OnClickListener {
            override fun onClick(v: View) {
                when(v){
                    binding.toggleView,
                    binding.toggleView.findViewById<View>(R.id.iv_toggle) -> {
                        // This reads the human item back from the binding, so a tap always acts on
                        // the item bound most recently.
                        binding.humanDetection?.let {
                            onToggle(TYPE_HUMAN, !it.isStatus, it.isEnabled)
                        }
                    }
                }
            }
        }
    }

    inner class FaceViewHolder(
        private val binding: ItemAutoDetectionFaceBinding
    ) : BaseViewHolder<AutoDetectionInfo.FaceDetection>(binding.root) {

        private val componentListener: ComponentListener by lazy {
            ComponentListener()
        }

        init {
            binding.toggleView.setOnClickListener(componentListener)
            binding.toggleView.findViewById<AppCompatImageView>(R.id.iv_toggle)!!
                .setOnClickListener(componentListener)
        }

        fun bind(item: AutoDetectionInfo.FaceDetection) {
            // The face holder stores the item in its binding variable, and its click handler reads
            // it back from there.
            binding.faceDetection = item
            binding.executePendingBindings()
        }

        inner class ComponentListener: View.OnClickListener {
            override fun onClick(v: View) {
                when(v){
                    binding.toggleView,
                    binding.toggleView.findViewById<View>(R.id.iv_toggle) -> {
                        // With isStatus false and isEnabled true, this call is onToggle(2, true,
                        // true).
                        binding.faceDetection?.let {
                            onToggle(TYPE_FACE, !it.isStatus, it.isEnabled)
                        }
                    }
                }
            }
        }
    }

}

/*
 * Shows notification settings as a RecyclerView list, with one row layout per AppNotificationInfo
 * subtype and a toggle in each row. getItemViewType maps an item's subtype to an integer constant,
 * onCreateViewHolder inflates the data-binding layout for that constant, and bindItem pushes the
 * item into that binding. A tap on a toggle calls onToggle with the same constant and the inverse
 * of the bound value, so the caller owns the real state change and must send a new list back
 * through updateListItem. The companion constants are shared by view types and toggle callbacks,
 * so these mappings must stay in step.
 */
package vn.belvelin.camera.ui.userModule.userSetting.notificationV2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ftel.cmr.camera.R

import vn.belvelin.camera.databinding.FragmentAppNotificationItemAccessBinding
import vn.belvelin.camera.databinding.FragmentAppNotificationItemAutoAlertBinding
import vn.belvelin.camera.databinding.FragmentAppNotificationItemNewadsBinding
import vn.belvelin.camera.databinding.FragmentAppNotificationItemOtherBinding
import vn.belvelin.camera.databinding.FragmentAppNotificationItemPrivacyBinding
import vn.belvelin.camera.databinding.FragmentAppNotificationItemTransactionBinding
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.entities.AppNotificationInfo
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException

/**
 * onToggle receives a category constant and the requested new state. onItemClick is raised only by
 * the auto-alert row, and only when its body rather than its icon is tapped.
 */
class SettingAppSmartNotificationAdapterV2(
    private val onToggle: (Int, Boolean) -> Unit,
    private val onItemClick: () -> Unit
) : BaseMultipleTypeAdapter<AppNotificationInfo>() {

    class AppNotificationType

    // Unmatched items fall back to the auto-alert view type
    override fun getItemViewType(position: Int): Int = when (getItem(position) as AppNotificationInfo?) {
        is AppNotificationInfo.AutoAlert -> AutoAlert
        is AppNotificationInfo.Privacy -> Privacy
        is AppNotificationInfo.Access -> Access
        is AppNotificationInfo.Transaction -> Transaction
        is AppNotificationInfo.NewAds -> NewAds
        is AppNotificationInfo.Other -> Other
        else -> AutoAlert
    }

    /**
     * Picks the branch by holder class, not by item, then casts the item to that holder's subtype.
     * A holder and an item of different subtypes would throw ClassCastException here, which cannot
     * happen while getItemViewType and onCreateViewHolder agree. A holder of no listed class is
     * left unbound.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, item: AppNotificationInfo) {
        when {
            holder is AutoAlertViewHolder -> {
                // Each branch also hides view_margin_top inside the toggle layout, removing that
                // top spacing in this list. executePendingBindings then applies the new value at
                // once, so a recycled row does not show the previous item's state for a frame.
                val binding = holder.binding
                binding.autoAlert = item as AppNotificationInfo.AutoAlert?
                (binding.toggleView.findViewById<View>(R.id.view_margin_top) as View).visibility = View.GONE
                binding.executePendingBindings()
            }
            holder is PrivacyViewHolder -> {
                val binding = holder.binding
                binding.privacy = item as AppNotificationInfo.Privacy?
                (binding.toggleView.findViewById<View>(R.id.view_margin_top) as View).visibility = View.GONE
                binding.executePendingBindings()
            }
            holder is AccessViewHolder -> {
                val binding = holder.binding
                binding.access = item as AppNotificationInfo.Access?
                (binding.toggleView.findViewById<View>(R.id.view_margin_top) as View).visibility = View.GONE
                binding.executePendingBindings()
            }
            holder is TransactionViewHolder -> {
                val binding = holder.binding
                binding.transaction = item as AppNotificationInfo.Transaction?
                (binding.toggleView.findViewById<View>(R.id.view_margin_top) as View).visibility = View.GONE
                binding.executePendingBindings()
            }
            holder is NewAdsViewHolder -> {
                val binding = holder.binding
                binding.newAds = item as AppNotificationInfo.NewAds?
                (binding.toggleView.findViewById<View>(R.id.view_margin_top) as View).visibility = View.GONE
                binding.executePendingBindings()
            }
            holder is OtherViewHolder -> {
                val binding = holder.binding
                binding.other = item as AppNotificationInfo.Other?
                (binding.toggleView.findViewById<View>(R.id.view_margin_top) as View).visibility = View.GONE
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Replaces the list and lets DiffUtil work out the inserts, removals and moves. The caller's
     * func runs between the swap and the notifications.
     */
    override fun updateListItem(newListItems: List<AppNotificationInfo>, func: (List<AppNotificationInfo>) -> Unit) {
        val diffTool = object : BaseDiff<AppNotificationInfo>(items, newListItems) {
            // getItem reads the adapter's list, which still holds the old items while
            // calculateDiff runs, and getItemFromList reads the incoming list. Items with equal
            // ids match here, so an item whose toggle value changed but whose id stayed the same
            // passes this check. Two null ids also compare equal.
            override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean =
                getItem(oldItemPosition)?.id == getItemFromList(newItemPosition, newListItems)?.id
        }
        // The diff must be computed before items is cleared, because old positions are looked up
        // in items through getItem.
        val rsl = DiffUtil.calculateDiff(diffTool)
        items.clear()
        items.addAll(newListItems)
        // func sees the new list before the RecyclerView is notified of any change.
        func.invoke(items)
        // Dispatching after the swap means any rebind triggered by these notifications reads the
        // new items.
        rsl.dispatchUpdatesTo(this)
    }

    /**
     * Inflates with attachToParent false because RecyclerView attaches the row itself. viewType
     * comes from getItemViewType, so it is always 0 to 5, and any other value raises
     * UnknownViewTypeException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            AutoAlert -> {
                AutoAlertViewHolder(
                    FragmentAppNotificationItemAutoAlertBinding.inflate(inflater, parent, false)
                )
            }

            Privacy -> {
                PrivacyViewHolder(
                    FragmentAppNotificationItemPrivacyBinding.inflate(inflater, parent, false)
                )
            }

            Access -> {
                AccessViewHolder(
                    FragmentAppNotificationItemAccessBinding.inflate(inflater, parent, false)
                )
            }

            Transaction -> {
                TransactionViewHolder(
                    FragmentAppNotificationItemTransactionBinding.inflate(inflater, parent, false)
                )
            }

            NewAds -> {
                NewAdsViewHolder(
                    FragmentAppNotificationItemNewadsBinding.inflate(inflater, parent, false)
                )
            }

            Other -> {
                OtherViewHolder(
                    FragmentAppNotificationItemOtherBinding.inflate(inflater, parent, false)
                )
            }
            else -> {
                throw UnknownViewTypeException(viewType)
            }
        }
    }

    /**
     * Unlike the other holders, the row body and the icon act differently here: tapping the row
     * calls onItemClick, and only tapping iv_toggle flips the setting.
     */
    inner class AutoAlertViewHolder(val binding: FragmentAppNotificationItemAutoAlertBinding) :
        BaseViewHolder<AppNotificationInfo.AutoAlert>(binding.root) {
        /**
         * init reads componentListener, so the lazy instance is created during construction, and
         * that one instance serves both click targets.
         */
        private val componentListener by lazy { ComponentListener() }

        init {
            binding.toggleView.setOnClickListener(componentListener)
            // The !! means the toggle layout must contain an iv_toggle image view, or creating the
            // holder throws NullPointerException. The same holds for every holder below.
            binding.toggleView.findViewById<AppCompatImageView>(R.id.iv_toggle)!!.setOnClickListener(componentListener)
        }

        inner class ComponentListener : View.OnClickListener {
            override fun onClick(v: View) {
                // when compares the clicked view with each target by equality, which for views is
                // identity, so an icon tap does not also match the row branch.
                when (v) {
                    binding.toggleView -> {
                        onItemClick.invoke()
                    }
                    binding.toggleView.findViewById<View>(R.id.iv_toggle) -> {
                        // If no item has been bound yet, the tap does nothing. Example: with value
                        // true, onToggle receives (0, false).
                        binding.autoAlert?.let {
                            onToggle.invoke(AutoAlert, !it.value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Row and icon taps both toggle. onToggle receives 1 and the negated value, for example (1,
     * true) when privacy is off.
     */
    inner class PrivacyViewHolder(val binding: FragmentAppNotificationItemPrivacyBinding) :
        BaseViewHolder<AppNotificationInfo.Privacy>(binding.root) {
        private val componentListener by lazy { ComponentListener() }

        init {
            binding.toggleView.setOnClickListener(componentListener)
            binding.toggleView.findViewById<AppCompatImageView>(R.id.iv_toggle)!!.setOnClickListener(componentListener)
        }

        inner class ComponentListener : View.OnClickListener {
            override fun onClick(v: View) {
                when (v) {
                    binding.toggleView,
                    binding.toggleView.findViewById<View>(R.id.iv_toggle) -> {
                        // The value is read from the binding, so it is the last bound item's
                        // value. This listener does not change the row; it changes only when the
                        // caller supplies a new list.
                        binding.privacy?.let {
                            onToggle.invoke(Privacy, !it.value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like PrivacyViewHolder, but reports constant 2 with the negated access value.
     */
    inner class AccessViewHolder(val binding: FragmentAppNotificationItemAccessBinding) :
        BaseViewHolder<AppNotificationInfo.Access>(binding.root) {
        private val componentListener by lazy { ComponentListener() }

        init {
            binding.toggleView.setOnClickListener(componentListener)
            binding.toggleView.findViewById<AppCompatImageView>(R.id.iv_toggle)!!.setOnClickListener(componentListener)
        }

        inner class ComponentListener : View.OnClickListener {
            override fun onClick(v: View) {
                when (v) {
                    binding.toggleView,
                    binding.toggleView.findViewById<View>(R.id.iv_toggle) -> {
                        binding.access?.let {
                            onToggle.invoke(Access, !it.value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like PrivacyViewHolder, but reports constant 3 with the negated transaction value.
     */
    inner class TransactionViewHolder(val binding: FragmentAppNotificationItemTransactionBinding) :
        BaseViewHolder<AppNotificationInfo.Transaction>(binding.root) {
        private val componentListener by lazy { ComponentListener() }

        init {
            binding.toggleView.setOnClickListener(componentListener)
            binding.toggleView.findViewById<AppCompatImageView>(R.id.iv_toggle)!!.setOnClickListener(componentListener)
        }

        inner class ComponentListener : View.OnClickListener {
            override fun onClick(v: View) {
                when (v) {
                    binding.toggleView,
                    binding.toggleView.findViewById<View>(R.id.iv_toggle) -> {
                        binding.transaction?.let {
                            onToggle.invoke(Transaction, !it.value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like PrivacyViewHolder, but reports constant 4 with the negated newAds value.
     */
    inner class NewAdsViewHolder(val binding: FragmentAppNotificationItemNewadsBinding) :
        BaseViewHolder<AppNotificationInfo.NewAds>(binding.root) {
        private val componentListener by lazy { ComponentListener() }

        init {
            binding.toggleView.setOnClickListener(componentListener)
            binding.toggleView.findViewById<AppCompatImageView>(R.id.iv_toggle)!!.setOnClickListener(componentListener)
        }

        inner class ComponentListener : View.OnClickListener {
            override fun onClick(v: View) {
                when (v) {
                    binding.toggleView,
                    binding.toggleView.findViewById<View>(R.id.iv_toggle) -> {
                        binding.newAds?.let {
                            onToggle.invoke(NewAds, !it.value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like PrivacyViewHolder, but reports constant 5 with the negated other value.
     */
    inner class OtherViewHolder(val binding: FragmentAppNotificationItemOtherBinding) :
        BaseViewHolder<AppNotificationInfo.Other>(binding.root) {
        private val componentListener by lazy { ComponentListener() }

        init {
            binding.toggleView.setOnClickListener(componentListener)
            binding.toggleView.findViewById<AppCompatImageView>(R.id.iv_toggle)!!.setOnClickListener(componentListener)
        }

        inner class ComponentListener : View.OnClickListener {
            override fun onClick(v: View) {
                when (v) {
                    binding.toggleView,
                    binding.toggleView.findViewById<View>(R.id.iv_toggle) -> {
                        binding.other?.let {
                            onToggle.invoke(Other, !it.value)
                        }
                    }
                }
            }
        }
    }

    /**
     * These values serve both as RecyclerView view types and as the category argument of onToggle,
     * so renumbering them changes what callers receive. They must stay distinct so that each view
     * type selects exactly one layout in onCreateViewHolder.
     */
    private companion object {
        const val AutoAlert = 0
        const val Privacy = 1
        const val Access = 2
        const val Transaction = 3
        const val NewAds = 4
        const val Other = 5
    }
}

/*
 * Shows a list of Account entries in a RecyclerView with two row layouts: one for setting items
 * and one for SSO items. getItemViewType maps each entry's subtype to a constant in AccountType,
 * onCreateViewHolder inflates the matching binding, and bindItem casts the entry back to that
 * subtype for the binding. Both holders report taps through the constructor's onToggle callback,
 * with false for setting rows and true for SSO rows. updateListItem diffs the shared items list
 * against a new list, replaces it, passes it to the caller and then notifies the adapter.
 */
package vn.belvelin.camera.ui.userModule.userAccount.account.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ftel.cmr.camera.R

import vn.belvelin.camera.databinding.ItemSettingAccountBinding
import vn.belvelin.camera.databinding.ItemSettingAccountManageFptIdBinding
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.entities.auth.Account
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException
import vn.belvelin.camera.utils.exts.layoutInflater

class AccountAdapter(private val onToggle: (isSso: Boolean) -> Unit) :
    BaseMultipleTypeAdapter<Account>() {
    /**
     * Any other Account subtype gets whatever the base class returns, and onCreateViewHolder
     * throws UnknownViewTypeException for any value other than the two AccountType constants.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is Account.ItemSetting -> AccountType.ITEM_VIEW_TYPE_ACCOUNT_SETTING
            is Account.ItemSso -> AccountType.ITEM_VIEW_TYPE_ACCOUNT_SSO
            else -> super.getItemViewType(position)
        }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: Account) {
        val accountItem = item as Account
        when (holder) {
            is ItemViewHolder -> holder.binding.apply {
                // The cast holds because ItemViewHolder is only created for
                // ITEM_VIEW_TYPE_ACCOUNT_SETTING, which getItemViewType gives only to ItemSetting
                // entries.
                itemSetting = (accountItem) as Account.ItemSetting
                // This runs on every bind and needs view_margin_top inside toggleView; if that id
                // is missing, the !! throws.
                toggleView.findViewById<View>(R.id.view_margin_top)!!.visibility = View.GONE
            }.executePendingBindings()

            is ItemSsoViewHolder -> holder.binding.apply {
                itemSso = (accountItem) as Account.ItemSso
            }.executePendingBindings()
        }
    }

    override fun updateListItem(newListItems: List<Account>, func: (List<Account>) -> Unit) {
        DiffUtil.calculateDiff(object : BaseDiff<Account>(items, newListItems) {
            // Rows count as having the same content when their account ids are equal, so two
            // entries with the same id but other changed fields are not rebound.
            override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // calculateDiff runs before the also block, so getItem still reads the old list
                // here.
                val oldItem = getItem(oldItemPosition)
                val newItem = getItemFromList(newItemPosition, newListItems)
                return oldItem?.getAccountId() == newItem?.getAccountId()
            }
        }).also {
            // The list is replaced before dispatchUpdatesTo so that the adapter reads the new
            // items when the change notifications arrive, and func receives the new list before
            // those notifications.
            items.clear()
            items.addAll(newListItems)
            func.invoke(items)
            it.dispatchUpdatesTo(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AccountType.ITEM_VIEW_TYPE_ACCOUNT_SETTING ->
                ItemViewHolder(
                    ItemSettingAccountBinding.inflate(parent.layoutInflater(), parent, false)
                )

            AccountType.ITEM_VIEW_TYPE_ACCOUNT_SSO ->
                ItemSsoViewHolder(
                    ItemSettingAccountManageFptIdBinding.inflate(parent.layoutInflater(), parent, false)
                )

            else -> throw UnknownViewTypeException(viewType)
        }
    }

    /**
     * As an inner class, the holder can reach onToggle, and it sets the click action once at
     * creation rather than on each bind.
     */
    inner class ItemViewHolder(val binding: ItemSettingAccountBinding) :
        BaseViewHolder<Account.ItemSetting>(binding.root){
        init {
            binding.clickAction = {
                onToggle.invoke(false)
            }
        }
    }
    inner class ItemSsoViewHolder(val binding: ItemSettingAccountManageFptIdBinding) :
        BaseViewHolder<Account.ItemSso>(binding.root){
        init {
            binding.clickAction = {
                onToggle.invoke(true)
            }
        }
    }
    /**
     * These two values must stay distinct, and a new row type needs a branch in getItemViewType,
     * onCreateViewHolder and bindItem.
     */
    object AccountType{
        const val ITEM_VIEW_TYPE_ACCOUNT_SETTING = 0
        const val ITEM_VIEW_TYPE_ACCOUNT_SSO = 1
    }
}

/*
 * Adapter for the profile header rows of the settings screen, one ProfileCompany per row.
 * updateListItem diffs the current items against a new list by companyId. It then copies the new
 * entries into the adapter's list and dispatches the changes so RecyclerView animates them. Each
 * holder sends its clicks to OnProfileListener as explained at its init block.
 */
package vn.belvelin.camera.ui.main.setting.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemMainSettingProfileBinding
import vn.belvelin.camera.domain.entities.user.ProfileCompany
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder

class SettingHeaderAdapter(
    profileListener: OnProfileListener
) : BaseAdapter<ProfileCompany>() {


    val profileListener: OnProfileListener
    var isHeaderVisible = false

    init {
        this.profileListener = profileListener
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_main_setting_profile
    }

    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {

        return when (binding) {
            is ItemMainSettingProfileBinding -> SettingHeaderViewHolder(binding)
            else -> throw IllegalStateException("Unknown viewType $binding")
        }
    }

    fun updateListItem(newListItems: MutableList<ProfileCompany>) {
        val oldItems = items
        // The diff is calculated synchronously before the list is cleared, so contentsMatch still
        // reads the old entries through getItem. Rows whose companyId is equal count as unchanged,
        // and that includes two null ids.
        val result =
            DiffUtil.calculateDiff(object :
                BaseDiff<ProfileCompany>(oldItems, newListItems) {
                override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return this@SettingHeaderAdapter.getItem(oldItemPosition)?.companyId == this@SettingHeaderAdapter.getItemFrom(
                        newItemPosition,
                        newListItems
                    )?.companyId
                }
            })
        // oldItems refers to the adapter's items, so clearing and refilling it replaces the data
        // in place. dispatchUpdatesTo comes after this so the notified positions match the new
        // contents.
        oldItems.clear()
        oldItems.addAll(newListItems)
        result.dispatchUpdatesTo(this)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is SettingHeaderViewHolder) {
            // A null item skips binding and leaves the previous profile on the row.
            if (item != null) {
                with(holder.binding) {
                    profileCompany = item
                    executePendingBindings()
                }
            }
        }

    }

    inner class SettingHeaderViewHolder(val binding: ItemMainSettingProfileBinding) :
        BaseViewHolder<ProfileCompany>(binding.root) {
        init {
            // A click on another profile of the open list switches to it; a click on the active
            // one opens or closes the list.
            binding.setClickListener(View.OnClickListener {
                val profile = binding.profileCompany
                // A null profile, on a row not yet bound, also takes the else branch and calls
                // onEditProfile.
                if (profile != null && !profile.isActive) profileListener.onProfileSelected(profile.idProfile)
                else profileListener.onEditProfile()
            })
        }
    }

    interface OnProfileListener {
        fun onNameChanged(name: String)
        fun onEditProfile()
        fun onProfileSelected(idProfile: String)
        fun onLogout()
        fun onAvatarChanged(avatar: String)
    }
}

package vn.belvelin.camera.ui.contacts.adapter

import vn.belvelin.camera.domain.entities.user.ContactInfo
import vn.belvelin.camera.presentation.core.v3.BaseDiff

class ContactDiffCallback(
    private val newItems: List<ContactInfo>,
    private val adapter: ContactAdapter,
    oldList: ArrayList<ContactInfo>
) : BaseDiff<ContactInfo>(oldList, newItems) {
    // Items match when the current adapter item and the new item share the same id
    override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return adapter.getItem(oldItemPosition)?.let { it.id == newItems[newItemPosition].id } ?: false
    }
}

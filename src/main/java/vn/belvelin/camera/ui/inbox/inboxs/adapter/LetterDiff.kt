/*
 * Diff callback for letter lists that treats two items as matching in content when their ids are
 * equal. The old item comes from the adapter and the new one from items.
 */
package vn.belvelin.camera.ui.inbox.inboxs.adapter

import vn.belvelin.camera.domain.entities.user.Letter
import vn.belvelin.camera.presentation.core.v3.BaseDiff

class LetterDiff(val items: List<Letter>, val adapter: LetterAdapter, oldItems:ArrayList<Letter>): BaseDiff<Letter>(oldItems,items) {
    override fun contentsMatch(oldPosition: Int, newPosition: Int): Boolean {
        val oldItem = adapter.getItem(oldPosition) as? Letter
        val newItem = adapter.getItemFrom(newPosition, items) as? Letter

        return oldItem?.id == newItem?.id
    }
}

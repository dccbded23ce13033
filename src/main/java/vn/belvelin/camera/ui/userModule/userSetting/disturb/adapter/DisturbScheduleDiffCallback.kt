package vn.belvelin.camera.ui.userModule.userSetting.disturb.adapter

import vn.belvelin.camera.domain.entities.user.Schedule
import vn.belvelin.camera.presentation.core.v3.BaseDiff

internal fun DisturbScheduleDiffCallback(
    newList: List<Schedule>,
    oldList: ArrayList<Schedule>,
): BaseDiff<Schedule> {
    // oldList is the adapter's live list, so the diff must be computed before that list is
    // cleared.
    return object : BaseDiff<Schedule>(oldList, newList) {
        // Contents are always treated as changed, so every item gets rebound.
        override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Contents are always reported changed, so every matched item is rebound.
            return false
        }
    }
}

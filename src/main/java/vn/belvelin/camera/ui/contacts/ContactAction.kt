package vn.belvelin.camera.ui.contacts

import io.reactivex.functions.Action
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus

/**
 * Stores a "SHARE CMR" status with the given message; both branches do the same.
 */
class ContactAction(
    private val msg: String,
    private val branch: Int
) : Action {

    override fun run() {

        when (branch) {
            0 -> {
                // The status key "SHARE CMR" is the same in both branches. Only msg changes what
                // gets stored.
                DbProvider.getInstance().getStatusDao().insert(RStatus("SHARE CMR", msg))
            }
            else -> {
                DbProvider.getInstance().getStatusDao().insert(RStatus("SHARE CMR", msg))
            }
        }
    }
}

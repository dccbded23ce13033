/*
 * Casts the received value to Moment, so any other type throws ClassCastException, and passes it
 * to the fragment's download-finished handling.
 */
package vn.belvelin.camera.ui.main.moment

import vn.belvelin.camera.domain.entities.Moment

/**
 * A manual moment whose file is already on the device is shared or announced at once.
 */
class ManualFileExistsCallback(
    private val fragment: MomentFragment,
) : (Any) -> Unit {
    override fun invoke(moment: Any) {
        fragment.handleDownloadFinished(moment as Moment)
    }
}

/*
 * Casts the value to Moment and removes it by path through the fragment, with fromDetail false so
 * no removal message is shown.
 */
package vn.belvelin.camera.ui.main.moment

import vn.belvelin.camera.domain.entities.Moment

/**
 * A manual moment whose file is gone is taken off the list.
 */
class ManualFileMissingCallback(
    private val fragment: MomentFragment,
) : (Any) -> Unit {
    override fun invoke(moment: Any) {
        fragment.removeManualMoment((moment as Moment).pathUrlOrUri, false)
    }
}

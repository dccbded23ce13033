/*
 * These are the screen callbacks for loading, member info, acquaintance data, empty results and
 * the outcome of removing a mark.
 */
package vn.belvelin.camera.ui.familiarFacesV1.moment

import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceData
import vn.belvelin.camera.presentation.core.CoreView

interface FamiliarMomentView : CoreView {

    fun showLoading()
    fun showMemberInfo(acquaintanceId: Long, urlCover: String)
    fun showAcquaintanceData(acquaintanceData: AcquaintanceData)
    fun showRemoveMarkError()
    fun resetFragmentStack()
    fun onRemoveMarkSuccess()
    fun showEmpty()

}

/*
 * Sealed set of updates the presenter sends the view: a toolbar title string resource, the package
 * list with its headers, or the failed API result state.
 */
package vn.belvelin.camera.ui.cloudServices

import vn.belvelin.camera.domain.entities.cloud.ServicePackage
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj

sealed class PackageState {
    data class OnError(val apiFilterResult: ApiFilterResultState) : PackageState()
    data class OnUpdateToolbar(val resourceTypeToolbar : Int) : PackageState()
    data class OnUpdatePackage(val premium : List<ServicePackage>, val headerObj: List<HeaderObj>) : PackageState()
}

/*
 * Suspending counterpart that filterApiViewModel awaits before returning the result.
 */
package vn.belvelin.camera.presentation.core.v3

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState

interface OnFilterCallBackV2<T> {
    suspend fun onFilterResultSuspend(state: ApiFilterResultState)
}

/*
 * Receives each state the filter functions compute, before they return its result.
 */
package vn.belvelin.camera.presentation.core.v3

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState

interface OnFilterCallBack<T> {
    fun onFilterResult(state: ApiFilterResultState)
}

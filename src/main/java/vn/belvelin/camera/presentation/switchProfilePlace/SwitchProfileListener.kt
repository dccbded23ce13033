/*
 * Callback for a switch's result state and for changes in its loading state.
 */
package vn.belvelin.camera.presentation.switchProfilePlace

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState

interface SwitchProfileListener {
    fun onResult(state: ApiFilterResultState)
    fun onLoadingChanged(loading: Boolean)
}

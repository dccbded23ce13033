/*
 * Closed set of loading outcomes: in progress, finished, or failed with an integer code.
 */
package vn.belvelin.camera.domain.common

sealed class LoadingState {

    class OnLoading : LoadingState()
    class OnFinish : LoadingState()
    /**
     * The code defaults to 0 when none is given.
     */
    data class OnError(val code: Int = 0) : LoadingState()
}

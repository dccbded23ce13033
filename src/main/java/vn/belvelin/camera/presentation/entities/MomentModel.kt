/*
 * Moment-list paging holder that turns each State event into a change on its APIScrollKey.
 */
package vn.belvelin.camera.presentation.entities

import vn.belvelin.camera.presentation.entities.pageloading.Paging

data class MomentModel(
    private val momentType: MomentType = MomentType.Moments,
    val pagingApi: Paging.APIScrollKey = Paging.APIScrollKey()
) {
    /**
     * Changes pagingApi in place instead of returning a new model; because a data-class copy is
     * shallow, copies of this model share the same APIScrollKey and see these changes.
     */
    fun applyState(state: State) {
        when (state) {
            is State.Loading -> pagingApi.isLoading = true

            is State.Empty -> pagingApi.resetScrollKey()

            is State.OnlyFilerByManual -> pagingApi.resetScrollKey()

            is State.Refresh -> {
                // Refresh sets loading, last-page and an empty key directly, instead of calling
                // resetScrollKey as Empty and GetDataEmpty do.
                pagingApi.apply {
                    isLoading = true
                    isLastPage = true
                    scrollKey = ""
                }
            }

            is State.GetDataEmpty -> {
                pagingApi.resetScrollKey()
            }
            is State.UpdateNextScrollKey -> pagingApi.updateScrollKey(state.key)

            is State.UpdateLastPage -> pagingApi.isLastPage = true
        }
    }

    sealed class State {
        object Loading : State()
        object Empty : State()
        object OnlyFilerByManual : State()
        object Refresh : State()
        object GetDataEmpty : State()
        data class UpdateNextScrollKey(val key: String) : State()
        object UpdateLastPage : State()
    }
}

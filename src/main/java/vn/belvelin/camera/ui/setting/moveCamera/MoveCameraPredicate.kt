package vn.belvelin.camera.ui.setting.moveCamera

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.presentation.core.v3.filterApiResult

class MoveCameraPredicate(
    private val presenter: MoveCameraPresenterImpl,
    private val branch: Int
) : Predicate<Result<*>> {
    // The branch index selects which of the presenter's callbacks filters the API result
    override fun test(result: Result<*>): Boolean {
        // Branches 0 to 3 each map to one fixed callback, and any other index, negative ones too,
        // falls through to apiFilterGetListPlace rather than failing.
        return when (branch) {
            0 -> result.filterApiResult(presenter.apiFilterGetListMode)
            1 -> result.filterApiResult(presenter.apiFilterCamerasWithLicense)
            2 -> result.filterApiResult(presenter.apiFilterPlacesWithLicense)
            // Unlike the other branches, this builds a new filter object around the presenter on
            // every test call.
            3 -> result.filterApiResult(ApiFilterMoveCamera(presenter))
            else -> result.filterApiResult(presenter.apiFilterGetListPlace)
        }
    }
}

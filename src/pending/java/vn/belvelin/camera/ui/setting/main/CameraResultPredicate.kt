package vn.belvelin.camera.ui.setting.main

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.presentation.core.v3.filterApiResult

// mode 0 filters a remove-camera result, any other mode a check-status result
class CameraResultPredicate private constructor(
    private val presenter: MainSettingPresenterImpl,
    private val cameraId: Int,
    private val mode: Int
) : Predicate<Any> {

    /**
     * The argument order alone picks the mode, so swapping presenter and cameraId selects the
     * remove-camera filter.
     */
    constructor(presenter: MainSettingPresenterImpl, cameraId: Int) : this(presenter, cameraId, 0)

    /**
     * Taking cameraId first selects mode 1, the check-status filter.
     */
    constructor(cameraId: Int, presenter: MainSettingPresenterImpl) : this(
        presenter,
        cameraId,
        1
    )

    @Throws(Exception::class)
    override fun test(response: Any): Boolean {
        // The cast to Result throws ClassCastException for any other emission, which fails the
        // stream instead of filtering the item out.
        return when (mode) {
            0 -> filterApiResult(
                response as Result<*>,
                RemoveCameraFilterCallback(presenter, cameraId)
            )
            else -> filterApiResult(
                response as Result<*>,
                CheckStatusCameraFilterCallback(cameraId, presenter)
            )
        }
    }
}

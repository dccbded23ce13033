package vn.belvelin.camera.ui.setting.main

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.presentation.core.v3.filterApiResult

/**
 * Mode 0 filters a fetch-settings result; every other value filters a move-camera result.
 */
class SettingsResultPredicate(
    private val presenter: MainSettingPresenterImpl,
    private val mode: Int
) : Predicate<Any> {

    @Throws(Exception::class)
    override fun test(response: Any): Boolean {
        return when (mode) {
            // The cast throws if the upstream emits anything but a Retrofit Result.
            0 -> filterApiResult(response as Result<*>, FetchSettingsFilterCallback(presenter))
            else -> filterApiResult(response as Result<*>, MoveCameraFilterCallback(presenter))
        }
    }
}

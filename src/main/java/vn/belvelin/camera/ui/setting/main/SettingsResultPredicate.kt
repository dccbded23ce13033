package vn.belvelin.camera.ui.setting.main

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.core.v3.filterApiResult

/**
 * Filters a fetch-settings or a move-camera result through the callback the presenter gives.
 */
class SettingsResultPredicate(
    private val presenter: MainSettingPresenterImpl,
    private val callback: OnFilterCallBack<*>
) : Predicate<Any> {

    @Throws(Exception::class)
    override fun test(response: Any): Boolean {
        // The cast throws if the upstream emits anything but a Retrofit Result.
        return (response as Result<*>).filterApiResult(callback)
    }
}

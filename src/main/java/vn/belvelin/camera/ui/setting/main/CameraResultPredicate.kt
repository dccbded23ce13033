package vn.belvelin.camera.ui.setting.main

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.core.v3.filterApiResult

// Filters a remove-camera or a check-status result through the callback the presenter gives
class CameraResultPredicate(
    private val presenter: MainSettingPresenterImpl,
    private val callback: OnFilterCallBack<*>
) : Predicate<Any> {

    @Throws(Exception::class)
    override fun test(response: Any): Boolean {
        // The cast to Result throws ClassCastException for any other emission, which fails the
        // stream instead of filtering the item out.
        return (response as Result<*>).filterApiResult(callback)
    }
}

/*
 * Acts as an RxJava predicate over Retrofit results and hands the keep-or-drop decision to
 * filterApiResult, with a callback built from the listener and the player and chosen by mode.
 */
package vn.belvelin.camera.lib.video3.player

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.presentation.core.v3.filterApiResult

/**
 * Bộ lọc kết quả của gọi API
 * */
class ApiResultFilter(
    private val oKAPIListener: (Any?) -> Unit,
    private val player: APIMediaPlayer,
    private val mode: Int
) :
    Predicate<Result<out Any?>> {

    override fun test(result: Result<out Any?>): Boolean {
        // Mode 0 picks the status callback, and every other value, negatives included, picks the
        // info callback.
        return when (mode) {
            0 -> {
                result.filterApiResult(CameraStatusCallback(oKAPIListener, player))
            }
            else -> {
                result.filterApiResult(CameraInfoCallback(oKAPIListener, player))
            }
        }
    }

}

/*
 * Provides one RxJava Predicate that several unrelated presenters share. The integer kind picks
 * which filterApiResult callback to build, and target and argument are cast to the types that
 * callback's constructor expects. test first casts the emitted item to a Retrofit Result, then
 * returns the Boolean from filterApiResult, which decides whether the item passes the filter.
 * Callers have to pair kind, target and argument consistently, because a mismatch shows up only
 * when test runs, as a ClassCastException.
 */
package vn.belvelin.camera.ui.reviewOrder.list

import androidx.appcompat.app.AppCompatActivity
import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.entities.ModeInfo
import vn.belvelin.camera.presentation.entities.pageloading.Paging
import vn.belvelin.camera.ui.reviewOrder.list.GiftCodeActivePresenter.GiftCodeListCallback
import vn.belvelin.camera.ui.setting.moveCamera.ApiFilterCheckMoveCameraToModeCallback
import vn.belvelin.camera.ui.setting.moveCamera.MoveCameraPresenterImpl
import vn.belvelin.camera.ui.uac.uac.main.UacPresenter
import vn.belvelin.camera.ui.uac.uac.main.UserAccessListCallBack
import vn.belvelin.camera.ui.userModule.splashScreen.ImeiVersionCheckCallback
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenPresenter
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract
import vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPassword.ForgotPasswordFilterCallBack
import vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPassword.YourPasswordPresenter

// kind selects which presenter callback handles the API result; target and argument depend on it
class TaskResultPredicate(
    private val kind: Int,
    private val target: Any,
    private val argument: Any
) : Predicate<Any> {

    /**
     * A new callback is built on every emission, so nothing the callback holds carries over from
     * one result to the next.
     */
    override fun test(result: Any): Boolean {
        // Kinds 0 to 3 map to fixed callback types. Every other value, negatives included, selects
        // the forgot-password callback, which casts target to YourPasswordPresenter and argument
        // to UserAccountContract.CallBack.
        return when (kind) {
            // Kind 0 expects target to be a GiftCodeActivePresenter and argument to be a Paging.
            0 -> (result as Result<*>).filterApiResult(
                GiftCodeListCallback(
                    target as GiftCodeActivePresenter,
                    argument as Paging
                )
            )
            // Only the isBasicPackage flag of the ModeInfo reaches the callback, not the ModeInfo
            // itself.
            1 -> (result as Result<*>).filterApiResult(
                ApiFilterCheckMoveCameraToModeCallback(
                    target as MoveCameraPresenterImpl,
                    (argument as ModeInfo).isBasicPackage
                )
            )
            // Kind 2 expects a UacPresenter and a plain String argument.
            2 -> (result as Result<*>).filterApiResult(
                UserAccessListCallBack(
                    target as UacPresenter,
                    argument as String
                )
            )
            // Kind 3 expects the argument to be an AppCompatActivity, so this predicate holds a
            // reference to that activity for as long as it lives.
            3 -> (result as Result<*>).filterApiResult(
                ImeiVersionCheckCallback(
                    target as SplashScreenPresenter,
                    argument as AppCompatActivity
                )
            )

            else -> (result as Result<*>).filterApiResult(
                ForgotPasswordFilterCallBack(
                    target as YourPasswordPresenter,
                    argument as UserAccountContract.CallBack
                )
            )
        }
    }
}

/*
 * Turns the screen's actions into view states and a profile update request. On start it reads the
 * profile object from the arguments and fills the input with its first name. On submit it shows
 * loading and runs the update off the main thread. Results return on the main thread and reach the
 * view only through the filter step, never through subscribe callbacks.
 */
package vn.belvelin.camera.ui.userModule.userAccount.profile.editName

import android.os.Parcelable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.entities.auth.AuthProfileParcelable
import vn.belvelin.camera.ui.setting.cameraInfov2.ListenerDispatcher
import vn.belvelin.camera.ui.userModule.UserModuleRepository
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class UpdateNameUserPresenterImpl (
    val view: UpdateNameUserContract.View,
    val userModuleRepository: UserModuleRepository,
    appDisposableProvider: AppDisposableProvider
    ) : UpdateNameUserContract.Presenter{
    val disposableProvider: DisposableProvider = appDisposableProvider
    override fun dispatch(action: UpdateNameUserContract.Action) {
        if (action is UpdateNameUserContract.Action.OnStart){
            // Android 13 and above use the typed overload; older releases fall back to the
            // deprecated untyped call.
            val args: Parcelable? = if (isAndroid13OrAbove()) {
                action.args?.getParcelable("BUNDLE VALUE OBJECT", AuthProfileParcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                action.args?.getParcelable("BUNDLE VALUE OBJECT")
            }
            // Any other parcelable subtype, or missing arguments, leaves the input untouched.
            if (args is AuthProfileParcelable.OnEditName){
                view.showState(UpdateNameUserContract.State.OnUpdateNameUserUI(args.firstName))
            }
        } else if (action is UpdateNameUserContract.Action.OnUserProfileUpdate){
            view.showState(UpdateNameUserContract.State.OnLoading(true))
            val disposable = userModuleRepository.updateUserProfile(action.nameUserUpdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(ListenerDispatcher(this, 16))
                .subscribe()
            // The disposable is kept in the provider rather than in this presenter, so the
            // presenter holds no handle to cancel the request itself.
            disposableProvider.add(disposable)

        }
    }

}

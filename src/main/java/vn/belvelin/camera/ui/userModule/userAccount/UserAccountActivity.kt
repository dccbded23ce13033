/*
 * Hosts the account flow's screens as fragments in one container, with slide animations and a
 * back-stack entry for each. initViews injects dependencies, creates the presenter and has it open
 * the first auth screen; after that the screens are pushed through the show methods of the
 * CallBack interface. While resumed, the activity listens to AuthorizeEvent. It shows a bottom
 * sheet when too many devices are signed in, or a message when OTP attempts are exceeded. The
 * sheet's answer returns through onActivityResult, which may push the device list. Login and home
 * navigation start other activities and finish this one.
 */
package vn.belvelin.camera.ui.userModule.userAccount

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import ftel.cmr.camera.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.AppController
import vn.belvelin.camera.data.remote.eventObsever.AuthorizeEvent
import vn.belvelin.camera.databinding.ActivityCommonBinding
import vn.belvelin.camera.di.component.DaggerActivityComponent
import vn.belvelin.camera.di.module.activity.ActivityContextModule
import vn.belvelin.camera.di.module.activity.MvpActivityModule
import vn.belvelin.camera.domain.entities.auth.Auth
import vn.belvelin.camera.domain.entities.auth.createExceedDeviceParcelable
import vn.belvelin.camera.findActivityFragment
import vn.belvelin.camera.launchResult
import vn.belvelin.camera.presentation.core.BetterActivityResult
import vn.belvelin.camera.presentation.core.v3.ActivityResultListener
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.presentation.core.v3.navigateToMainActivity
import vn.belvelin.camera.presentation.core.v3.navigateToMainActivityWithExtra
import vn.belvelin.camera.presentation.entities.auth.AuthParcelable
import vn.belvelin.camera.presentation.entities.auth.AuthProfileParcelable
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.ui.bottomSheet.one.OneBottomSheetFragment
import vn.belvelin.camera.ui.privacy.term.TermOfUseFragment
import vn.belvelin.camera.ui.userModule.userAccount.devices.DevicesFragment
import vn.belvelin.camera.ui.userModule.userAccount.fillPassword.SignUpPasswordFragment
import vn.belvelin.camera.ui.userModule.userAccount.profile.editName.UpdateNameUserFragment
import vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPassword.YourPasswordFragment
import vn.belvelin.camera.ui.userModule.userAccount.verifyOtp.VerifyOtpFragment
import vn.belvelin.camera.utils.exts.putParcelableExtra
import vn.belvelin.camera.utils.exts.setClearTaskFlags
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class UserAccountActivity : BaseActivityV3<ActivityCommonBinding>(),
    UserAccountContract.View, UserAccountContract.CallBack, ActivityResultListener {
    companion object {
        const val INITIAL_CODE = 0
    }

    /**
     * Assigned in initViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: UserAccountContract.Presenter


    override fun initViews(savedInstanceState: Bundle?) {
        // Injection runs before the presenter is created, so injected members are ready once
        // navigation starts.
        DaggerActivityComponent.builder()
            .appComponent(AppController.instance().appComponent())
            .activityContextModule(ActivityContextModule(this))
            .mvpActivityModule(MvpActivityModule(this)).build().injectAuth(this)

        val userAccountPresenter = UserAccountPresenter()
        presenter = userAccountPresenter

        // OnStart carries this activity; which screen appears first is decided inside the
        // presenter.
        userAccountPresenter.openAuthScreen(UserAccountContract.Action.OnStart(this))


    }

    /**
     * Pushes the sign-up password screen, passing the parcelable as its argument under the key
     * "BUNDLE VALUE OBJECT".
     */
    override fun showSignUpPassword(parcelable: Parcelable) {
        val fragment = SignUpPasswordFragment()
        // Create new fragment and transaction
        fragment.arguments = bundleOf("BUNDLE VALUE OBJECT" to parcelable)

        // The add is skipped when a fragment tagged "SignUpPasswordFragment" is already a
        // SignUpPasswordFragment, so repeated calls don't stack copies; in that case the fragment
        // built above is simply dropped.
        if (findActivityFragment(this, "SignUpPasswordFragment") !is SignUpPasswordFragment) {
            val transaction = supportFragmentManager.beginTransaction().apply {
                setReorderingAllowed(true)
                // The first pair animates entering and leaving; the second pair plays when Back
                // pops this entry.
                setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right
                )
                // add keeps the previous fragment under the new one in the container, and the
                // back-stack entry with the same name lets Back remove it again.
                add(R.id.container, fragment, "SignUpPasswordFragment")
                addToBackStack("SignUpPasswordFragment")
            }

            // Both branches commit; commit runs when state is not yet saved, and
            // commitAllowingStateLoss when state is saved.
            if (supportFragmentManager.isStateSaved) {
                transaction.commitAllowingStateLoss()
            } else {
                transaction.commit()
            }
        }


    }
    override fun onRetryRequested() {
        navigateToMainActivity(this)
    }

    override fun onAuthUpdated(auth: Auth) {
        navigateToMainActivityWithExtra()
    }

    /**
     * Same guarded add as showSignUpPassword, for the OTP step under the tag "VerifyOtpFragment".
     */
    override fun showVerifyOtp(parcelable: Parcelable) {
        val fragment = VerifyOtpFragment()
        // Create new fragment and transaction
        fragment.arguments = bundleOf("BUNDLE VALUE OBJECT" to parcelable)
        if (findActivityFragment(this, "VerifyOtpFragment") !is VerifyOtpFragment) {
            val transaction = supportFragmentManager.beginTransaction().apply {
                setReorderingAllowed(true)
                setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right
                )
                add(R.id.container, fragment, "VerifyOtpFragment")
                addToBackStack("VerifyOtpFragment")
            }
            // commit throws IllegalStateException once state is saved, so the state-loss variant
            // is used then; the change may be lost if the activity is restored.
            if (supportFragmentManager.isStateSaved) {
                transaction.commitAllowingStateLoss()
            } else {
                transaction.commit()
            }
        }
    }

    /**
     * Needs no arguments; the fragment is created even when one is already shown and is then
     * discarded.
     */
    override fun showTermOfUse() {
        val fragment = TermOfUseFragment()
        // Create new fragment and transaction

        if (findActivityFragment(this, "TermOfUseFragment") !is TermOfUseFragment) {
            val transaction = supportFragmentManager.beginTransaction().apply {
                setReorderingAllowed(true)
                setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right
                )
                add(R.id.container, fragment, "TermOfUseFragment")
                addToBackStack("TermOfUseFragment")
            }
            if (supportFragmentManager.isStateSaved) {
                transaction.commitAllowingStateLoss()
            } else {
                transaction.commit()
            }
        }
    }

    override fun showYourPassword(parcelable: Parcelable) {
        // newInstance takes the parcelable itself instead of arguments being set here.
        val fragment = YourPasswordFragment.newInstance(parcelable)
        if (findActivityFragment(this, "YourPasswordFragment") !is YourPasswordFragment) {
            val transaction = supportFragmentManager.beginTransaction().apply {
                setReorderingAllowed(true)
                setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right
                )
                add(R.id.container, fragment, "YourPasswordFragment")
                addToBackStack("YourPasswordFragment")
            }
            if (supportFragmentManager.isStateSaved) {
                transaction.commitAllowingStateLoss()
            } else {
                transaction.commit()
            }
        }
    }

    /**
     * Unlike the other show methods, this one has no duplicate check and uses replace. The current
     * fragment leaves the container until Back restores it, and each call adds another back-stack
     * entry.
     */
    override fun showUpdateName(parcelable: AuthProfileParcelable) {
        val fragment = UpdateNameUserFragment()
        // Create new fragment and transaction
        fragment.arguments = bundleOf("BUNDLE VALUE OBJECT" to parcelable)
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right,
            )
            replace(R.id.container, fragment, "UpdateNameUserFragment")
            addToBackStack("UpdateNameUserFragment")
            // The commit choice is made inside apply, on the same transaction, by the same
            // state-saved rule as elsewhere.
            if (supportFragmentManager.isStateSaved) {
                commitAllowingStateLoss()
            } else {
                commit()
            }
        }
    }

    public override fun onPause() {
        super.onPause()
        // Removes this activity's CompositeDisposable from the shared map and disposes it, ending
        // the subscription made in onResume; if nothing was stored, remove gives null and ?. skips
        // the dispose.
        AuthorizeEvent.subscriptions.remove(this)?.dispose()
    }

    /**
     * Each resume subscribes again, paired with the dispose in onPause, so events reach this
     * screen only while it is in the foreground.
     */
    public override fun onResume() {
        super.onResume()
        // Listen for authorization events while the screen is visible
        val disposable = AuthorizeEvent.publisher
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    // Too many signed-in devices: the sheet's right button opens the device list
                    // (handled as "SSO_REMOVE_DEVICES" in onActivityResult).
                    is AuthorizeEvent.State.OnExceedDevice ->
                        OneBottomSheetFragment.newInstance(
                            BottomSheetTf.OnOneBS(
                                id = "SSO_REMOVE_DEVICES",
                                title = state.message,
                                textBtnLeft = getString(R.string.str_close),
                                textBtnRight = getString(R.string.btn_manage_devices),
                                requestKey = simpleName
                            )
                        ).show(supportFragmentManager, "OneBottomSheetFragment")

                    is AuthorizeEvent.State.OnExceedOtp -> showMsg(state.message, true)
                }
            }
        if (disposable != null) {
            // Entries are keyed by this activity instance; the first resume creates the
            // CompositeDisposable, and later ones reuse it if it is still in the map.
            var compositeDisposable = AuthorizeEvent.subscriptions[this]
            if (compositeDisposable == null) {
                compositeDisposable = CompositeDisposable()
                AuthorizeEvent.subscriptions[this] = compositeDisposable
            }
            compositeDisposable.add(disposable)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common
    }

    /**
     * Acts only on a one-button bottom sheet result where the right button was pressed
     * (isButtonLeftClick false) and the id is "SSO_REMOVE_DEVICES"; any other result, including
     * null, does nothing.
     */
    override fun onActivityResult(parcelable: Parcelable?) {
        when (parcelable) {
            is BottomSheetResult.OnOneBottomSheet -> {
                if (!parcelable.isButtonLeftClick) {
                    when (parcelable.id) {
                        "SSO_REMOVE_DEVICES" -> {
                            // The device list opens with a payload built from null, 0 and an empty
                            // list, guarded like the show methods against a second
                            // DevicesFragment.
                            val fragment = DevicesFragment.newInstance(
                                createExceedDeviceParcelable(null, 0, emptyList())
                            )
                            if (findActivityFragment(
                                    this,
                                    "DevicesFragment"
                                ) !is DevicesFragment
                            ) {
                                val transaction = supportFragmentManager.beginTransaction().apply {
                                    setReorderingAllowed(true)
                                    setCustomAnimations(
                                        R.anim.slide_in_right, R.anim.slide_out_left,
                                        R.anim.slide_in_left, R.anim.slide_out_right,
                                    )
                                    add(R.id.container, fragment, "DevicesFragment")
                                    addToBackStack("DevicesFragment")
                                }
                                if (supportFragmentManager.isStateSaved) {
                                    transaction.commitAllowingStateLoss()
                                } else {
                                    transaction.commit()
                                }
                            }
                        }

                    }
                }
            }

        }
    }

    override fun openLoginActivity() {
        // Starts a new UserAccountActivity on the your-password screen, with clear-task flags and
        // AuthParcelable.OnYourPassword under "BUNDLE VALUE OBJECT".
        val intent = Intent(this, UserAccountActivity::class.java).apply {
            setClearTaskFlags()
            putParcelableExtra(
                "BUNDLE VALUE OBJECT",
                AuthParcelable.OnYourPassword
            )
        }

        activityResult.launch(intent, object : BetterActivityResult.OnActivityResult<ActivityResult> {
            override fun onResult(result: ActivityResult) {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == RESULT_OK) {
                    // The result bundle is looked for under "EXTRA_ACTIVITY_RESULT" first, then
                    // the intent's extras are used instead; with no data intent the bundle is null
                    // and nothing is read.
                    val bundle = activityResult.data?.getBundleExtra(
                        "EXTRA_ACTIVITY_RESULT"
                    ) ?: activityResult.data?.extras

                    // Picks the typed getParcelable overload when isAndroid13OrAbove() says so,
                    // and the untyped one otherwise.
                    if (isAndroid13OrAbove()) {
                        bundle?.getParcelable<Parcelable>(
                            "PARCELABLE_ACTIVITY_RESULT", Parcelable::class.java
                        )
                    } else {
                        bundle?.getParcelable<Parcelable>(
                            "PARCELABLE_ACTIVITY_RESULT",
                        )
                    }
                }
            }
        })
        // finish ends this activity, and finishAffinity also finishes the activities below it in
        // the task that share its affinity; both run right after the launch, without waiting for
        // its result.
        finish()
        finishAffinity()
    }

    override fun onNavigationHomeTab() {
        // launchResult runs with an empty block before this activity is finished.
        launchResult { }
        finish()

    }

}

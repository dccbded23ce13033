/*
 * Shows the signed-in user's profile. Once ready, it builds a Dagger fragment component, creates
 * ProfilePresenter from it and asks for the profile. The presenter answers through render, which
 * binds the Auth to the layout or passes errors to handleApiResult. The bound listener hands the
 * first name to the activity callback, and onDestroy disposes pending requests.
 */
package vn.belvelin.camera.ui.userModule.userAccount.profile

import android.content.Context
import android.os.Bundle
import app.util.UiHelper
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentProfileBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule_ProvidesDisposableProviderFactory
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.entities.auth.createProfileParcelable
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract

class ProfileFragment : BaseFragmentV3<FragmentProfileBinding>(), ProfileContract.View {

	private lateinit var presenter: ProfileContract.Presenter

	/**
	 * Set in onAttach only when the host implements UserAccountContract.CallBack; the name
	 * listener reads it, so the host must implement it.
	 */
	private lateinit var callBack: UserAccountContract.CallBack

	override fun getLayoutRes() = R.layout.fragment_profile

	override fun onFragmentReady(savedInstanceState: Bundle?) {

		val fragmentComponent = DaggerFragmentComponent.builder()
			.appComponent(AppController.getInstance().getAppComponent())
			.fragmentContextModule(FragmentContextModule(this))
			.fragmentManagerModule(FragmentManagerModule(this))
			.mvpFragmentModule(MvpFragmentModule(this))
			.build()

		// The presenter is built here from the component's modules rather than injected, and must
		// exist before loadProfile runs at the end of this method.
		presenter = ProfilePresenter(
			view = fragmentComponent.mvpFragmentModule.view as ProfileContract.View,
			repository = fragmentComponent.createUserModuleRepository(),
			disposables = FragmentContextModule_ProvidesDisposableProviderFactory.providesDisposableProvider(
				fragmentComponent.fragmentContextModule
			)
		)

		UiHelper.setStatusBarColor(activity, R.color.color_status_bar_profile, R.color.color_status_bar_profile)

		binding!!.apply {
			// A null auth, as before the profile has loaded, does nothing; otherwise the first
			// name goes into a profile parcelable with 0 as its first argument.
			setListener { auth ->
				auth?.let { _auth ->
					callBack.showUpdateName(createProfileParcelable(0, firstName = _auth.firstName))
				}
			}
		}

		presenter.loadProfile()
	}

	override fun render(state: ProfileContract.State) {
		when (state) {
			is ProfileContract.State.OnLoading -> {
				if (state.loading) resetActivity() else goBack()
			}

			is ProfileContract.State.OnUpdateProfile -> {
				binding!!.setAuth(state.auth)
			}

			is ProfileContract.State.OnError -> {
				handleApiResult(state.apiFilterResultState)
			}
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		if (context is UserAccountContract.CallBack) callBack = context
	}

	override fun onDestroy() {
		super.onDestroy()
		// Disposing here stops in-flight callbacks from rendering into a fragment that is gone.
		presenter.destroy()
	}

	companion object
}

/*
 * Lets the user pick Vietnamese or English and saves the choice to the server after a confirmation
 * dialog. Tapping an option flips the binding's isVietnamese at once and opens a non-cancelable
 * dialog. The dialog's result, heard under TYPE_RESULT, either restores the toggle from
 * LocaleManager or hands the choice to the presenter built in onCreate. The presenter answers
 * through showState, and on success the host's Callback is told that the language was saved.
 */
package vn.belvelin.camera.ui.userModule.userSetting.language

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentAppLanguageBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.entities.common.Dialog
import vn.belvelin.camera.domain.entities.common.DialogResult
import vn.belvelin.camera.findChildFragment
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.showDialogFragment
import vn.belvelin.camera.ui.userModule.userSetting.language.dialog.ChangeLanguageDialogFragment
import vn.belvelin.camera.utils.LocaleManager
import vn.belvelin.camera.utils.exts.listenForResult

class AppLanguageFragment: BaseFragmentV3<FragmentAppLanguageBinding>(), AppLanguageContract.View {

    private lateinit var presenter: AppLanguageContract.Presenter
    /**
     * Set only in onAttach when the host context implements Callback; a confirm before that would
     * read an uninitialized lateinit.
     */
    private lateinit var callback: AppLanguageContract.Callback

    override fun getLayoutRes(): Int = R.layout.fragment_app_language

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        with(binding){
            isVietnamese = LocaleManager.getInstance().languageVietnam()
            firstOptionAction = {
                showLanguageDialog(true)
            }
            secondOptionAction = {
                showLanguageDialog(false)
            }
        }
        // Cancel restores the toggle to the locale in use; OK sends the choice currently shown,
        // and a null isVietnamese counts as false.
        listenForResult(TYPE_RESULT){
            val result = (it as Parcelable)
            if (result == DialogResult.OnLeftAction){
                binding.isVietnamese = LocaleManager.getInstance().languageVietnam()
            }else if (result == DialogResult.OnRightAction){
                presenter.handleSavedLanguage(AppLanguageContract.Action.OnSaveFavoriteLanguage(callback, binding.isVietnamese == true))
            }
        }
    }

    override fun showState(state: AppLanguageContract.State) {
        if (state is AppLanguageContract.State.OnLoading){
            // Loading true shows the loading dialog while the request is still running; loading
            // false dismisses it.
            if (state.loading) {
                resetActivity()
            } else {
                goBack()
            }
        }else if (state is AppLanguageContract.State.OnError){
            // The dialog is dismissed with state loss allowed, and the toggle falls back to the
            // current locale because nothing was saved.
            val fragment = findChildFragment(TYPE_DIALOG)
            if (fragment is ChangeLanguageDialogFragment) {
                fragment.dismissAllowingStateLoss()
            }
            handleApiResult(state.apiFilterResult)
            binding.isVietnamese = LocaleManager.getInstance().languageVietnam()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves callback unset.
        if (context is AppLanguageContract.Callback){
            callback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerFragmentComponent.builder()
            .appComponent(
                AppController.appController().appComponent()
            ).fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .run {
                // Builds the presenter from the injected repository and disposable provider; the
                // view comes from the MVP module, which is given this fragment.
                val userModuleRepository = createUserModuleRepository()
                val disposableProvider = providesDisposableProvider()
                val mvpFragmentModule = mvpFragmentModule()
                presenter = AppLanguagePresenter(mvpFragmentModule.view as AppLanguageContract.View, userModuleRepository, disposableProvider)
            }
    }

    private fun showLanguageDialog(isVietnameseOption: Boolean){
        // The toggle changes before the user confirms; a cancel or an error puts it back.
        binding.isVietnamese = isVietnameseOption
        val dialog = Dialog(
            textTitle = getString(R.string.title_change_language),
            textContent = getString(R.string.text_des_change_language),
            textRight = getString(R.string.text_ok),
            textLeft = getString(R.string.text_cancel),
            typeResult = TYPE_RESULT,
            isCancelable = false
        )
        showDialogFragment(
            ChangeLanguageDialogFragment()
                .apply {
                    // The Dialog model is passed under a fixed key, and TYPE_DIALOG tags the
                    // fragment so that showState can find and dismiss it.
                    arguments = bundleOf(
                        "BUNDLE VALUE OBJECT" to dialog
                    )
                },
            TYPE_DIALOG
        )
    }

    companion object{
        private const val TYPE_RESULT = "AppLanguageFragment"
        private const val TYPE_DIALOG = "ChangeLanguageDialogFragment"
    }
}

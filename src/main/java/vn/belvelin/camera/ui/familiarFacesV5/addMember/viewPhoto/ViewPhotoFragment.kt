/*
 * Shows a captured face photo full-screen and lets the user retake it. onFragmentReady injects the
 * presenter, wires the click to dispatch a navigation action, and then dispatches the argument
 * parcelable so the presenter can choose a title and file path. renderState applies each returned
 * state to the app bar, the image or navigation. The status bar is darkened when the screen is
 * ready and set back to white in onDestroyView.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.viewPhoto

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import ftel.cmr.camera.R
import javax.inject.Inject
import app.util.setStatusBarColor
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentFamiliarFaceViewPhotoBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule_ProvidesDisposableProviderFactory
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable
import vn.belvelin.camera.utils.exts.setLightStatusBars
import vn.belvelin.camera.widgets.appbar.MyAppbarLayout
import vn.belvelin.camera.utils.permission.hasTypedBundleParcelable

class ViewPhotoFragment : BaseFragmentV3<FragmentFamiliarFaceViewPhotoBinding>(), ViewPhotoContract.View {
    companion object

    /**
     * Set only when the host context implements Callback; because it is lateinit, reading it
     * during navigation otherwise throws UninitializedPropertyAccessException.
     */
    private lateinit var _callback: ViewPhotoContract.Callback

    @Inject
    lateinit var presenter: ViewPhotoContract.Presenter

    override fun getLayoutRes() = R.layout.fragment_familiar_face_view_photo

    override fun onFragmentReady(bundle: Bundle?) {
        setStatusBarColor(requireActivity(), R.color.ref_palette_primary10, R.color.ref_palette_primary10)
        requireActivity().setLightStatusBars(true)
        // Injection has to finish before the presenter is used by the click callback or by the
        // dispatch below.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this@ViewPhotoFragment))
            .adapterViewModule(AdapterViewModule())
            .fragmentManagerModule(FragmentManagerModule(this@ViewPhotoFragment))
            .mvpFragmentModule(MvpFragmentModule(this@ViewPhotoFragment))
            .build()
            .inject(this@ViewPhotoFragment)
        binding().setClickCallback {
            // extra() is read again on each click, so the presenter gets the arguments as they
            // stand at that moment.
            presenter.dispatch(ViewPhotoContract.Action.OnNavigationTakePhotoActivity(extra()))
        }
        presenter.dispatch(ViewPhotoContract.Action.OnExtra(extra()))
    }

    // Reads the face parcelable passed in the fragment arguments.
    private fun extra(): FamiliarFaceParcelable? {
        val args = arguments
        // Null when the fragment has no arguments or nothing is stored under this key.
        val parcelable: Parcelable? = if (hasTypedBundleParcelable()) {
            args?.getParcelable("BUNDLE ANY", FamiliarFaceParcelable::class.java)
        } else {
            args?.getParcelable("BUNDLE ANY")
        }
        // A null result passes this nullable cast; a stored Parcelable of another type would throw
        // ClassCastException.
        return parcelable as FamiliarFaceParcelable?
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ViewPhotoContract.Callback) {
            this._callback = context
        }
    }

    override fun renderState(state: ViewPhotoContract.State) {
        when (state) {
            is ViewPhotoContract.State.OnViewPhoto -> {
                MyAppbarLayout.updateTitle(binding().myAppbar, state.toolbarRes)
                // decodeFile returns null when the file is missing or cannot be decoded, which
                // leaves the image view empty.
                val imageBitmap = BitmapFactory.decodeFile(state.absolutePathFile)
                binding().photoImage.setImageBitmap(imageBitmap)
            }
            is ViewPhotoContract.State.OnNavigationTakePhotoActivity -> {
                // Pops this screen first, then hands the new OnTakePhoto parcelable to the host
                // through the callback.
                requireActivity().onBackPressedDispatcher.onBackPressed()
                _callback.onFaceSelected(state.parcelable)
            }
            is ViewPhotoContract.State.OnLoading -> goBack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the status bar colour and light-icon style set in onFragmentReady.
        setStatusBarColor(requireActivity(), R.color.white, R.color.white)
        requireActivity().setLightStatusBars(false)
    }
}

/*
 * Shows a QR code generated for one camera setting and lets the user share or download it. Dagger
 * fills the injected fields in onCreate, and the presenter then receives the setting from the
 * arguments. onViewCreated encodes the presenter's name into a bitmap, hands it to the adapter and
 * wires both buttons to DownloadQrButtonListener. The adapter passes back its bound item layout
 * through onItemLayoutBound, and AnimationUpdateListener saves that view when a download's
 * progress reaches 100.
 */
package vn.belvelin.camera.ui.setting.downloadQrcode

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentDownloadableQrCodeBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.DownloadQRModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2
import vn.belvelin.camera.ui.setting.downloadQrcode.qrgenearator.QRGEncoder
import vn.belvelin.camera.ui.setting.downloadQrcode.qrgenearator.QRGSaver
import vn.belvelin.camera.utils.network.OnBackPressedHandler
import vn.belvelin.camera.widgets.createLinearLayoutManagerForFragment
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar

/**
 * Download Able Fragment
 */
class DownloadableQRCodeFragment : BaseFragmentV2<DownloadableQRCodePresenter?, FragmentDownloadableQrCodeBinding>(),
    DownloadableQRCodeContract.View, DownloadQrCodeAdapter.Listener, OnBackPressedHandler {
    /**
     * The injected fields stay null until onCreate runs the component and are nulled again in
     * onDestroy, so the !! uses need to fall between those two calls.
     */
    @JvmField
    @Inject
    var fragmentContext: Context? = null

    @JvmField
    @Inject
    var qrCodePresenter: DownloadableQRCodeContract.Presenter? = null

    @JvmField
    @Inject
    var adapter: DownloadQrCodeAdapter? = null

    @JvmField
    @Inject
    var qrEncoder: QRGEncoder? = null

    @JvmField
    @Inject
    var qrSaver: QRGSaver? = null

    var callBack: DownloadableQRCodeContract.CallBack? = null
    /**
     * Shared with AnimationUpdateListener, which replaces it after each save, and cleared by
     * onPause.
     */
    var snackBar: CustomSnackBar? = null
    /**
     * Cleared by AnimationUpdateListener when progress reaches 100 and by onDestroyView.
     */
    var downloadInProgress: Boolean = false
    /**
     * Null until the adapter reports its bound item layout, which is the view that gets saved as
     * the image.
     */
    var rootView: View? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host context does not implement the callback interface.
        if (context is DownloadableQRCodeContract.CallBack) callBack = context
    }

    override val layoutId: Int
        get() = R.layout.fragment_downloadable_qr_code

    /**
     * Returns null here; the screen works through the injected qrCodePresenter instead.
     */
    override fun createPresenter(): DownloadableQRCodePresenter? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .downloadQRModule(DownloadQRModule())
            .build()
            .inject(this)
        // Has to come after inject, because qrCodePresenter is null until then; the setting is
        // read under the key "SETTING INFO".
        arguments?.let { bundle: Bundle -> qrCodePresenter!!.setSetting(bundle.getParcelable("SETTING INFO")) }
    }

    override fun onItemLayoutBound(view: ConstraintLayout) {
        rootView = view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the adapter and the presenter before dropping the references to them.
        adapter!!.destroy()
        adapter = null
        qrCodePresenter!!.destroy()
        qrCodePresenter = null
        fragmentContext = null
        qrSaver = null
        qrEncoder = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the flag so that a download cut short by view teardown does not keep
        // onBackPressed returning true.
        downloadInProgress = false
    }

    override fun onPause() {
        super.onPause()
        snackBar?.let {
            it.dismiss()
            snackBar = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // If encoding or binding throws, the list is emptied and both buttons are disabled, so
            // nothing can be shared or saved without a code.
            try {
                qrEncoder!!.content = qrCodePresenter!!.name
                val bitmap: Bitmap? = qrEncoder!!.generateQrBitmap()
                qrCodePresenter!!.reset()
                adapter!!.bind(bitmap, qrCodePresenter!!.settings)
                myButtonDownload.setButtonEnabled(true)
                myButtonShare.setButtonEnableLight(true)
            } catch (e: Exception) {
                adapter!!.update(arrayListOf<Any>())
                myButtonDownload.setButtonEnabled(false)
                myButtonShare.setButtonEnableLight(false)
            }

            recyclerView.apply {
                layoutManager = createLinearLayoutManagerForFragment(this@DownloadableQRCodeFragment)
                // The qualified name is needed because, inside apply, a bare adapter would mean
                // the RecyclerView's own property.
                adapter = this@DownloadableQRCodeFragment.adapter
            }

            // Both buttons use the same listener class, told apart only by the second argument.
            myButtonShare.setMyButtonListener(DownloadQrButtonListener(this@DownloadableQRCodeFragment, 0))
            myButtonDownload.setMyButtonListener(DownloadQrButtonListener(this@DownloadableQRCodeFragment, 1))
        }
    }

    // True while a QR code download is running
    override fun onBackPressed(): Boolean {
        return downloadInProgress
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

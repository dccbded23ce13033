/*
 * Drives a progress bar from a ValueAnimator, in one of two modes chosen by type. With type 0 the
 * target is a DownloadableQRCodeFragment, and each frame moves its progress bar. The frame whose
 * value is 100 saves the bound QR view through the fragment's saver and shows a success or failure
 * snackbar. It then asks the media scanner to index the saved file and puts the screen back in its
 * idle state. Any other type treats the target as a plain ProgressBar and copies integer values
 * into it.
 */
package vn.belvelin.camera.ui.setting.downloadQrcode

import android.animation.ValueAnimator
import android.media.MediaScannerConnection
import android.view.View
import android.widget.ProgressBar
import ftel.cmr.camera.R
import app.clicks.DispatchClickListener
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar

/**
 * Animation Update Listener
 */
class AnimationUpdateListener (val target: Any, val type: Int): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(type) {
            0 -> {
                (target as DownloadableQRCodeFragment).apply {
                    // The cast needs an animator built with int values; any other value type
                    // throws ClassCastException here.
                    val progress = animation.animatedValue as Int
                    binding.progressBar.setProgress(progress)

                    // Only the exact value 100 starts the save, so the animator has to end on 100
                    // for the save and the screen reset to happen.
                    if (progress == 100) {
                        try {
                            qrSaver!!.save(rootView, qrCodePresenter!!.fileName)
                            val message = getString(R.string.strings_download_qr_code_download_success)
                            val action = getString(R.string.strings_download_qr_code_download_view)
                            // Any snackbar still showing is dismissed first so that two never
                            // stack.
                            snackBar?.apply {
                                dismiss()
                                snackBar = null
                            }
                            snackBar = CustomSnackBar.make(binding.coordinatorLayout, 7000, false).apply {
                                setMessage(message)
                                setAction(action, DispatchClickListener(target as DownloadableQRCodeFragment, 10))
                            }
                            snackBar!!.show()
                            // Indexes the file the saver just wrote so that other apps can list
                            // it.
                            MediaScannerConnection.scanFile(fragmentContext, arrayOf(qrSaver!!.file.toString()), null, null)
                        } catch (e: Exception) {
                            // Any exception from saving, the null assertions or the scan ends up
                            // here and shows a five-second failure snackbar with no action.
                            e.printStackTrace()
                            val message = getString(R.string.strings_download_qr_code_download_failure)
                            snackBar?.apply {
                                dismiss()
                                snackBar = null
                            }
                            snackBar = CustomSnackBar.make(binding.coordinatorLayout, 5000, false).apply {
                                setMessage(message)
                            }
                            snackBar!!.show()
                        }
                        // Runs after either outcome, so the buttons come back and the back-press
                        // flag clears whether or not saving worked.
                        binding.apply {
                            progressBar.setProgress(100)
                            progressBar.setVisibility(View.INVISIBLE)
                            myButtonDownload.setButtonEnabled(true)
                            myButtonShare.setButtonEnableLight(true)
                            myAppbar.binding.toolbar.apply {
                                setIdResource(com.example.zxing.R.drawable.ic_arrow_left)
                                scheduleSupportActionBarSetup()
                            }
                        }
                        downloadInProgress = false
                    }
                }
            }
            else -> {
                val progressBar: ProgressBar = target as ProgressBar
                val value: Any = animation.getAnimatedValue()
                // Values that are not Int are skipped rather than cast, so a float animator leaves
                // the bar unchanged.
                when(value) {
                    is Int -> {
                        progressBar.setProgress(value)
                    }
                }
            }
        }
    }
}

/*
 * Handles the QR screen's share and download buttons. Share saves the fragment's root view through
 * qrSaver, renews the presenter's file name and offers the file to other apps through a
 * FileProvider URI. Download blocks back navigation, disables both buttons and animates the
 * progress bar from 0 to 100 over one second.
 */
package vn.belvelin.camera.ui.setting.downloadQrcode

import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import vn.belvelin.camera.widgets.button.MyButtonApp

/**
 * Buttons of the downloadable QR code screen: type 0 shares the QR card as an image, type 1
 * saves it, with the progress animation that AnimationUpdateListener finishes.
 */
class DownloadQrButtonListener(
    val fragment: DownloadableQRCodeFragment,
    val type: Int
) : MyButtonApp.MyButtonListener {

    override fun onButtonClick() {
        // Any type other than 0 downloads.
        when (type) {
            0 -> share()
            else -> download()
        }
    }

    override fun onLinkClick() = Unit

    private fun share() {
        fragment.apply {
            try {
                // The save has to finish first, because qrSaver.file is set by save. The name is
                // then renewed so the next save writes a new file.
                qrSaver!!.save(rootView, qrCodePresenter!!.fileName)
                qrCodePresenter!!.reset()
                val context = requireContext()
                // The authority is the package name plus .provider, and it must match the app's
                // declared provider.
                val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", qrSaver!!.file)
                // The read grant lets the chosen app open the image through the content URI.
                val intent = Intent(Intent.ACTION_SEND)
                    .setType("image/png")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // A null title gives the chooser its default heading.
                startActivity(Intent.createChooser(intent, null))
            } catch (e: Exception) {
                // Any exception, including a null saver or presenter, only prints its stack trace.
                e.printStackTrace()
            }
        }
    }

    private fun download() {
        fragment.apply {
            // Back stays blocked until the animation reaches 100 and the file is saved.
            downloadInProgress = true
            binding.myButtonDownload.setButtonEnabled(false)
            binding.myButtonShare.setButtonEnableLight(false)
            binding.progressBar.setProgress(0)
            binding.progressBar.setVisibility(View.VISIBLE)
            // AnimationUpdateListener receives each value from 0 to 100.
            ValueAnimator.ofInt(0, 100).apply {
                duration = 1000
                addUpdateListener(AnimationUpdateListener(fragment, 0))
                start()
            }
        }
    }
}

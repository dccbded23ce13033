/*
 * Declares the presenter and callback that the downloadable QR code screen works through. The
 * presenter keeps the camera and the current file name. reset must run after each save so that the
 * next save writes a new file.
 */
package vn.belvelin.camera.ui.setting.downloadQrcode

import java.io.File
import vn.belvelin.camera.presentation.core.v2.IView
import vn.belvelin.camera.ui.setting.InfoSetting

/**
 * Ties the downloadable QR code screen, its presenter and the host that opens a saved image.
 */
interface DownloadableQRCodeContract {

    /**
     * Adds nothing to IView.
     */
    interface View : IView

    interface Presenter {
        /**
         * The camera the QR code is made for; null leaves the screen without content.
         */
        val settings: InfoSetting?

        /**
         * The text the QR code holds: the camera serial, as the add-camera scanner reads it.
         */
        val name: String

        /**
         * The file name the next save uses.
         */
        val fileName: String

        fun setSetting(infoSetting: InfoSetting?)

        /**
         * Picks a new file name, so every saved image gets its own file.
         */
        fun reset()

        fun destroy()
    }

    interface CallBack {
        /**
         * Called from the download snackbar's action with the image just saved.
         */
        fun onSaved(file: File)
    }
}

/*
 * Keeps the screen's camera and derives the QR text and the file name from it. setSetting stores
 * the camera and renames the file, reset builds the name from the serial and the current time, and
 * destroy clears subscriptions and drops the view.
 */
package vn.belvelin.camera.ui.setting.downloadQrcode

import vn.belvelin.camera.presentation.core.v2.BasePresenterV2
import vn.belvelin.camera.ui.setting.InfoSetting

/**
 * Holds the camera of the downloadable QR code screen and names the image files it saves.
 */
class DownloadableQRCodePresenter(view: DownloadableQRCodeContract.View?) :
    BasePresenterV2<DownloadableQRCodeContract.View>(), DownloadableQRCodeContract.Presenter {

    override var settings: InfoSetting? = null
        private set

    /**
     * Stays empty until setSetting or reset runs.
     */
    override var fileName: String = ""
        private set

    init {
        this.view = view
    }

    override val name: String
        get() = settings?.serial.orEmpty()

    override fun setSetting(infoSetting: InfoSetting?) {
        settings = infoSetting
        reset()
    }

    override fun reset() {
        // For example, serial AB at time 12345 gives QRCode_AB_12345.png. A null camera gives an
        // empty serial part, QRCode__12345.png.
        fileName = "QRCode_${name}_${System.currentTimeMillis()}.png"
    }

    override fun destroy() {
        disposables.clear()
        view = null
    }
}

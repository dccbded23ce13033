/*
 * Takes the result of an ML Kit barcode scan of a picked image and passes each decoded text to the
 * fragment's callback, or shows a failure snackbar. The fragment's isProcessing flag is reset
 * before each callback, so every barcode in the list reaches the callback in order.
 */
package vn.belvelin.camera.ui.addCamera.qr

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.barcode.common.Barcode
import ftel.cmr.camera.R

class BarcodeResultListener(private val fragment: QRScanFragment) :
    OnSuccessListener<List<Barcode>>, OnFailureListener {

    override fun onSuccess(barcodes: List<Barcode>) {
        // An empty list gets the same snackbar as a failed scan.
        if (barcodes.isNotEmpty()) {
            for (barcode in barcodes) {
                // Stop if another barcode is already being handled
                if (fragment.isProcessing) return
                fragment.isProcessing = true

                val rawValue = barcode.rawValue

                fragment.isProcessing = false
                fragment.binding.scanView.stopScanning()

                // A barcode with no raw value is passed on as an empty string.
                val cameraName = rawValue ?: ""

                fragment.callBack?.onCameraNameChanged(cameraName)
            }
        } else fragment.binding.scanView.showSnackBar(fragment.getString(R.string.strings_qr_scan_upload_failure))
    }

    override fun onFailure(e: Exception) {
        fragment.binding.scanView.showSnackBar(fragment.getString(R.string.strings_qr_scan_upload_failure))
    }
}

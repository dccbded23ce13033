/*
 * Accepts a barcode scanner listener and does nothing with it.
 */
package barcode;

import com.ftel.ml.barcodescanner.BarcodeScannerProcessor;

public abstract class BarcodeScannerListeners {

	public static void setListener(final BarcodeScannerProcessor.BarcodeScannerListener barcodeScannerListener) {
		// intentionally empty
	}
}

package vn.belvelin.camera.ui.setting.moveCamera.fragment

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Writes the text to the debug log, as the move-camera screens trace unhandled results.
 */
fun String.d() {
    Log.d("MoveCamera", this)
}

/**
 * Shows a short toast with the message.
 */
fun Fragment.toast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

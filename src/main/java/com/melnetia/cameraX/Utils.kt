/*
 * Builds timestamped image files in the first external media directory, or in filesDir when that
 * directory is absent.
 */
package com.melnetia.cameraX

import android.app.Activity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Two calls within the same second produce the same name, because the pattern has no finer unit
 * than seconds.
 */
fun createImageFile(activity: Activity, fileName: String = SimpleDateFormat(
    Constants.TIME_FORMAT,
Locale.getDefault()).format(System.currentTimeMillis()),
extension: String = ".jpg") = File(activity.getOutputDirectory(), fileName + extension)




fun Activity.getOutputDirectory(): File {
    val mediasDir = externalMediaDirs.firstOrNull()?.let {
        File(it, "").apply { mkdirs() }
    }
    return if (mediasDir != null && mediasDir.exists()) mediasDir else filesDir
}

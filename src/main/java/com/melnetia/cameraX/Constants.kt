/*
 * Holds the date pattern for timestamped image file names.
 */
package com.melnetia.cameraX

object Constants {
    const val TIME_FORMAT = "yy-MM-dd-HH-mm-ss"
}

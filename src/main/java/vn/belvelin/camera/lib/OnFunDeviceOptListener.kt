/*
 * Callbacks for device operations. seq lets a caller match each result to the call that started
 * it.
 */
package vn.belvelin.camera.lib

import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA

/**
 * Results of a device operation, matched by the seq it was started with: the login succeeded (with
 * the device serial) or failed, and the SD-card files a search found (null when none).
 */
interface OnFunDeviceOptListener : OnFunListener {
    fun onDeviceOptSuccess(seq: Int, serial: String?)
    fun onDeviceOptFailed(seq: Int)
    /**
     * files may be null, so check it before reading its size.
     */
    fun onRecordFilesFound(seq: Int, files: Array<H264_DVR_FILE_DATA>?)
}

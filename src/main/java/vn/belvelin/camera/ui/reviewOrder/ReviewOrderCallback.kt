/*
 * One callback, implemented by ReviewOrderActivity, opens the hotline dialer.
 */
package vn.belvelin.camera.ui.reviewOrder

interface ReviewOrderCallback {
    fun dialHotline()
}

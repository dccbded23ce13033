/*
 * A single callback with no arguments, so the listener is not told which text or link was tapped.
 */
package vn.belvelin.camera.utils.uiHelper

/**
 * Told when the link part of a text built by HelperTextLink is tapped.
 */
interface HelperLinkCallBack {
    fun onLinkClick()
}

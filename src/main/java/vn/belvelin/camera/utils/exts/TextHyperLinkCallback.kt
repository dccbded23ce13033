/*
 * Adapts a Kotlin lambda to HelperLinkCallBack, running onClick on each link click.
 */
package vn.belvelin.camera.utils.exts

import vn.belvelin.camera.utils.uiHelper.HelperLinkCallBack

class TextHyperLinkCallback(private val onClick: () -> Unit) : HelperLinkCallBack {
    override fun onLinkClick() {
        onClick.invoke()
    }
}

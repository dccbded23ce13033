/*
 * Presenter contract whose destroy does nothing unless an implementation overrides it.
 */
package vn.belvelin.camera.presentation.core.v3

interface IPresenterV3 {
    fun destroy() {}
}

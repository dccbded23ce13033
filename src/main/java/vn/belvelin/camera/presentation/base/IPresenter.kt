/*
 * Contract for presenters: a start call and a destroy call, nothing more.
 */
package vn.belvelin.camera.presentation.base

interface IPresenter {

    fun start()

    fun destroy()
}

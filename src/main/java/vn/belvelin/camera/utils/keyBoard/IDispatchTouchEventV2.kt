/*
 * Declares a Boolean query and a no-result callback that implementers supply; no behaviour here.
 */
package vn.belvelin.camera.utils.keyBoard

interface  IDispatchTouchEventV2 {
    fun shouldDispatchTouchEvent(): Boolean
    fun onTouchDispatched()
}

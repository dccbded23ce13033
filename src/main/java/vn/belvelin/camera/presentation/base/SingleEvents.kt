/*
 * Base event type whose mutable flag records whether it has been handled.
 */
package vn.belvelin.camera.presentation.base

open class SingleEvents<out T> {

    var isHandled = false

}

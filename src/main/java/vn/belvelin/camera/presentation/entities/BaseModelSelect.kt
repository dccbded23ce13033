/*
 * Open base class giving subclasses a mutable selection flag that starts false.
 */
package vn.belvelin.camera.presentation.entities

open class BaseModelSelect {
    var isSelected: Boolean = false
}

/*
 * Holds whether the soft keyboard is shown, mutable and false by default.
 */
package vn.belvelin.camera.presentation.entities

data class SoftKeyboardState(
    var isDisplayed: Boolean = false,
)

/*
 * Resource ids the chip layout binds; text color and title stay mutable.
 */
package vn.belvelin.camera.widgets

data class ChipViewModel(
    var textColorResId: Int,
    val textFontResId: Int,
    val drawableStartIdRes: Int,
    val drawableEndIdRes: Int,
    var titleIdRes: Int
)

/*
 * Immutable value holding a button code, its label and whether the layout shows it.
 */
package vn.belvelin.camera.domain.entities.camera.managements.internal

data class ManagementButton(
    val buttonCode: Int,
    val buttonLabel: String,
    val hasButtonInLayout : Boolean
) {
    companion object
}

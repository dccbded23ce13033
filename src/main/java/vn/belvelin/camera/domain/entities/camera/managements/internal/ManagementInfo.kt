/*
 * Immutable value pairing a camera's serial, label and name with its button.
 */
package vn.belvelin.camera.domain.entities.camera.managements.internal

data class ManagementInfo(
    val serial: String,
    val label: String,
    val name: String,
    val buttonInfo: ManagementButton
)

/*
 * Chip id and name with an isActive flag changeable after creation.
 */
package vn.belvelin.camera.presentation.entities

data class ChipInfo(val chipId: String, val chipName: String, var isActive: Boolean)

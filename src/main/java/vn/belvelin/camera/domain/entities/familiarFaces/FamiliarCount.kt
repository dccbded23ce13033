/*
 * Bundles a face total, its limit, and validity, duplicate and add-permission flags.
 */
package vn.belvelin.camera.domain.entities.familiarFaces

data class FamiliarCount(
    val total: Int,
    val allowAdd: Boolean,
    val totalLimit: Int,
    val isValid: Boolean,
    val isDuplicate: Boolean
)

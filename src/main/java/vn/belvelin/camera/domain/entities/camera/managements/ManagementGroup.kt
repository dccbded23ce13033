/*
 * Immutable grouping of untyped camera entries, ordered, typed and labelled.
 */
package vn.belvelin.camera.domain.entities.camera.managements

data class ManagementGroup(
    val listCamera: List<Any?>,
    val orderNumber: Int,
    val typeGroup: Int,
    val label: String
) {
    companion object
}

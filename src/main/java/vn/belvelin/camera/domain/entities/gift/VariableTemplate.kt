/*
 * Values that applyVariables puts in place of the {day}, {type_storage} and {quality}
 * placeholders.
 */
package vn.belvelin.camera.domain.entities.gift

data class VariableTemplate constructor(
    val day: Int,
    val typeStorage: String,
    val quality: String,
)

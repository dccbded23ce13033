/*
 * Style settings for template text; the only setting is a bold flag.
 */
package vn.belvelin.camera.domain.entities.gift

data class StyleDescriptionInfo constructor(
    val bold: Boolean
)

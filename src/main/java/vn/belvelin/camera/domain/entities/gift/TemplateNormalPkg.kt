/*
 * Template entry with an icon and style; content is var because applyVariables rewrites it in
 * place.
 */
package vn.belvelin.camera.domain.entities.gift

data class TemplateNormalPkg constructor(
    var content: String,
    val icon: String,
    val style: StyleDescriptionInfo,
) {
    class TemplatePKG
}

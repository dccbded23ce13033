/*
 * Maps a possibly null VariableTemplateDto to a VariableTemplate, using 0 or "" for each missing
 * value.
 */
package vn.belvelin.camera.data.remote.entities.dto.reviewOrder

import vn.belvelin.camera.domain.entities.gift.VariableTemplate

fun VariableTemplateDto?.toVariableTemplate(): VariableTemplate {
    return VariableTemplate(
        this?.day ?: 0,
        this?.typeStorage ?: "",
        this?.quality ?: ""
    )
}

/*
 * Converts Gson template lines to domain TemplateNormalPkg objects, with missing content becoming
 * "" and missing bold becoming false.
 */
package vn.belvelin.camera.data.remote.entities.dto.reviewOrder

import app.util.UiHelper
import vn.belvelin.camera.domain.entities.gift.StyleDescriptionInfo
import vn.belvelin.camera.domain.entities.gift.TemplateNormalPkg

fun List<TemplateNormalPkgDto>?.toTemplateNormalPkgs(): List<TemplateNormalPkg> {
    // A null list gives an empty list. A null icon turns into the text "null" inside the media
    // path.
    return this?.map { dto ->
        TemplateNormalPkg(
            dto.content ?: "",
            UiHelper.buildMediaUrl("gift-code-list-v3-${dto.icon}"),
            StyleDescriptionInfo(
                dto.style?.bold ?: false
            )
        )
    } ?: listOf()
}

package vn.belvelin.camera.data.remote.entities.dto.familiarface.family

import vn.belvelin.camera.domain.entities.familiarFaces.FamiliarCount

/**
 * A null receiver or null fields map to zero and false, so a missing response reads as "none
 * allowed".
 */
fun FamiliarCountDto?.toFamiliarCount(): FamiliarCount {
    return FamiliarCount(
        total = this?.total ?: 0,
        allowAdd = this?.isAllowAdd ?: false,
        totalLimit = this?.totalLimit ?: 0,
        isValid = this?.isValid ?: false,
        isDuplicate = this?.isDuplicate ?: false
    )
}

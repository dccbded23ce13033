package vn.belvelin.camera.data.remote.entities.dto.familiarface.family

import android.content.Context

import ftel.cmr.camera.R

import vn.belvelin.camera.domain.entities.familiarFaces.FamiliarFace

/**
 * Builds a flat list for display: family header, family members, acquaintance header,
 * acquaintances.
 */
fun FamiliarFacesDto.toFamiliarFaceList(context: Context): ArrayList<FamiliarFace> {
    // Both lists null or empty gives an empty list with no headers.
    if (this.relatives.isNullOrEmpty() && this.acquaintances.isNullOrEmpty()) return ArrayList()
    // Headers are always emitted once either list has items, so one section may show a header with
    // count 0.
    val familyMemberHeaderItem = FamiliarFace.Header(
        id = "001",
        title = context.getString(ftel.cmr.camera.R.string.v5_text_title_family_member),
        memberCount = this.relatives?.size ?: 0
    )
    // Null ids, avatars and names become empty strings.
    val listFamilyMember = this.relatives?.map {
        FamiliarFace.FamilyMember(
            id = it.familyId ?: "",
            avatar = it.avatar ?: "",
            name = it.name ?: ""
        )
    } ?: emptyList()
    val acquaintanceHeaderItem = FamiliarFace.Header(
        id = "002",
        title = context.getString(ftel.cmr.camera.R.string.v5_text_title_acquaintance),
        memberCount = this.acquaintances?.size ?: 0
    )
    val acquaintanceMember = this.acquaintances?.map {
        FamiliarFace.AcquaintanceMember(
            id = it.acquaintanceId ?: "",
            avatar = it.avatar ?: "",
            name = it.name ?: ""
        )
    } ?: emptyList()

    // Collection.plus always builds an ArrayList
    return (emptyList<FamiliarFace>() + familyMemberHeaderItem + listFamilyMember + acquaintanceHeaderItem + acquaintanceMember)
        as ArrayList<FamiliarFace>
}

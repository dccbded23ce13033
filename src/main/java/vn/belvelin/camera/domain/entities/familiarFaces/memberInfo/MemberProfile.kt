/*
 * Immutable profile whose fields, birthday included, are plain strings; only relationship is an
 * Int.
 */
package vn.belvelin.camera.domain.entities.familiarFaces.memberInfo

data class MemberProfile constructor(
    val id: String,
    val name: String,
    val birthday: String,
    val phoneNumber: String,
    val relationship: Int,
    val email: String,
    val address: String
)

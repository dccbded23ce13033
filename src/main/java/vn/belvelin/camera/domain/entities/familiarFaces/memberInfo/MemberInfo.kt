/*
 * Bundles a reassignable profile with image and untyped event lists and a searchAfter Long.
 */
package vn.belvelin.camera.domain.entities.familiarFaces.memberInfo

data class MemberInfo constructor(
    var profile: MemberProfile,
    val images: List<MemberImage>,
    val events: List<Any>,
    val searchAfter: Long
) {
    class ImageType
}

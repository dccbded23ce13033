/*
 * One page of camera moments; more pages load only if this page has items and a next scroll key,
 * and its status is not 1401.
 */
package vn.belvelin.camera.domain.entities

data class CameraMoments(
    val moments: List<Any>,
    val nextScrollKey: String,
    val statusCode : Int,
) {
    fun canLoadMore(): Boolean {
        return moments.isNotEmpty() && nextScrollKey.isNotEmpty() && statusCode != 1401
    }
}

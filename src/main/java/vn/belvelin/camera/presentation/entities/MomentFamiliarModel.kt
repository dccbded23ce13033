/*
 * Paging state for familiar-face moments: acquaintance and stranger face lists, place rows for
 * bottom loading, and page counters.
 */
package vn.belvelin.camera.presentation.entities

import vn.belvelin.camera.data.modelV16.factory.internal.Place

/**
 * The three lists and acquaintanceId have no defaults, so every construction must pass them.
 */
data class MomentFamiliarModel(
    val acquaintanceDataList: List<FaceEntityLevel>,
    val strangerDataList: List<FaceEntityLevel>,
    val bottomLoadingList: List<Place>,
    val isFirstRun: Boolean = false,
    val offset: Long = 0L,
    val totalData: Int = 0,
    val totalPage: Int = 0,
    val nextPage: Int = 0,
    val isLoading: Boolean = false,
    val isLastPage: Boolean = false,
    val acquaintanceId: String?,
) {
    class FamiliarRepository
}

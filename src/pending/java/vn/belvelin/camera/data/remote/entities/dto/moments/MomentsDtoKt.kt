package vn.belvelin.camera.data.remote.entities.dto.moments

import vn.belvelin.camera.domain.entities.CameraMoments
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState

/**
 * Converts ApiFilterResultState.OnSuccess response to CameraMoments entity.
 * Handles transformation of API response data, status message, and moment list.
 */
fun ApiFilterResultState.OnSuccess.toCameraMoments(hasFeatureDelete : Boolean): CameraMoments {
    // The cast is unchecked beyond nullability: a dataOfFirst of any other type throws
    // ClassCastException.
    val data = this.resultApi.dataOfFirst as MomentsDto?
    val statusMessage = this.resultApi.status.code
    // Always returns a fresh mutable list, empty when data or moment_data is absent.
    val momentsList = (data?.momentsData?.map { it.toMoment(hasFeatureDelete) } ?: mutableListOf<Moment>()).toMutableList()
    val scrollKey = data?.nextScrollKey ?: ""
    return CameraMoments(statusCode = statusMessage, moments = momentsList, nextScrollKey = scrollKey)
}

/*
 * Converts one page of the stranger list into the flat row list the view shows, with date header
 * and time rows placed between stranger entries. It tracks the last date and time strings seen,
 * starting from the timestamp the presenter passes in, and adds headers only when these change.
 * The finished rows are sent to the view with the server's item count and the response's
 * searchAfter value.
 */
package vn.belvelin.camera.ui.familiarFacesV5.strangers

import vn.belvelin.camera.data.remote.entities.dto.familiarface.strangers.StrangerDetectionDto
import vn.belvelin.camera.data.remote.entities.dto.familiarface.strangers.formatTime
import vn.belvelin.camera.data.remote.entities.dto.familiarface.strangers.toTime
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.familiarFaces.StrangerDetection
import vn.belvelin.camera.domain.entities.familiarFaces.StrangerImages
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class GetStrangersCallback(
  private val loadMore: Boolean,
  private val presenter: StrangerDetectionPresenter,
  private val searchAfterTime: Long?
) :
  OnFilterCallBack<StrangerDetectionDto> {
  override fun onFilterResult(apiFilterResultState: ApiFilterResultState) {
    when (apiFilterResultState) {
      is ApiFilterResultState.OnSuccess -> {
        if (!loadMore) presenter.view.renderState(StrangerDetectionState.OnLoading(false))
        else presenter.view.renderState(StrangerDetectionState.OnRemoveLoadMore)

        // The seed is null on a first load and the action's lastTimestamp on a load more. A
        // continuing page therefore adds no header or time row for an item that matches that
        // timestamp's date and time strings.
        var stickyDate: String = searchAfterTime.formatTime(isDate = true)
        var stickyTime: String = searchAfterTime.formatTime(isDate = false)

        val strangers = arrayListOf<StrangerDetection>()
        (apiFilterResultState.resultApi.dataOfFirst as StrangerDetectionDto?)?.let { fetchStrangers ->
          fetchStrangers.strangers?.forEach {
            val currentStickyDate = it.momentTime.formatTime(isDate = true)
            val currentStickyTime = it.momentTime.formatTime(isDate = false)
            // Example: three items with date strings D1, D1, D2 and time strings T1, T1, T2 yield
            // header D1, time T1, stranger, stranger, header D2, time T2, stranger. A new date
            // always brings its own time row as well.
            if (stickyDate != currentStickyDate) {
              stickyDate = currentStickyDate

              //Add sticky date
              strangers += StrangerDetection.StickyDate(
                it.momentTime?.formatTime(isDate = true).orEmpty(),
                it.momentTime?.formatTime(isDate = true).orEmpty()
              )
              //Add time
              strangers += it.toTime()

              stickyTime = currentStickyTime

            } else if (stickyTime != currentStickyTime) {
              stickyTime = currentStickyTime
              //Add time
              strangers += it.toTime()
            }
            // Every item yields one stranger row after any header rows. Missing fields become
            // empty strings, an empty image list, time 0 and not quality. The camera name is taken
            // from the response level and shared by every item on the page.
            strangers += StrangerDetection.Stranger(
              it.personId.orEmpty(),
              0,
              it.images?.map { image ->
                StrangerImages(
                  image.imageType.orEmpty(),
                  image.imageName.orEmpty(),
                  image.url.orEmpty()
                )
              }
                ?: arrayListOf<StrangerImages>(),
              fetchStrangers.cameraName.orEmpty(),
              it.momentTime ?: 0,
              it.isQuality ?: false
            )
          }
        }
        // The count is the number of server items only, so it leaves out the header and time rows
        // added above; a missing searchAfter is sent as 0.
        presenter.view.renderState(
          StrangerDetectionState.OnGetStrangersSuccess(
            strangers,
            (apiFilterResultState.resultApi.dataOfFirst as StrangerDetectionDto?)?.strangers?.size ?: 0,
            (apiFilterResultState.resultApi.dataOfFirst as StrangerDetectionDto?)?.searchAfter ?: 0
          )
        )
      }
      else -> {
        presenter.view.renderState(StrangerDetectionState.OnError(apiFilterResultState))
        // A load more also renders OnRemoveLoadMore after the error, matching what its success
        // path does.
        if (loadMore) presenter.view.renderState(StrangerDetectionState.OnRemoveLoadMore)
      }
    }
  }
}

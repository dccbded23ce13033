/*
 * Turns the result of the inbox-detail request into view states for the other-letter detail
 * screen. It always hides the loading indicator first, then renders either the formatted detail or
 * the error. It reads the view from the presenter it is given.
 */
package vn.belvelin.camera.ui.inbox.detail.other

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import vn.belvelin.camera.data.remote.entities.dto.InboxDetailDto
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.entities.InboxDetailInfo
import vn.belvelin.camera.utils.LocaleManager

class DetailOtherFilterCallBack(
    private val presenter: DetailOtherPresenterImpl,
) : OnFilterCallBack<InboxDetailDto> {

    /**
     * Any null DTO field becomes an empty string. A null DTO gives a creation time of 0, which is
     * the epoch.
     */
    override fun onFilterResult(
        result: ApiFilterResultState,
    ) {
        val view = presenter.view

        view.renderState(DetailOtherState.OnLoading(false))
        if (result is ApiFilterResultState.OnSuccess) {
            // The nullable cast lets a missing first item pass through as null instead of failing.
            val dto = result.resultApi.dataOfFirst as InboxDetailDto?
            val language = LocaleManager.getInstance().getLanguage()
            // Vietnamese uses the full weekday name and other languages use the short form, both
            // in the device's default locale.
            val pattern = if (language == "vi")
                "EEEE dd/MM/yyyy HH:mm"
            else
                "EEE dd/MM/yyyy HH:mm"
            val calendar = Calendar.getInstance(Locale.getDefault())
            // createAt is in seconds, so a value of 60 becomes 60000 ms.
            calendar.timeInMillis = (dto?.createAt ?: 0) * 1000
            val date = calendar.time
            val formatter = SimpleDateFormat(pattern, Locale.getDefault())
            val formatterDate = formatter.format(date)
            val inboxDetail = InboxDetailInfo(
                id = dto?.id ?: "",
                title = dto?.title ?: "",
                content = dto?.content ?: "",
                dtTime = formatterDate,
            )
            view.renderState(DetailOtherState.OnGetDetailOtherSuccess(inboxDetail))
        } else {
            view.renderState(DetailOtherState.OnError(result))
        }
    }
}

/*
 * Handles the result of one notification page request for NotificationPresenter. A success maps
 * each DTO to a NotificationCenter with empty-string and zero defaults, a locale-dependent time
 * text and a group derived from the type, keeps only the allowed groups and updates the shared
 * Paging object in place. It then sends the items, the loader row and loading false to the view.
 * Because the Paging instance belongs to the caller, its isLoading, pageTotal and isLastPage
 * values are what the next request sees.
 */
package vn.belvelin.camera.ui.main.notification

import app.util.UiHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.user.NotificationCenter
import vn.belvelin.camera.data.remote.entities.dto.user.UserNotificationsDto
import vn.belvelin.camera.notifications.GroupNotifications
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BottomLoadingObj
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.entities.pageloading.Paging
import vn.belvelin.camera.utils.LocaleManager

/**
 * Maps one page of notification results into list items and updates paging and the bottom loader.
 */
class PreparedGetNotificationDisposable(
    private val presenter: NotificationPresenter,
    private val paging: Paging
) : OnFilterCallBack<UserNotificationsDto> {
    override fun onFilterResult(state: ApiFilterResultState) {
        when (state) {
            is ApiFilterResultState.OnSuccess -> {
                // A null result yields a page total of 0 and an empty list, which then counts as
                // the last page.
                val data = state.resultApi.result as UserNotificationsDto?
                val pageTotal = data?.pageTotal ?: 0
                // Missing ids, codes, URLs and names become empty strings. The group comes from
                // GroupNotifications applied to the type and is the value the filter below checks,
                // and the icon URL is built from the raw type. motionTime uses the same fallback
                // as the shown time, so a motion time of 0 with createAt 1700000000 stores
                // 1700000000 in both.
                val listNotification = data?.notifications?.map { notifyData ->
                    NotificationCenter(
                        idNotification = notifyData.id ?: "",
                        letterId = notifyData.attachField?.letterId ?: "",
                        giftCodeId = notifyData.attachField?.giftCode ?: "",
                        licenseCode = notifyData.attachField?.licenseCode ?: "",
                        notificationGroup = GroupNotifications.firstThreeDigits(notifyData.notificationType),
                        urlIcon = UiHelper.getUrl("icon-notify-type-${notifyData.notificationType}"),
                        title = notifyData.title ?: "",
                        contentTimeParse = run {
                            // Vietnamese uses the full weekday name, other languages the short
                            // one.
                            val patter = if (LocaleManager.getInstance().getLanguage() == "vi") {
                                "EEEE dd/MM/yyyy HH:mm"
                            } else {
                                "EEE dd/MM/yyyy HH:mm"
                            }
                            // a missing or zero motion time falls back to the creation time (seconds)
                            val timeNotify =
                                (notifyData.attachField?.motionTime ?: 0L).takeIf { it != 0L }
                                    ?: notifyData.createAt ?: 0L
                            // Times are in seconds, so they are scaled to milliseconds; e.g.
                            // 1700000000 becomes 1700000000000.
                            Calendar.getInstance(Locale.getDefault())
                                .apply { timeInMillis = timeNotify * 1000L }
                                .run { SimpleDateFormat(patter, Locale.getDefault()).format(this.time) }
                        },
                        urlMotion = notifyData.attachField?.imageUrl ?: "",
                        motionTime = (notifyData.attachField?.motionTime ?: 0L).takeIf { it != 0L }
                            ?: notifyData.createAt ?: 0L,
                        cameraCompanyId = notifyData.attachField?.cameraCompanyId ?: "",
                        cameraPlaceId = notifyData.attachField?.cameraPlaceId ?: "",
                        serial = notifyData.attachField?.serial ?: "",
                        cameraName = notifyData.attachField?.cameraName ?: ""
                    )
                }?.filter { notification ->
                    when (notification.notificationGroup) {
                        "101",
                        "102",
                        "103",
                        "104",
                        "105",
                        "106",
                        "107",
                        "109",
                        "110" -> {
                            // Only these groups are shown; every other group is dropped from the
                            // page.
                            true
                        }

                        else -> {
                            // A group missing from the list, such as 108, ends here and is
                            // dropped.
                            false
                        }
                    }
                } ?: emptyList()
                // Assumes API paging, the only kind fetchNotifications sends. A page total of 0,
                // or a current page at or past the total, marks the last page.
                val lastPage = (paging as Paging.API).apply {
                    // The caller's Paging is changed in place; clearing isLoading marks this
                    // request as finished.
                    isLoading = false
                    this.pageTotal = pageTotal
                    // For example, pageTotal 3 with currentPage 3 is the last page, while
                    // currentPage 2 is not.
                    isLastPage = pageTotal == 0 || this.currentPage >= pageTotal
                }.isLastPage
                // The bottom loader is added only when this page had items and more pages remain.
                val action =
                    if (listNotification.isEmpty() || lastPage) ArrayList<BottomLoadingObj>() else arrayListOf(BottomLoadingObj())
                // The items and the loader row are sent before loading is switched off.
                presenter.view.showState(
                    NotificationContract.State.OnUpdateNotifications(
                        listNotification,
                        action
                    )
                )
                presenter.view.showState(NotificationContract.State.OnLoading(false))
            }

            else -> {
                // Any non-success state goes to the view unchanged as an error; loading is not
                // switched off here.
                presenter.view.showState(NotificationContract.State.OnError(state))
            }
        }
    }

}

/*
 * Bundles the live presenter's RxJava operators into one object, where kind decides what test,
 * apply and accept do, so a single class can act as a filter, a mapper or a side-effect consumer.
 * As a Predicate, kind 0 keeps the manual moments the live filter allows, and the other kinds pass
 * Retrofit results through filterApiResult with a callback bound to the presenter. As a Function,
 * kind 0 turns a Room moment into a manual moment, and the other kinds build a MyBanner from a
 * stored stream banner. As a Consumer, kinds 0 and 1 end the loading state, and the others have
 * the presenter insert a banner row if one is missing.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import android.view.View
import com.example.calendarlib.CalendarDay
import ftel.cmr.camera.R
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.Calendar
import org.apache.commons.lang3.ArrayUtils
import org.apache.commons.lang3.StringUtils
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.dbRoom.entities.MomentRoom
import vn.belvelin.camera.data.dbRoom.entities.toManualMoment
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RStreamBanner
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.utils.date.DateCompare
import vn.belvelin.camera.utils.date.DateUtils
import vn.belvelin.camera.widgets.banner.MyBanner

class LiveRxHandler(
    val presenter: LivePresenter,
    val kind: Int,
) : Function<Any, Any>, Predicate<Any>, Consumer<Any> {

    @Throws(Throwable::class)
    override fun test(t: Any): Boolean = when (kind) {
        0 -> {
            val moment = t as Moment.Manual
            val filter = presenter.liveState.filter

            // an end time that is missing or not today excludes the moment
            val isExcludedByDate = if (filter.isAutoMode()) {
                // Auto mode excludes every manual moment, whatever its date.
                true
            } else if (filter.hasEndTime()) {
                val ms = filter.endTime
                if (ms == null) {
                    true
                } else {
                    // The check compares date strings, so it only works while both sides produce
                    // the same yyyy-MM-dd format.
                    val day = DateUtils.formatEpochSecondsLocal("yyyy-MM-dd", ms)
                    val today = CalendarDay.today().date.toString()
                    day != today
                }
            } else {
                false
            }
            val isVideo = !moment.isVideo
            // Example: with no date exclusion and moment.isVideo true, isVideo is false, so a
            // picture-only filter drops the moment and a video-only filter keeps it.
            val result = isExcludedByDate ||
                (isVideo && filter.isVideoOnly()) || (!isVideo && filter.isPictureOnly())
            !result
        }

        1 -> {
            val remove = t as Result<*>
            // Whether the result is kept is decided by filterApiResult, using a
            // CheckStatusCallback bound to this presenter. Kind 2 and the default follow the same
            // pattern with their own callbacks.
            filterApiResult(remove, CheckStatusCallback(presenter))
        }

        2 -> {
            val remove = t as Result<*>
            filterApiResult(remove, FamiliarStrangerUnqualifiedRemoveCallback(presenter))
        }

        else -> {
            val remove = t as Result<*>
            filterApiResult(remove, FamiliarStrangerCountCallback(presenter))
        }
    }

    @Throws(Throwable::class)
    override fun apply(t: Any): Any = when (kind) {
        0 -> {
            val moment = t as MomentRoom
            // The motion info's feature-volume flag is passed through to the conversion.
            moment.toManualMoment(presenter.liveState.motionInfo.hasFeatureVolume)
        }

        else -> {
            val banner = t as RStreamBanner
            val context = presenter.context
            val builder = MyBanner.BannerBuilder().apply {
                content = banner.content ?: ""
                // The left button always reads the dismiss text and is always visible. Only the
                // right button depends on the stored banner.
                textBtnLeft = context.getString(R.string.text_dismiss)
                textBtnRight = banner.btnLabel ?: ""
                visibilityBtnLeft = View.VISIBLE
                val sequences = arrayOf<CharSequence>(banner.btnAction ?: "")
                // The right button is visible only when btnAction is non-null and non-empty. A
                // null action becomes an empty string, which hides the button.
                visibilityBtnRight =
                    if (ArrayUtils.getLength(sequences) == 0 || !StringUtils.isEmpty(sequences[0])) View.VISIBLE else View.GONE
                backgroundColor = R.color.color_dark_banner_background
                textColor = R.color.color_dark_banner_content
                textTitle = banner.btnAction ?: ""
                showBanner = false
                // showBanner starts false and becomes true only when isShow is set and either the
                // stored dismiss time is 0 or compareDays does not report the current and dismiss
                // dates as equal. For example, isShow with timeDismiss 0 always shows the banner.
                if (banner.isShow) {
                    if (banner.timeDismiss != 0L) {
                        val dismissDate = Calendar.getInstance()
                        dismissDate.timeInMillis = banner.timeDismiss
                        val curDate = Calendar.getInstance()
                        if (DateCompare.compareDays(curDate, dismissDate) != 0) showBanner = true
                    } else {
                        showBanner = true
                    }
                }
            }
            MyBanner(builder)
        }
    }


    @Throws(Throwable::class)
    override fun accept(t: Any) {
        when (kind) {
            // Kinds 0 and 1 both end the loading state. Any other kind asks the presenter to
            // insert the stream banner if it is missing.
            0, 1 -> {
                presenter.view.render(LiveContract.State.OnLoading(false))
            }

            else -> {
                presenter.insertStreamBannerIfMissing()
            }
        }
    }
}

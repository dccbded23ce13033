/*
 * Defines the messages exchanged between a calendar filter screen and its presenter. The view
 * wraps each event in an Action and passes it to handleAction, and the presenter answers by
 * sending State values back through renderState. Most actions carry a Fun3MediaPlayer along with
 * their date or calendar data.
 */
package vn.belvelin.camera.ui.filter.calendar

import android.os.Bundle
import vn.belvelin.camera.domain.entities.FilterCalendar
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.sdk.SDKCalendarData

interface CalendarFilterContract {
    interface Presenter : IPresenterV3 {
        /**
         * Every event enters through this one method, so adding an event means adding an Action
         * subclass and handling it here.
         */
        fun handleAction(action: Action)
    }

    sealed class Action {
        /**
         * The Bundle is nullable, so the handler must cope with the screen opening without
         * arguments.
         */
        data class OnExtra(val arg: Bundle?, val mp: Fun3MediaPlayer) : Action()
        data class OnMonthChangeCalendarFilter(
            val monthTimeChanged: Long,
            val mp: Fun3MediaPlayer
        ) : Action()

        data class OnCalendarCheckedToday(
            val dateTimePick: Long,
            val mp: Fun3MediaPlayer
        ) : Action()

        data class OnCalendarCheckedTodayMonthChange(
            val dateTimePick: Long,
            val mp: Fun3MediaPlayer
        ) : Action()

        /**
         * Has no player, unlike the other data-carrying actions.
         */
        data class OnGetSDKCalendarSuccess(
            val sdkCalendar: SDKCalendarData,
            val isRecord247: Boolean,
        ) : Action()

        data class OnGetMotionBySDK(
            val mp: Fun3MediaPlayer,
            val calendar: FilterCalendar,
            val seq: Int
        ) : Action()

        /**
         * These carry no data, so a single shared instance of each is used.
         */
        object OnBtnApplyAction : Action()
        object OnHandleKeyBackPress : Action()
        object OnLoginFailed : Action()
    }

    interface View : CoreView {
        /**
         * The view receives every update through this one method and picks its behaviour by the
         * State subclass.
         */
        fun renderState(state: State)
    }

    sealed class State {
        data class OnLoading(val isLoading: Boolean) : State()
        data class OnSetUpCalendar(val filterCalendar: FilterCalendar) : State()
        data class OnError(val apiFilterResult: ApiFilterResultState) : State()
        data class OnUpdateCalendarFirstTime(val filterCalendar: FilterCalendar) : State()
        /**
         * The list is typed as Any, so the renderer must check or cast each element itself.
         */
        data class OnUpdateCalendarMonthChanged(val calendarDataList: List<Any>) :
            State()

        data class OnUpdateCalendarCheckedToday(val filterCalendar: FilterCalendar) : State()
        data class OnUpdateCalendarCheckedTodayMonthChange(val filterCalendar: FilterCalendar) :
            State()

        data class OnNavigationApplyFilterState(val keyResult: String) : State()
        data class OnHandleKeyBackPressState(val keyResult: String) : State()
        /**
         * Every instance compares equal to every other, so it acts as a value with no fields.
         */
        class OnSearchCloudByMonthSuccess : State() {
            override fun equals(other: Any?): Boolean =
                this === other || other is OnSearchCloudByMonthSuccess

            // The list is always null, so every instance shares the class hash
            override fun hashCode(): Int = javaClass.hashCode()

            override fun toString() = "OnSearchCloudByMonthSuccess(filterCalendarList=null)"
        }
        data class OnHasSelectTime(val timestamp: Long) : State()
    }
}

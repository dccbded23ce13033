/*
 * Defines the messages that pass between the live-stream screen and its presenter.
 * Presenter.handleAction takes an Action, and View.render takes a State. Many actions carry the
 * live widgets and the Fun3MediaPlayer by reference, so whoever handles them works on the same
 * objects the screen holds. Requests that need the host, such as opening settings, sharing a file
 * or opening other screens, go through CallBack, which two actions carry. Most message classes
 * write equals, hashCode and toString by hand, field by field, so two messages are equal when
 * their fields are.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import android.os.Parcelable
import vn.belvelin.camera.data.model.local.VideoFullRecordLocal
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.lib.source.PreviewPlayerView
import vn.belvelin.camera.lib.video3.entities.FeatureInfo
import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.Filter
import vn.belvelin.camera.presentation.entities.transfer.CalendarFilterParcelable
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable
import vn.belvelin.camera.presentation.entities.transfer.InformationMomentParcelable
import vn.belvelin.camera.presentation.entities.transfer.camera.LiveStreamTf
import vn.belvelin.camera.ui.playerTest.view.ChipFilter
import vn.belvelin.camera.ui.playerTest.view.TimerBanner
import vn.belvelin.camera.ui.reviewOrder.model.ReviewInfo
import vn.belvelin.camera.widgets.banner.BannerView
import vn.belvelin.camera.widgets.live.BannerSwitcherView
import vn.belvelin.camera.widgets.live.LiveMomentView

/**
 * Serves only as a namespace for the nested types. None of them implements it, and because it is
 * sealed it cannot be implemented outside this package and module.
 */
sealed interface LiveContract {

    /**
     * Sealed, so a `when` over a State can be exhaustive. Adding a subclass makes every exhaustive
     * `when` without an else branch fail to compile until the new case is handled.
     */
    sealed class State {

        /**
         * Takes a TimerBanner, a list of ChipFilter and an openLive flag. It is the only state
         * that mixes a list with a flag, and its hash is built differently from the other classes.
         */
        class OnUpdateBannerFilter(
            val timerBanner: TimerBanner,
            chipFilterList: ArrayList<ChipFilter>,
            val openLive: Boolean,
        ) : State() {
            /**
             * Stores the caller's ArrayList itself behind a read-only List type; Kotlin assignment
             * does not copy it. Later changes the caller makes to that list show through this
             * property and also change equals and hashCode.
             */
            val chipFilterList: List<ChipFilter> = chipFilterList

            override fun hashCode(): Int {
                // Folds the chip list before the timer, unlike equals. For a chip list hash of 5,
                // a timer hash of 2 and openLive true: (5 + 2*31)*31 + 1 = 2078. Equal objects
                // still hash alike because equals checks the same three fields.
                return (chipFilterList.hashCode() + timerBanner.hashCode() * 31) * 31 + (if (openLive) 1 else 0)
            }

            override fun toString(): String {
                return "OnUpdateBannerFilter(timerBanner=$timerBanner, chipFilterList=$chipFilterList, openLive=$openLive)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnUpdateBannerFilter) return false

                if (this.timerBanner != other.timerBanner) return false
                // List equality goes element by element. Two states built from different list
                // objects holding equal chips compare equal.
                if (chipFilterList != other.chipFilterList) return false
                if (openLive != other.openLive) return false

                return true
            }
        }

        /**
         * A singleton, so every refresh request is the same instance. Equality is identity, and
         * two emissions of it cannot be told apart.
         */
        object OnRefreshLayout : State()

        /**
         * Carries a single Int count. hashCode returns the count unchanged, so a total of 7 hashes
         * to 7.
         */
        class OnUpdateStrangerCount(val total: Int) : State() {

            override fun toString(): String {
                return "OnUpdateStrangerCount(total=$total)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnUpdateStrangerCount) return false

                if (total != other.total) return false

                return true
            }

            override fun hashCode(): Int {
                return total
            }
        }

        /**
         * A data class, so equals, hashCode, toString and copy are generated from moment alone.
         */
        data class OnPlayerOpen(val moment: Moment) : State()

        /**
         * A single Boolean, so only two unequal values exist. They hash to 1 for true and 0 for
         * false.
         */
        class OnLoading(val loading: Boolean) : State() {
            override fun toString(): String {
                return "OnLoading(loading=$loading)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnLoading) return false

                if (loading != other.loading) return false

                return true
            }

            override fun hashCode(): Int {
                return if (loading) 1 else 0
            }
        }

        /**
         * Equality and hashing defer entirely to ApiFilterResultState's own equals and hashCode.
         */
        class OnError(val apiFilterResultState: ApiFilterResultState) : State() {

            override fun toString(): String {
                return "OnError(apiFilterResultState=$apiFilterResultState)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnError) return false

                if (apiFilterResultState != other.apiFilterResultState) return false

                return true
            }

            override fun hashCode(): Int {
                return apiFilterResultState.hashCode()
            }
        }

        /**
         * The constructor requires a CalendarFilterParcelable, but the stored property is typed as
         * plain Parcelable. Code reading it must cast back to reach calendar-specific members.
         */
        class OnNavigationCalendar(parcelable: CalendarFilterParcelable) : State() {
            val parcelable: Parcelable = parcelable

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnNavigationCalendar) return false

                // Compares through Parcelable's declared equals. The stored object's own override,
                // if it has one, still decides the result at runtime.
                if (parcelable != other.parcelable) return false

                return true
            }

            override fun hashCode(): Int {
                return parcelable.hashCode()
            }

            override fun toString(): String {
                return "OnNavigationCalendar(parcelable=$parcelable)"
            }
        }

        /**
         * A data class whose generated equality covers both the filter and the isFilerByFormat
         * flag, so the same filter with different flags gives unequal states.
         */
        data class OnNavigationFilterBy(
            val filter: Filter,
            val isFilerByFormat: Boolean,
        ) : State()

        /**
         * Shares its simple name with the Action object OnNavigationFilterAllMode. Code that uses
         * both must qualify them as State.OnNavigationFilterAllMode and
         * Action.OnNavigationFilterAllMode.
         */
        data class OnNavigationFilterAllMode(val filter: Filter) : State()

        /**
         * A data class over a single Long; the generated hash of a Long folds its high and low 32
         * bits together.
         */
        data class OnPlayerOpenLive(val filterTime: Long) : State()

        data class OnNavigationVideoFullRecord(val videoRecord: VideoFullRecordLocal) : State()

        /**
         * Like OnLoading, it has one Boolean field, so only two distinct values exist, hashing to
         * 1 and 0.
         */
        class OnCannotAccessVideoFullRecord(val isOwner: Boolean) : State() {

            override fun toString(): String {
                return "OnCannotAccessVideoFullRecord(isOwner=$isOwner)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnCannotAccessVideoFullRecord) return false

                if (isOwner != other.isOwner) return false

                return true
            }

            override fun hashCode(): Int {
                return if (isOwner) 1 else 0
            }
        }

        /**
         * Carries the same ReviewInfo type that CallBack.navigationReviewOrder accepts.
         */
        data class OnNavigationUpgradePackage(val reviewInfo: ReviewInfo): State()
    }

    /**
     * render is the only method this interface adds, and every State subclass above reaches the
     * screen through it. Anything else the view exposes comes from CoreView.
     */
    interface View : CoreView {
        fun render(state: State)
    }

    /**
     * Sealed like State, so handleAction can dispatch with an exhaustive `when`. Widgets and the
     * player are held by reference, so an action keeps them reachable for as long as it is
     * retained.
     */
    sealed class Action {
        class OnGetInfoMotion(
            val viewLiveMoment: LiveMomentView,
            val bannerSwitcherView: BannerSwitcherView,
            val mp: Fun3MediaPlayer
        ) : Action() {
            /**
             * Not a constructor parameter: every instance holds false here. It adds a constant 0
             * to hashCode, never makes two instances unequal, and still appears in toString.
             */
            val requestApiInfoMoment = false
            override fun toString(): String {
                return "OnGetInfoMotion(viewLiveMoment=$viewLiveMoment, bannerSwitcherView=$bannerSwitcherView, mp=$mp, requestApiInfoMoment=$requestApiInfoMoment)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnGetInfoMotion) return false

                // Widgets and the player are compared with their own equals. Unless those classes
                // override it, this is reference identity, so actions built around different view
                // instances are unequal.
                if (this.viewLiveMoment != other.viewLiveMoment) return false
                if (this.bannerSwitcherView != other.bannerSwitcherView) return false
                if (this.mp != other.mp) return false
                if (requestApiInfoMoment != other.requestApiInfoMoment) return false

                return true
            }

            override fun hashCode(): Int {
                // A 31-multiplier fold over the three references, then the flag. With hashes 1, 2
                // and 3 and the flag false: ((1*31 + 2)*31 + 3)*31 + 0 = 31806.
                return ((viewLiveMoment.hashCode() * 31 + bannerSwitcherView.hashCode()) * 31 + mp.hashCode()) * 31 + if (requestApiInfoMoment) 1 else 0
            }

        }

        /**
         * The only action that carries a LiveStreamTf and a BannerView, alongside the preview
         * player view, the banner switcher and the moment view.
         */
        class OnGetInfoLive(
            val tf: LiveStreamTf,
            val previewPlayerView: PreviewPlayerView,
            val bannerSwitcherView: BannerSwitcherView,
            val viewLiveMoment: LiveMomentView,
            val bannerView: BannerView,
        ) : Action() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnGetInfoLive) return false

                if (tf != other.tf) return false
                if (previewPlayerView != other.previewPlayerView) return false
                if (bannerSwitcherView != other.bannerSwitcherView) return false
                if (viewLiveMoment != other.viewLiveMoment) return false
                if (bannerView != other.bannerView) return false

                return true
            }

            override fun hashCode(): Int {
                // Starts from tf and multiplies by 31 before adding each later field, so field
                // order matters. Swapping two fields with different hashes gives a different
                // result.
                var result = tf.hashCode()
                result = 31 * result + previewPlayerView.hashCode()
                result = 31 * result + bannerSwitcherView.hashCode()
                result = 31 * result + viewLiveMoment.hashCode()
                result = 31 * result + bannerView.hashCode()
                return result
            }

            override fun toString(): String {
                return "OnGetInfoLive(tf=$tf, previewPlayerView=$previewPlayerView, bannerSwitcherView=$bannerSwitcherView, viewLiveMoment=$viewLiveMoment, bannerView=$bannerView)"
            }
        }

        /**
         * Pairs a list of moments with the player and the moment view. The list is held as passed,
         * so equality follows its contents at the time of the comparison.
         */
        class OnDataSD(
            val moments: List<Moment>,
            val mp: Fun3MediaPlayer,
            val viewLiveMoment: LiveMomentView,
        ) : Action() {

            override fun toString(): String {
                // Prints mp, viewLiveMoment and then moments, a different order from the
                // constructor. Only the text changes; equality does not depend on the order.
                return "OnDataSD(mp=$mp, viewLiveMoment=$viewLiveMoment, moments=$moments)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnDataSD) return false

                if (mp != other.mp) return false
                if (viewLiveMoment != other.viewLiveMoment) return false
                if (moments != other.moments) return false

                return true
            }

            override fun hashCode(): Int {
                var result = mp.hashCode()
                result = 31 * result + viewLiveMoment.hashCode()
                result = 31 * result + moments.hashCode()
                return result
            }
        }

        /**
         * The same player and moment-view pair as OnDataSD, but with no list of moments.
         */
        class OnDataSDLoginFailed(
            val mp: Fun3MediaPlayer,
            val viewLiveMoment: LiveMomentView,
        ) : Action() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnDataSDLoginFailed) return false

                if (mp != other.mp) return false
                if (viewLiveMoment != other.viewLiveMoment) return false

                return true
            }

            override fun hashCode(): Int {
                var result = mp.hashCode()
                result = 31 * result + viewLiveMoment.hashCode()
                return result
            }

            override fun toString(): String {
                return "OnDataSDLoginFailed(mp=$mp, viewLiveMoment=$viewLiveMoment)"
            }
        }

        /**
         * The only action carrying a camera serial together with an Int seq, both of which take
         * part in equality.
         */
        class OnAPIGetStateCamera(
            val viewLiveMoment: LiveMomentView,
            val serial: String,
            val seq: Int,
        ) : Action() {
            override fun hashCode(): Int {
                var result = viewLiveMoment.hashCode()
                result = 31 * result + serial.hashCode()
                // seq is added unchanged. A view hash of 0, a serial hash of 10 and seq 4 give
                // (0*31 + 10)*31 + 4 = 314.
                result = 31 * result + seq
                return result
            }

            override fun toString(): String {
                return "OnAPIGetStateCamera(viewLiveMoment=$viewLiveMoment, serial=$serial, seq=$seq)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnAPIGetStateCamera) return false

                if (viewLiveMoment != other.viewLiveMoment) return false
                if (serial != other.serial) return false
                if (seq != other.seq) return false

                return true
            }
        }

        /**
         * pathUri is a plain String. Nothing in this class checks that it is non-empty or a
         * well-formed URI.
         */
        class OnManualRecordCompleted(
            val pathUri: String,
            val mp: Fun3MediaPlayer,
            val viewLiveMoment: LiveMomentView,
        ) : Action() {

            override fun toString(): String {
                return "OnManualRecordCompleted(mp=$mp, viewLiveMoment=$viewLiveMoment, pathUri=$pathUri)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnManualRecordCompleted) return false

                if (mp != other.mp) return false
                if (viewLiveMoment != other.viewLiveMoment) return false
                if (pathUri != other.pathUri) return false

                return true
            }

            override fun hashCode(): Int {
                var result = mp.hashCode()
                result = 31 * result + viewLiveMoment.hashCode()
                result = 31 * result + pathUri.hashCode()
                return result
            }
        }

        /**
         * Holds a path with the moment view, banner switcher and player. Equality compares the
         * path as text, then the three objects with their own equals.
         */
        class OnSnackBarViewManualRecord(
            val path: String,
            val viewLiveMoment: LiveMomentView,
            val bannerSwitcherView: BannerSwitcherView,
            val mp: Fun3MediaPlayer,
        ) : Action() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnSnackBarViewManualRecord) return false

                if (path != other.path) return false
                if (viewLiveMoment != other.viewLiveMoment) return false
                if (bannerSwitcherView != other.bannerSwitcherView) return false
                if (mp != other.mp) return false

                return true
            }

            override fun hashCode(): Int {
                var result = path.hashCode()
                result = 31 * result + viewLiveMoment.hashCode()
                result = 31 * result + bannerSwitcherView.hashCode()
                result = 31 * result + mp.hashCode()
                return result
            }

            override fun toString(): String {
                return "OnSnackBarViewManualRecord(path=$path, viewLiveMoment=$viewLiveMoment, bannerSwitcherView=$bannerSwitcherView, mp=$mp)"
            }
        }

        /**
         * The three String-to-String maps are mutable HashMaps held by reference. Map equality
         * compares entries, so different map objects with the same entries are equal, and changing
         * a map after the action is built changes its hash.
         */
        class OnFilterMomentResult(
            val viewLiveMoment: LiveMomentView,
            val bannerSwitcherView: BannerSwitcherView,
            val mp: Fun3MediaPlayer,
            val hashMapTyeFormat: HashMap<String, String>,
            val hashMapMode: HashMap<String, String>,
            val hashMapCamera: HashMap<String, String>,
        ) : Action() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnFilterMomentResult) return false

                if (viewLiveMoment != other.viewLiveMoment) return false
                if (bannerSwitcherView != other.bannerSwitcherView) return false
                if (mp != other.mp) return false
                if (hashMapTyeFormat != other.hashMapTyeFormat) return false
                if (hashMapMode != other.hashMapMode) return false
                if (hashMapCamera != other.hashMapCamera) return false

                return true
            }

            override fun hashCode(): Int {
                var result = viewLiveMoment.hashCode()
                result = 31 * result + bannerSwitcherView.hashCode()
                result = 31 * result + mp.hashCode()
                result = 31 * result + hashMapTyeFormat.hashCode()
                result = 31 * result + hashMapMode.hashCode()
                result = 31 * result + hashMapCamera.hashCode()
                return result
            }

            override fun toString(): String {
                return "OnFilterMomentResult(viewLiveMoment=$viewLiveMoment, bannerSwitcherView=$bannerSwitcherView, mp=$mp, hashMapTyeFormat=$hashMapTyeFormat, hashMapMode=$hashMapMode, hashMapCamera=$hashMapCamera)"
            }
        }

        /**
         * Holds a Long time alongside the moment view, banner switcher and player.
         */
        class OnPickDateResult(
            val viewLiveMoment: LiveMomentView,
            val bannerSwitcherView: BannerSwitcherView,
            val mp: Fun3MediaPlayer,
            val time: Long,
        ) : Action() {
            override fun toString(): String {
                return "OnPickDateResult(viewLiveMoment=$viewLiveMoment, bannerSwitcherView=$bannerSwitcherView, mp=$mp, time=$time)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnPickDateResult) return false

                if (viewLiveMoment != other.viewLiveMoment) return false
                if (bannerSwitcherView != other.bannerSwitcherView) return false
                if (mp != other.mp) return false
                if (time != other.time) return false

                return true
            }

            override fun hashCode(): Int {
                var result = viewLiveMoment.hashCode()
                result = 31 * result + bannerSwitcherView.hashCode()
                result = 31 * result + mp.hashCode()
                // Long.hashCode xors the high and low 32 bits. A time of 5 hashes to 5, and a
                // value beyond the Int range still yields a valid Int.
                result = 31 * result + time.hashCode()
                return result
            }
        }

        /**
         * Carries one String value and a Boolean flag, where OnFilterMomentResult carries three
         * maps. All five fields take part in equality.
         */
        class OnOnlyFilterMomentResult(
            val viewLiveMoment: LiveMomentView,
            val bannerSwitcherView: BannerSwitcherView,
            val mp: Fun3MediaPlayer,
            val value: String,
            val isFilterByFormat: Boolean,
        ) : Action() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnOnlyFilterMomentResult) return false

                if (viewLiveMoment != other.viewLiveMoment) return false
                if (bannerSwitcherView != other.bannerSwitcherView) return false
                if (mp != other.mp) return false
                if (value != other.value) return false
                if (isFilterByFormat != other.isFilterByFormat) return false

                return true
            }

            override fun hashCode(): Int {
                var result = viewLiveMoment.hashCode()
                result = 31 * result + bannerSwitcherView.hashCode()
                result = 31 * result + mp.hashCode()
                result = 31 * result + value.hashCode()
                result = 31 * result + if (isFilterByFormat) 1 else 0
                return result
            }

            override fun toString(): String {
                return "OnOnlyFilterMomentResult(viewLiveMoment=$viewLiveMoment, bannerSwitcherView=$bannerSwitcherView, mp=$mp, value=$value, isFilterByFormat=$isFilterByFormat)"
            }
        }

        /**
         * Wraps one Moment, and equality defers to Moment's own equals.
         */
        class OnMarkAsRead(val moment: Moment) : Action() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnMarkAsRead) return false

                if (moment != other.moment) return false

                return true
            }

            override fun hashCode(): Int {
                return moment.hashCode()
            }

            override fun toString(): String {
                return "OnMarkAsRead(moment=$moment)"
            }
        }

        /**
         * ignore is an ordinary Int field that counts in equality and hashing like path. A path
         * hash of 3 and ignore 2 give 3*31 + 2 = 95.
         */
        class OnRemoveMomentAction(
            val path: String,
            val ignore: Int,
        ) : Action() {
            override fun toString(): String {
                return "OnRemoveMomentAction(path=$path, ignore=$ignore)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnRemoveMomentAction) return false

                if (path != other.path) return false
                if (ignore != other.ignore) return false

                return true
            }

            override fun hashCode(): Int {
                var result = path.hashCode()
                result = 31 * result + ignore
                return result
            }
        }

        /**
         * equals and hashCode take the view before the player, the reverse of the constructor. The
         * order of the equals checks does not change the outcome.
         */
        class OnLoadMoreItems(
            val mp: Fun3MediaPlayer,
            val viewLiveMoment: LiveMomentView,
        ) : Action() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnLoadMoreItems) return false

                if (viewLiveMoment != other.viewLiveMoment) return false
                if (mp != other.mp) return false

                return true
            }

            override fun hashCode(): Int {
                var result = viewLiveMoment.hashCode()
                result = 31 * result + mp.hashCode()
                return result
            }

            override fun toString(): String {
                return "OnLoadMoreItems(viewLiveMoment=$viewLiveMoment, mp=$mp)"
            }
        }

        /**
         * Folds reasonCode, then btnRight, then btnAction, which differs from the constructor
         * order. For reasonCode 2, btnRight true and an action hash of 0: (2*31 + 1)*31 + 0 =
         * 1953.
         */
        class OnClickBanner(
            val reasonCode: Int,
            val btnAction: String,
            val btnRight: Boolean,
        ) : Action() {
            override fun toString(): String {
                return "OnClickBanner(reasonCode=$reasonCode, btnRight=$btnRight, btnAction=$btnAction)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnClickBanner) return false

                if (reasonCode != other.reasonCode) return false
                if (btnRight != other.btnRight) return false
                if (btnAction != other.btnAction) return false

                return true
            }

            override fun hashCode(): Int {
                var result = reasonCode
                result = 31 * result + if (btnRight) 1 else 0
                result = 31 * result + btnAction.hashCode()
                return result
            }
        }

        /**
         * Carries the player and a CallBack. The callback instance is part of equality, so the
         * same player with a different callback gives an unequal action.
         */
        class OnBottomNavigationSetting(
            val mp: Fun3MediaPlayer,
            val callback: CallBack,
        ) : Action() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnBottomNavigationSetting) return false

                if (mp != other.mp) return false
                if (callback != other.callback) return false

                return true
            }

            override fun hashCode(): Int {
                var result = mp.hashCode()
                result = 31 * result + callback.hashCode()
                return result
            }

            override fun toString(): String {
                return "OnBottomNavigationSetting(mp=$mp, callback=$callback)"
            }
        }

        /**
         * Carries only a VideoLiveInfo, with no widgets or player.
         */
        class OnBottomNavigationMotionDetect(
            val videoLiveInfo: VideoLiveInfo,
        ) : Action() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnBottomNavigationMotionDetect) return false

                if (videoLiveInfo != other.videoLiveInfo) return false

                return true
            }

            override fun hashCode(): Int {
                return videoLiveInfo.hashCode()
            }

            override fun toString(): String {
                return "OnBottomNavigationMotionDetect(videoLiveInfo=$videoLiveInfo)"
            }
        }

        /**
         * A singleton with identity equality, so all requests to check the camera status are the
         * same instance.
         */
        object OnCheckStatusCamera : Action()

        /**
         * The MutableList is held by reference. List equality compares elements in order, so the
         * hash changes if the list is modified after the action is created.
         */
        class OnRemoveFamiliarStrangerUnqualified(val persons: MutableList<RSPerson>) : Action() {
            override fun toString(): String {
                return "OnRemoveFamiliarStrangerUnqualified(persons=$persons)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnRemoveFamiliarStrangerUnqualified) return false

                return persons == other.persons
            }

            override fun hashCode(): Int {
                return persons.hashCode()
            }

        }

        /**
         * Shares the openLive flag name with State.OnUpdateBannerFilter. Here it is the only
         * field, so the action hashes to 1 or 0.
         */
        class OnFun3MediaPlayerReady(val openLive: Boolean) : Action() {
            override fun toString(): String {
                return "OnFun3MediaPlayerReady(openLive=$openLive)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnFun3MediaPlayerReady) return false

                if (openLive != other.openLive) return false

                return true
            }

            override fun hashCode(): Int {
                return if (openLive) 1 else 0
            }
        }

        /**
         * A singleton, and unlike State.OnNavigationCalendar it carries no parcelable.
         */
        object OnNavigationFilterCalendar : Action()

        /**
         * Shares its simple name with State.OnNavigationFilterBy. Code importing both must qualify
         * them as Action.OnNavigationFilterBy and State.OnNavigationFilterBy.
         */
        class OnNavigationFilterBy(val isFilerByFormat: Boolean) : Action() {

            override fun toString(): String {
                return "OnNavigationFilterBy(isFilerByFormat=$isFilerByFormat)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnNavigationFilterBy) return false

                if (isFilerByFormat != other.isFilerByFormat) return false

                return true
            }

            override fun hashCode(): Int {
                return if (isFilerByFormat) 1 else 0
            }
        }

        /**
         * A singleton with the same simple name as the State data class OnNavigationFilterAllMode.
         * Only the state carries a Filter.
         */
        object OnNavigationFilterAllMode : Action()

        /**
         * Carries only the host CallBack, compared with its own equals.
         */
        class OnClickStrangerDetect(
            val callback: CallBack,
        ) : Action() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnClickStrangerDetect) return false

                if (callback != other.callback) return false

                return true
            }

            override fun hashCode(): Int {
                return callback.hashCode()
            }

            override fun toString(): String {
                return "OnClickStrangerDetect(callback=$callback)"
            }
        }

        /**
         * Holds the preview player view and the moment view, both of which take part in equality.
         */
        class OnChangeRotateImage(
            val previewPlayerView: PreviewPlayerView,
            val viewLiveMoment: LiveMomentView,
        ) : Action() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnChangeRotateImage) return false

                if (previewPlayerView != other.previewPlayerView) return false
                if (viewLiveMoment != other.viewLiveMoment) return false

                return true
            }

            override fun hashCode(): Int {
                var result = previewPlayerView.hashCode()
                result = 31 * result + viewLiveMoment.hashCode()
                return result
            }

            override fun toString(): String {
                return "OnChangeRotateImage(previewPlayerView=$previewPlayerView, viewLiveMoment=$viewLiveMoment)"
            }
        }
    }

    /**
     * handleAction is the only method this interface adds, and it takes the Action types above.
     * Other presenter methods come from IPresenterV3.
     */
    interface Presenter : IPresenterV3 {
        fun handleAction(action: Action)
    }

    /**
     * Navigation carried out by the host: sharing (onConfirm) or opening (onDismiss) a downloaded
     * file, and the screens opened from the live view.
     */
    interface CallBack {
        fun onConfirm(path: String, title: String?)
        fun onDismiss(path: String, title: String?)
        /**
         * Opens the camera settings with whether the feature info may have changed, the serial and
         * the feature info.
         */
        fun navigationSettingActivity(result: Boolean, serial: String, featureInfo: FeatureInfo)
        /**
         * The parameter is nullable, so callers may pass null and implementations must accept it.
         */
        fun navigationFamiliarFaces(stream: FamiliarFaceParcelable.OnFromLiveStream?)
        /**
         * The parameter type allows null, like navigationFamiliarFaces and openVideoFullRecord.
         */
        fun openImageMomentActivity(data: InformationMomentParcelable?)

        /**
         * Takes the same VideoFullRecordLocal type as State.OnNavigationVideoFullRecord, but here
         * it is nullable.
         */
        fun openVideoFullRecord(data: VideoFullRecordLocal?)
        /**
         * Unlike the three open and navigation methods above, it requires a non-null ReviewInfo.
         */
        fun navigationReviewOrder(reviewInfo: ReviewInfo)
    }
}

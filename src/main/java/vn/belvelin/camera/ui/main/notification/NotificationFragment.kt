/*
 * Shows the main notification list as four stacked sections: headers, a do-not-disturb notice, the
 * notifications themselves and a bottom loading row. Refresh, load-more and resume events become
 * presenter actions, and the presenter answers through showState, which rewrites those sections.
 * The host activity's callbacks are captured in onAttach, and Dagger injection in onCreate
 * supplies the presenter before any action is sent. The socket listener is registered only between
 * onResume and onPause, so disturb updates pushed by the server refresh the view only while the
 * fragment is resumed.
 */
package vn.belvelin.camera.ui.main.notification

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.databinding.FragmentMainNotificationBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.entities.user.NotificationCenter
import vn.belvelin.camera.domain.entities.user.createDefaultHeaders
import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BottomLoadingViewAdapter
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.transfer.InboxTf
import vn.belvelin.camera.presentation.entities.user.AppSettingParcelable
import vn.belvelin.camera.socket.SocketSupport
import vn.belvelin.camera.socket.listener.WebSocketSubscribeListener
import vn.belvelin.camera.ui.filter.calendar.adapter.MultiListener
import vn.belvelin.camera.ui.main.MainContract
import vn.belvelin.camera.ui.main.notification.adapter.DoNotDisturbStickyNoticeAdapter
import vn.belvelin.camera.ui.main.notification.adapter.NotificationAdapter

class NotificationFragment : BaseFragmentV3<FragmentMainNotificationBinding>(), NotificationContract.View {
    /**
     * Set by the Dagger injection in onCreate; any use before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: NotificationContract.Presenter

    /**
     * Stays null when the host does not implement MainContract.CallBack, and the safe calls then
     * do nothing.
     */
    private var mainCallBack: MainContract.CallBack? = null

    /**
     * Assigned in onAttach only when the host context implements NotificationContract.Callback;
     * the adapter listeners below go through it.
     */
    private var callback: NotificationContract.Callback? = null

    /**
     * The adapters are created lazily on first access, so the ConcatAdapter and showState share
     * the same instances.
     */
    private val headerViewAdapterLazy = lazy { HeaderViewAdapter() }
    /**
     * Tapping the sticky notice asks the host to open the OnDoNotDisturb setting.
     */
    private val doNotDisturbStickyNoticeListener = object : DoNotDisturbStickyNoticeAdapter.DoNotDisturbStickyNoticeListener {
        override fun onStickyNoticeClick() {
            callback?.onSettingsLoaded(AppSettingParcelable.OnDoNotDisturb)
        }
    }
    private val doNotDisturbAdapterLazy = lazy { DoNotDisturbStickyNoticeAdapter(doNotDisturbStickyNoticeListener) }
    /**
     * A plain notification tap is sent to the host as onRetry, and an inbox tap passes the tapped
     * InboxTf.
     */
    private val notificationListener = object : NotificationAdapter.NotificationListener {
        override fun onNotificationClick() {
            callback?.onRetry()
        }

        override fun onInboxClick(tf: InboxTf) {
            callback?.onInboxLoaded(tf)
        }
    }
    private val notificationAdapterLazy = lazy { NotificationAdapter(notificationListener) }
    private val bottomLoadingAdapterLazy = lazy { BottomLoadingViewAdapter(0) }
    /**
     * ConcatAdapter shows the sections in argument order, so headers stay above the notice, then
     * the list, then the loader.
     */
    private val mergeAdapterLazy = lazy {
        ConcatAdapter(
            headerViewAdapterLazy.value,
            doNotDisturbAdapterLazy.value,
            notificationAdapterLazy.value,
            bottomLoadingAdapterLazy.value
        )
    }

    /**
     * One instance handles results from both the parent and the child fragment manager.
     */
    private val resultListener = MultiListener(this, 9)


    /**
     * The match is a substring check, so any socket message that contains the text triggers a
     * disturb refresh; events are ignored.
     */
    private val webSocketListener = object : WebSocketSubscribeListener {
        override fun onMessage(message: String) {
            if (message.contains("alert_disturb_updated")) showState(NotificationContract.State.OnUpdateDisturb)
        }

        override fun onEvent(event: Any?) {

        }

    }


    override fun getLayoutRes(): Int = R.layout.fragment_main_notification

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        // The refresh callback wraps the swipe-refresh's own refreshing value into an
        // OnRefreshNotification action.
        binding().multipleSwipeRefresh.oneWayInit(
            adt = mergeAdapterLazy.value,
            descriptionEmptyId = R.string.notification_empty_message,
            thumbEmpty = R.drawable.ic_notifications_empty,
            refreshListener = { refreshingEvents ->
                presenter.dispatchAction(NotificationContract.Action.OnRefreshNotification(refreshingEvents))
            }
        )
        // Paged load-more goes to the presenter, while the scroll visibility hooks are forwarded
        // to mainCallBack's numbered events.
        binding().multipleSwipeRefresh.registerAddOnScrollListener(
            5,
            loadMoreListener = { paging ->
                presenter.dispatchAction(NotificationContract.Action.OnLoadMoreAction(paging))
            },
            showBottomNavigation = {
                mainCallBack?.onFourthEvent()
            },
            hideFloatActionButton = {
                mainCallBack?.onSecondEvent()
            },
            showFloatActionButton = {
                mainCallBack?.onFirstEvent()
            },
            hideBottomNavigation = {
                mainCallBack?.onThirdEvent()
            },
        )
        // The same key on both managers routes results to resultListener, and passing this as
        // lifecycle owner ties each registration to the fragment.
        parentFragmentManager.setFragmentResultListener("FM_MAIN_NOTIFICATION_FRAGMENT", this, resultListener)
        childFragmentManager.setFragmentResultListener("FM_MAIN_NOTIFICATION_FRAGMENT", this, resultListener)
    }

    override fun showState(state: NotificationContract.State) {
        // States not listed here fall into the empty else branch and change nothing.
        when (state) {
            is NotificationContract.State.OnLoading -> {
                // A loading state of true shows the loading dialog and false dismisses it.
                if (state.loading) resetActivity() else goBack()
            }
            is NotificationContract.State.OnError -> {
                handleApiResult(state.apiFilterResult)
            }
            is NotificationContract.State.OnUpdateNotifications -> {
                // The do-not-disturb setting is read from the singleton on every update rather
                // than cached.
                val doNotDisturb = FUserFactory.getInstance().doNotDisturb
                // Items that are not NotificationCenter are dropped before anything is displayed.
                val listNotification: List<NotificationCenter> = state.notifications.filterIsInstance<NotificationCenter>()
                // With do-not-disturb on, headers show even for an empty list; with it off, an
                // empty list gets no headers while, for example, three items get the default
                // headers.
                if (doNotDisturb.enable) {
                    headerViewAdapterLazy.value.updateItems(createDefaultHeaders())
                    doNotDisturbAdapterLazy.value.updateList(listOf(doNotDisturb))
                } else {
                    headerViewAdapterLazy.value.updateItems(if (listNotification.isEmpty()) emptyList() else createDefaultHeaders())
                    doNotDisturbAdapterLazy.value.updateList(emptyList())
                }
                // The loader row receives state.bottoms as given, after the list has been
                // replaced.
                notificationAdapterLazy.value.updateListItem(listNotification)
                bottomLoadingAdapterLazy.value.updateItems(state.bottoms)

                // Content stays visible while do-not-disturb is on or there are notifications
                val showBottomContent = doNotDisturb.enable
                        || !notificationAdapterLazy.value.isEmpty()
                binding().multipleSwipeRefresh.toggleContentView(showBottomContent)
            }
            is NotificationContract.State.OnBackToTop -> {
                binding().multipleSwipeRefresh.resetPagination()
            }
            is NotificationContract.State.OnUpdateDisturb -> {
                // Unlike OnUpdateNotifications, this path reuses the notifications already in the
                // adapter and only recomputes the header and notice sections.
                val doNotDisturb = FUserFactory.getInstance().doNotDisturb
                if (doNotDisturb.enable) {
                    headerViewAdapterLazy.value.updateItems(createDefaultHeaders())
                    doNotDisturbAdapterLazy.value.updateList(listOf(doNotDisturb))
                } else {
                    headerViewAdapterLazy.value.updateItems(
                        if (notificationAdapterLazy.value.isEmpty()) emptyList() else createDefaultHeaders()
                    )
                    doNotDisturbAdapterLazy.value.updateList(emptyList())
                }
                val showBottomContent = doNotDisturb.enable
                        || !notificationAdapterLazy.value.isEmpty()
                binding().multipleSwipeRefresh.toggleContentView(showBottomContent)
            }
            else -> {}
        }
    }

    /**
     * Either callback may remain null if the host implements neither interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NotificationContract.Callback) callback = context
        if (context is MainContract.CallBack) mainCallBack = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The build must finish before onFragmentReady or onResume use the presenter.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().getAppComponent())
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule(null))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy so the presenter can release its resources once the
        // fragment is gone.
        presenter.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Paired with addListener in onResume so the listener is never left registered while
        // paused.
        SocketSupport.instance.removeListener(webSocketListener)
    }

    override fun onResume() {
        super.onResume()
        // The pagination state is refreshed first so that the fetch below uses the current
        // pagingApi value.
        binding().multipleSwipeRefresh.notifyPaginationState()
        presenter.dispatchAction(NotificationContract.Action.OnFetchIfProfileChanged(binding().multipleSwipeRefresh.pagingApi))
        SocketSupport.instance.addListener(webSocketListener)

    }
}

/*
 * Shows the list of app notification toggles and keeps it in sync with the presenter. After
 * injection, the fragment dispatches OnExtra. Toggles and row clicks in the adapter are turned
 * into Actions for the presenter, which answers through renderState. State updates change the
 * value on the matching list item in place and redraw only that row. A fragment result from the
 * detection sub-settings screen triggers a fresh status request.
 */
package vn.belvelin.camera.ui.userModule.userSetting.notificationV2

import android.content.Context
import android.os.Bundle
import ftel.cmr.camera.R
import java.util.Objects
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentAppNotificationV2Binding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.AppNotificationInfo
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.adapter.SettingAppSmartNotificationAdapterV2
import vn.belvelin.camera.utils.exts.listenForResult

class AppNotificationFragmentV2 : BaseFragmentV3<FragmentAppNotificationV2Binding>(),
    AppNotificationContractV2.View {

    /**
     * Filled by the Dagger inject call in onFragmentReady, so nothing may read it before that
     * call.
     */
    @Inject
    lateinit var presenter: AppNotificationContractV2.Presenter
    
    /**
     * Set in onAttach only when the host implements Callback; rendering OnNavigationToSubSettings
     * needs it to be set.
     */
    lateinit var _callback: AppNotificationContractV2.Callback

    /**
     * The adapter is built lazily on first access, and its lambdas read presenter only when a row
     * is toggled or clicked, so they see the injected instance.
     */
    private val adapter by lazy {
        SettingAppSmartNotificationAdapterV2(
            onToggle = { type, isEnabled ->
                presenter.dispatch(AppNotificationContractV2.Action.OnChangeToggle(type, isEnabled))
            },
            onItemClick = {
                presenter.dispatch(AppNotificationContractV2.Action.OnOpenSubSetting)
            }
        )
    }

    override fun getLayoutRes() = R.layout.fragment_app_notification_v2

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        // Injection runs first because every later step in this method reaches presenter, directly
        // or through the adapter.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
        
        binding().multipleSwipeRefresh.oneWayInit(adapter)

        // Only a detection result triggers a reload; any other result is turned into a string that
        // nothing uses, so it has no effect.
        listenForResult("") { result ->
            when (result) {
                is DataFragmentResult.OnNotificationDetectionResult -> {
                    // Refresh status when returning from sub-settings
                    presenter.dispatch(AppNotificationContractV2.Action.OnGetStatus)
                }
                else -> Objects.toString(result)
            }
        }
        
        // This first dispatch comes after the result listener is registered, so no result is
        // missed while the presenter loads.
        presenter.dispatch(AppNotificationContractV2.Action.OnExtra)
    }

    override fun renderState(state: AppNotificationContractV2.State) {
        when (state) {
            is AppNotificationContractV2.State.OnLoading -> {
                // A true loading flag shows the loading dialog and a false one dismisses it.
                if (state.loading) resetActivity() else goBack()
            }
            is AppNotificationContractV2.State.OnError -> {
                handleApiResult(state.apiFilterResultState)
            }
            is AppNotificationContractV2.State.OnUpdateDefaultData -> {
                // Status states find rows by id, so default items must already be in the list for
                // their values to apply.
                adapter.updateListItem(state.notifications)
            }
            is AppNotificationContractV2.State.OnGetStatusSuccess -> {
                val notifications = state.notifications
                (adapter.items.find { it.id == 0 } as? AppNotificationInfo.AutoAlert)?.let {
                    it.value = notifications.valueAutoAlert
                    // The id is passed as the adapter position, so each item's id has to match its
                    // index for the right row to redraw. In RecyclerView, a non-null payload asks
                    // the adapter for a partial rebind.
                    adapter.notifyItemChanged(it.id, Any())
                }
                (adapter.items.find { it.id == 1 } as? AppNotificationInfo.Privacy)?.let {
                    it.value = notifications.valuePrivacyReviewAlert
                    adapter.notifyItemChanged(it.id, Any())
                }
                (adapter.items.find { it.id == 2 } as? AppNotificationInfo.Access)?.let {
                    it.value = notifications.valueAccessPermissionAlert
                    adapter.notifyItemChanged(it.id, Any())
                }
                (adapter.items.find { it.id == 3 } as? AppNotificationInfo.Transaction)?.let {
                    it.value = notifications.valueTransactionServiceAlert
                    adapter.notifyItemChanged(it.id, Any())
                }
                (adapter.items.find { it.id == 4 } as? AppNotificationInfo.NewAds)?.let {
                    it.value = notifications.valueNewAdsAlertAlert
                    adapter.notifyItemChanged(it.id, Any())
                }
                (adapter.items.find { it.id == 5 } as? AppNotificationInfo.Other)?.let {
                    it.value = notifications.valueOtherAlert
                    adapter.notifyItemChanged(it.id, Any())
                }
            }
            is AppNotificationContractV2.State.OnChangeStatusSuccess -> {
                // state.type is matched against the item id, so a type with no matching item
                // leaves the list unchanged and sends no notification.
                val item = adapter.items.find { it.id == state.type }
                // Example: type 3 with value false sets the Transaction item to false and redraws
                // row 3.
                if (item != null) {
                    val value = state.value
                    // Each subclass has its own value property, so a smart cast is needed per
                    // branch. An item of any other subclass keeps its value but is still redrawn.
                    when (item) {
                        is AppNotificationInfo.AutoAlert -> item.value = value
                        is AppNotificationInfo.Privacy -> item.value = value
                        is AppNotificationInfo.Access -> item.value = value
                        is AppNotificationInfo.Transaction -> item.value = value
                        is AppNotificationInfo.NewAds -> item.value = value
                        is AppNotificationInfo.Other -> item.value = value
                    }
                    adapter.notifyItemChanged(item.id, Any())
                }
            }
            is AppNotificationContractV2.State.OnNavigationToSubSettings -> {
                _callback.onSubSettingsRequested(state.detections)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Callback leaves _callback unset.
        if (context is AppNotificationContractV2.Callback) {
            _callback = context
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}

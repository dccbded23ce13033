/*
 * Shows four detection toggles in a list and keeps their values in step with the presenter. On
 * ready it builds the Dagger component, injects the presenter, attaches the adapter, then hands
 * the transfer object from the arguments to the presenter. The presenter replies through
 * renderState, first with a default list and then, when passed data exists, with the stored
 * values. A toggle tap goes from the adapter callback to presenter.dispatch, and a confirmed
 * change comes back as OnChangeStatusSuccess, which updates the matching item in place and redraws
 * its row.
 */
package vn.belvelin.camera.ui.userModule.userSetting.notificationV2.notificationDetection

import android.os.Bundle

import javax.inject.Inject

import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentNotificationDetectionV2Binding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.NotificationDetectionInfo
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.NotificationDetectionTf
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.notificationDetection.adapter.NotificationDetectionAdapterV2
import vn.belvelin.camera.utils.exts.sendResultToAllFragments
import ftel.cmr.camera.R

class NotificationDetectionFragmentV2 : BaseFragmentV3<FragmentNotificationDetectionV2Binding>(),
    NotificationDetectionContractV2.View {
    companion object {
        const val initialIndex = 0
    }

    @Inject
    lateinit var presenter: NotificationDetectionContractV2.Presenter

    /**
     * Built lazily on first use, which is the oneWayInit call after injection, so the presenter
     * field is set before any toggle callback can reach it. The callback receives the item's
     * detection id and the new switch value.
     */
    private val adapter by lazy {
        NotificationDetectionAdapterV2(
            { t, v ->
                presenter.dispatch(
                    NotificationDetectionContractV2.Action.OnChangeToggle(t, v)
                )
            }
        )
    }

    override fun onFragmentReady(bundle: Bundle?) {
        // Injection has to come first, because the dispatch at the end of this method reads the
        // lateinit presenter field, which throws if read before jInject has set it.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().getAppComponent())
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .apply {
                jInject(this@NotificationDetectionFragmentV2)
            }
        binding().multipleSwipeRefresh.oneWayInit(adapter)
        // With no arguments, or nothing under this key, OnUnknown is sent instead, and the
        // presenter then renders only the default list with every toggle on.
        val tf = arguments?.getParcelable<NotificationDetectionTf>("BUNDLE VALUE OBJECT")
            ?: NotificationDetectionTf.OnUnknown
        presenter.dispatch(NotificationDetectionContractV2.Action.OnExtra(tf))
    }

    override fun renderState(state: NotificationDetectionContractV2.State) {
        when (state) {
            is NotificationDetectionContractV2.State.OnLoading -> {
                if (state.loading) {
                    resetActivity()
                } else {
                    goBack()
                }
            }

            is NotificationDetectionContractV2.State.OnError -> {
                handleApiResult(state.apiFilterResultState)
            }

            is NotificationDetectionContractV2.State.OnUpdateDefaultData -> {
                adapter.updateListItem(state.notifications)
            }

            is NotificationDetectionContractV2.State.OnUpdatePassedData -> {
                val md = state.md
                // Values overwrite fields of the item objects the adapter already holds. An id
                // with no item, or an item of an unexpected subtype, is skipped, because
                // firstOrNull or the safe cast gives null.
                val items = adapter.items
                // Each item is looked up by its detection id, not by its position
                (items.firstOrNull { it.detectionId == 0 } as? NotificationDetectionInfo.Motion)?.value =
                    md.valueMotionDetect
                (items.firstOrNull { it.detectionId == 1 } as? NotificationDetectionInfo.Human)?.value =
                    md.valueHumanDetect
                (items.firstOrNull { it.detectionId == 2 } as? NotificationDetectionInfo.FamiliarFace)?.value =
                    md.valueFamiliarFaceRecognition
                (items.firstOrNull { it.detectionId == 3 } as? NotificationDetectionInfo.Stranger)?.value =
                    md.valueStrangerDetect
            }

            is NotificationDetectionContractV2.State.OnChangeStatusSuccess -> {
                // state.type is the id that was sent with the toggle; if no item has that id,
                // nothing changes and no row is redrawn.
                val info = adapter.items.firstOrNull {
                    it.detectionId == state.type
                }
                if (info != null) {
                    // Each subtype declares its own value property, so the assignment needs one
                    // branch per subtype.
                    when (info) {
                        is NotificationDetectionInfo.Motion -> {
                            info.value = state.value
                        }

                        is NotificationDetectionInfo.Human -> {
                            info.value = state.value
                        }

                        is NotificationDetectionInfo.FamiliarFace -> {
                            info.value = state.value
                        }

                        is NotificationDetectionInfo.Stranger -> {
                            info.value = state.value
                        }
                    }
                    // The detection id is used as the adapter position. This holds because the
                    // presenter's default list puts ids 0 to 3 at indexes 0 to 3. The non-null
                    // payload asks RecyclerView for a partial rebind of that row.
                    adapter.notifyItemChanged(info.detectionId, Any())
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_notification_detection_v2
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sends OnNotificationDetectionResult to fragments reached through the parent fragment
        // manager each time this view is destroyed, after the base class has done its own
        // teardown.
        sendResultToAllFragments(
            parentFragmentManager, DataFragmentResult.OnNotificationDetectionResult
        )
    }
}

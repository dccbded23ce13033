/*
 * Shows a list of auto-detection settings, a header followed by one row per detection type, and
 * relays the user's actions on it to a presenter. onFragmentReady builds a Dagger fragment
 * component, then creates the repository and presenter from it, wires the list, and sends the
 * presenter the parcelable argument as its first action. The presenter answers through
 * renderState. Init states fill both adapters, and success states patch the motion, human and face
 * rows in place. Upgrade prompts hand off to the host activity's callback. Because the presenter
 * is created in onFragmentReady, toggles, back presses and onDestroy all depend on that having run
 * first.
 */
package vn.belvelin.camera.ui.setting.autoDetectionV2

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentAutoDetectionBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.AutoDetectionInfo
import vn.belvelin.camera.presentation.entities.AutoDetectionModel
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.AutoDetectionTf
import vn.belvelin.camera.ui.setting.autoDetectionV2.AutoDetectionContractV2.Action
import vn.belvelin.camera.ui.setting.autoDetectionV2.AutoDetectionContractV2.State
import vn.belvelin.camera.ui.setting.autoDetectionV2.adapter.AutoDetectionAdapterV2
import vn.belvelin.camera.utils.network.OnBackPressedHandler

class AutoDetectionFragmentV2 : BaseFragmentV3<FragmentAutoDetectionBinding>(),
    AutoDetectionContractV2.View, OnBackPressedHandler {

    /**
     * Set only in onAttach and only when the host context implements Callback; otherwise the
     * upgrade snackbar actions would throw UninitializedPropertyAccessException on first read.
     */
    lateinit var _callback: AutoDetectionContractV2.Callback
    /**
     * Assigned in onFragmentReady; the toggle lambda, onBackPressed and onDestroy all read it, so
     * they fail if it is reached earlier.
     */
    lateinit var presenter: AutoDetectionContractV2.Presenter
    private val headerAdapter by lazy { HeaderViewAdapter() }
    /**
     * Built lazily on first use; the lambda reads presenter when a toggle fires, not at
     * construction, and forwards the detection id, action and new value unchanged.
     */
    private val autoDetectionAdapter by lazy {
        AutoDetectionAdapterV2(
            onToggle = { detectionId, action, isToggle ->
                presenter.handleAction(
                    Action.OnChangeToggle(
                        detectionId,
                        action,
                        isToggle
                    )
                )
            },
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_auto_detection
    }

    override fun onFragmentReady(bundle: Bundle?) {
        val fragmentComponent = DaggerFragmentComponent.builder()
            .appComponent(AppController.instance().appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
        // The repository is built from two app-level services taken from the component rather than
        // injected.
        val repository = AutoDetectionRepositoryV2(
            fragmentComponent.appComponent.provideEnterpriseService(),
            fragmentComponent.appComponent.getAppServiceFamily()
        )
        // The cast throws ClassCastException if the component's mvpView is not an
        // AutoDetectionContractV2.View.
        presenter = AutoDetectionPresenterV2(
            fragmentComponent.mvpView as AutoDetectionContractV2.View,
            repository,
            fragmentComponent.provideDisposableProvider()
        )

        with(binding) {
            // The header adapter comes first, so its rows take the top positions and detection
            // rows are offset by the header count.
            val concatAdapter = ConcatAdapter(headerAdapter, autoDetectionAdapter)
            // With no refresh listener, the list shows but pull-to-refresh triggers no reload.
            multipleSwipeRefresh.oneWayInit(
                adt = concatAdapter
            )
        }

        // Both missing arguments and a missing key fall back to OnUnknown, so the presenter always
        // receives an extra.
        val param = arguments?.getParcelable<AutoDetectionTf>("BUNDLE VALUE OBJECT")
            ?: AutoDetectionTf.OnUnknown
        presenter.handleAction(
            action = Action.OnExtra(param)
        )
    }

    override fun renderState(state: State) {
        when (state) {
            is State.OnLoading -> {
                // A loading state of true shows the loading dialog; false dismisses it.
                if (state.loading) {
                    resetActivity()
                } else {
                    goBack()
                }
            }

            is State.OnError -> handleApiResult(state.apiFilterResultState)
            is State.OnGetDataSuccess -> {
                // Each detection's id is both its index in the new list and its adapter position
                autoDetectionAdapter.items.apply {
                    // The safe cast yields null when the first item with id 0 is another subtype,
                    // and the block below is then skipped.
                    val infoMotionDetection =
                        this.find { it.id == MOTION_DETECTION_ID } as? AutoDetectionInfo.MotionDetection

                    infoMotionDetection?.apply {
                        // The row's id indexes state.detections, so id 0 reads element 0. A
                        // shorter list throws IndexOutOfBoundsException, and a
                        // non-AutoDetectionModel element throws ClassCastException.
                        isStatus = (state.detections[this.id] as AutoDetectionModel).isStatus
                        isEnabled = (state.detections[this.id] as AutoDetectionModel).isEnabled
                        // A non-null payload makes RecyclerView pass it to onBindViewHolder's
                        // payload list instead of rebinding from scratch; the position is relative
                        // to this adapter, and ConcatAdapter adds the header offset.
                        autoDetectionAdapter.notifyItemChanged(this.id, Any())
                    }
                    val infoHumanDetection =
                        this.find { it.id == HUMAN_DETECTION_ID } as? AutoDetectionInfo.HumanDetection
                    infoHumanDetection?.apply {
                        isStatus = (state.detections[this.id] as AutoDetectionModel).isStatus
                        isEnabled = (state.detections[this.id] as AutoDetectionModel).isEnabled
                        autoDetectionAdapter.notifyItemChanged(this.id, Any())
                    }
                    val infoFaceDetection =
                        this.find { it.id == FACE_DETECTION_ID } as? AutoDetectionInfo.FaceDetection
                    infoFaceDetection?.apply {
                        isStatus = (state.detections[this.id] as AutoDetectionModel).isStatus
                        isEnabled = (state.detections[this.id] as AutoDetectionModel).isEnabled
                        autoDetectionAdapter.notifyItemChanged(this.id, Any())
                    }
                }
            }

            is State.OnInitializeData -> {
                headerAdapter.updateItems(state.header)
                // Elements that are not AutoDetectionInfo are dropped before the list is replaced.
                autoDetectionAdapter.updateListItem(state.detections.filterIsInstance<AutoDetectionInfo>())
            }

            is State.OnChangeDetectFailure -> {
                showMessage(state.msg)
            }

            is State.OnUpdateDisableBackPress -> {
                // Posts an empty result under this key; only listeners registered on this
                // fragment's childFragmentManager for the same key receive it.
                childFragmentManager.setFragmentResult("XYZZ", Bundle(0))
            }

            is State.OnUpdateServicePackage -> {
                showMessageRes(
                    msgRes = R.string.v5_text_auto_detection_upgrade,
                    actionText = getString(R.string.v5_text_upgrade),
                    onAction = {
                        _callback.onUpgradeRequested()
                    }
                )
            }

            is State.OnUpdateIQCamera -> {
                // The action on this snackbar goes to the same host upgrade callback as the
                // service-package prompt.
                showMessageRes(
                    msgRes = R.string.txt_alert_camera_setting_snackbar_movement_detect,
                    actionText = getString(R.string.strings_auto_detection_support),
                    onAction = {
                        _callback.onUpgradeRequested()
                    }
                )
            }

            else -> {}
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement Callback is silently ignored.
        if (context is AutoDetectionContractV2.Callback) {
            this._callback = context
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is destroyed here, at fragment destruction, not when the view is
        // destroyed.
        presenter.destroy()
    }

    override fun onBackPressed(): Boolean {
        // Returning false reports the press as not consumed; the presenter is only notified.
        presenter.handleAction(Action.OnDisableBackPress)
        return false
    }

    companion object {

        /**
         * These ids are matched against adapter item ids and reused as indices into
         * state.detections and as adapter positions.
         */
        private const val MOTION_DETECTION_ID = 0
        private const val HUMAN_DETECTION_ID = 1
        private const val FACE_DETECTION_ID = 2
    }
}

/*
 * Shows the audio recording setting as a header row above a single toggle row, and turns toggle
 * flips and pull-to-refresh into presenter actions. Setup runs in onFragmentReady: it injects the
 * presenter, builds the list, and then sends the fragment argument as OnSentDataAction. That
 * action must come before any other, because the presenter reads the camera serial from it. The
 * presenter answers through renderState, and each state updates one adapter or the activity. When
 * the view is destroyed, a result is sent back to the parent settings screen.
 */
package vn.belvelin.camera.ui.setting.audioRecording

import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentAudioRecordingBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.AudioRecordingTf
import vn.belvelin.camera.ui.setting.audioRecording.adapter.SettingToggleAdapter
import vn.belvelin.camera.utils.exts.sendResultToParent
import vn.belvelin.camera.widgets.createLinearLayoutManagerForFragment

class AudioRecordingFragment : BaseFragmentV3<FragmentAudioRecordingBinding>(),
    AudioRecordingContract.View {

    companion object {
        /**
         * Passed as the first argument of setToggleChecked whenever a state updates the toggle;
         * the presenter supplies a list with exactly one toggle row.
         */
        const val defaultValue = 0
    }

    /**
     * This is filled by inject() in onFragmentReady, and both listeners below call it, so no
     * toggle or refresh event may reach them before injection.
     */
    @Inject
    lateinit var presenter: AudioRecordingContract.Presenter

    private val headerAdapter: HeaderViewAdapter by lazy {
        HeaderViewAdapter()
    }

    private val audioRecordingAdapter: SettingToggleAdapter by lazy {
        SettingToggleAdapter(onSettingToggleAdapterListener)
    }

    /**
     * This is declared after the lazy audioRecordingAdapter, which reads it. That works only
     * because the lazy block runs on first access in onFragmentReady, after this field has been
     * set during construction.
     */
    private val onSettingToggleAdapterListener = object : SettingToggleAdapter.SettingToggleAdapterListener {
        override fun onToggleChanged(enabled: Boolean) {
            presenter.onAction(AudioRecordingAction.OnChangeToggle(enabled))
        }
    }

    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        presenter.onAction(AudioRecordingAction.OnRefresh)
    }

    /**
     * Injection runs first because every later step, and both listeners, use the presenter.
     */
    override fun onFragmentReady(savedInstanceState: Bundle?) {
        DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().appComponent())
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
        with(binding.swipeRefreshView) {
            with(getRecyclerView()) {
                // ConcatAdapter lists the header adapter's rows first and the toggle adapter's
                // rows after them.
                adapter = ConcatAdapter(headerAdapter, audioRecordingAdapter)
                layoutManager = createLinearLayoutManagerForFragment()
                setHasFixedSize(true)
            }
            setOnRefreshListener(refreshListener)
        }
        // If the argument is missing, AudioRecordingTf.UnKnown is used instead, so the presenter
        // always receives a non-null transfer object.
        presenter.onAction(
            AudioRecordingAction.OnSentDataAction(
                (arguments?.getParcelable<AudioRecordingTf>(
                    "BUNDLE VALUE OBJECT"
                )) ?: AudioRecordingTf.UnKnown
            )
        )
    }

    override fun renderState(state: AudioRecordingState) {
        when (state) {
            is AudioRecordingState.OnLoading -> {
                // OnLoading(true) calls resetActivity and OnLoading(false) calls goBack; the
                // status callback sends OnLoading(false) after every status result.
                if (state.loading) resetActivity() else goBack()
            }
            is AudioRecordingState.OnError -> {
                handleApiResult(state.apiFilterResultState)
            }
            is AudioRecordingState.OnUpdateHeaderData -> {
                headerAdapter.updateItems(state.headerObj)
            }
            is AudioRecordingState.OnUpdateDefaultData -> {
                audioRecordingAdapter.updateItems(state.settings)
            }
            is AudioRecordingState.OnUpdateAudioSuccess -> {
                // After a successful update, the toggle is set to the value the user requested.
                audioRecordingAdapter.setToggleChecked(defaultValue, state.enabled)
            }
            is AudioRecordingState.OnUpdateAudioFailure -> {
                // A failed update only shows a message; this branch does not change the toggle.
                showMessage(getString(R.string.audio_recording_toggle_error))
            }
            is AudioRecordingState.OnGetStatusSuccess -> {
                // After a status load, the toggle shows the value the camera reported, replacing
                // the false placeholder.
                audioRecordingAdapter.setToggleChecked(defaultValue, state.audio.enable)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the presenter's subscriptions, so responses that arrive after the fragment is
        // gone are not rendered.
        presenter.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown and hands OnAudioRecordingResult to sendResultToParent with
        // the key "MainSettingsFragment".
        sendResultToParent(DataFragmentResult.OnAudioRecordingResult, this, "MainSettingsFragment")
    }

    override fun getLayoutRes(): Int = R.layout.fragment_audio_recording
}

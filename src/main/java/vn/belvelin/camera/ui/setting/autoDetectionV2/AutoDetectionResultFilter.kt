/*
 * Turns raw Retrofit results into view states for the auto detection presenter, acting as an
 * RxJava Predicate inside filter so that test runs for each result. filterApiResult classifies the
 * result and reports an ApiFilterResultState to a callback, and kind selects which callback is
 * used. Both callbacks end by turning loading off, and a successful change starts a fresh status
 * load through the presenter.
 */
package vn.belvelin.camera.ui.setting.autoDetectionV2

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.remote.RepositoryDto
import vn.belvelin.camera.data.remote.entities.dto.DetectionDTO
import vn.belvelin.camera.data.remote.entities.dto.toAutoDetectionModel
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.entities.AutoDetectionModel

// kind 0 handles the result of a detection change, any other kind the detection status load
class AutoDetectionResultFilter(
    private val presenter: AutoDetectionPresenterV2,
    private val kind: Int
) : Predicate<Any> {

    /**
     * Casts t unchecked to the Result type of its kind; the presenter pairs kind 0 with change
     * calls and kind 1 with status calls. The return value is whatever filterApiResult gives.
     */
    @Suppress("UNCHECKED_CAST")
    override fun test(t: Any): Boolean {
        return when (kind) {
            0 -> {
                (t as Result<RepositoryDto<Any>>).filterApiResult(object : OnFilterCallBack<Any> {

                    override fun onFilterResult(state: ApiFilterResultState) {
                        when (state) {
                            is ApiFilterResultState.OnSuccess -> {
                                // A successful change reloads every flag from the server instead
                                // of updating one row. Loading is turned off below before that
                                // reload answers.
                                presenter.cameraAutoDetectionStatus()
                            }
                            is ApiFilterResultState.OnError -> {
                                // A failed change passes the error message to the view.
                                presenter.view.renderState(
                                    AutoDetectionContractV2.State.OnChangeDetectFailure(
                                        msg = state.error.message
                                    )
                                )
                            }
                            else -> {
                                // Any state that is neither success nor error goes to the generic
                                // OnError.
                                presenter.view.renderState(
                                    AutoDetectionContractV2.State.OnError(state)
                                )
                            }
                        }
                        // Runs after every state, so loading ends whichever branch ran.
                        presenter.view.renderState(AutoDetectionContractV2.State.OnLoading(false))
                    }

                })
            }
            else -> {
                (t as Result<RepositoryDto<DetectionDTO>>).filterApiResult(object : OnFilterCallBack<DetectionDTO> {

                    override fun onFilterResult(state: ApiFilterResultState) {
                        when (state) {
                            is ApiFilterResultState.OnSuccess -> {
                                // A null payload or a missing part falls back to a model with both
                                // flags false. For example, a DTO holding only motionDetect gives
                                // false/false for the human and face rows.
                                val detection = state.resultApi.dataOfFirst as DetectionDTO?
                                val motionModel = detection?.motionDetect?.toAutoDetectionModel()
                                    ?: AutoDetectionModel(isStatus = false, isEnabled = false)
                                val humanModel = detection?.humanDetect?.toAutoDetectionModel()
                                    ?: AutoDetectionModel(isStatus = false, isEnabled = false)
                                val faceModel = detection?.faceDetect?.toAutoDetectionModel()
                                    ?: AutoDetectionModel(isStatus = false, isEnabled = false)
                                // The order motion, human, face matches ids 0, 1 and 2 in the
                                // presenter. The list always has three entries, even when the face
                                // row was not added.
                                val modelList = listOf(motionModel, humanModel, faceModel)
                                presenter.view.renderState(
                                    AutoDetectionContractV2.State.OnGetDataSuccess(
                                        detections = modelList
                                    )
                                )
                            }
                            else -> {
                                // Every non-success state, errors included, renders the generic
                                // OnError here.
                                presenter.view.renderState(
                                    AutoDetectionContractV2.State.OnError(state)
                                )
                            }
                        }
                        presenter.view.renderState(AutoDetectionContractV2.State.OnLoading(false))
                    }

                })
            }
        }
    }

}

/*
 * Turns the reply of the familiar-face add check into screen changes, using the RxJava Predicate
 * hook for its side effects. The reply goes through filterApiResult, whose callback receives a
 * state: on success the familiar count's allowAdd, isDuplicate and total fields choose between
 * calling the host callback and showing a snackbar, while other states go to the view as errors.
 * The isPass flag picks the new-profile rules or the existing-profile rules. It reads the
 * presenter's view and strangerInfo, so strangerInfo must already be set when the reply arrives.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.strangerInfo

import ftel.cmr.camera.R
import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.remote.RepositoryDto
import vn.belvelin.camera.data.remote.entities.dto.familiarface.family.FamiliarCountDto
import vn.belvelin.camera.data.remote.entities.dto.familiarface.family.toFamiliarCount
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable

class FamiliarFacePredicate(
    private val presenter: StrangerInfoPresenterImpl,
    private val isPass: Boolean,
    private val callback: StrangerInfoContract.Callback
) : Predicate<Result<RepositoryDto<FamiliarCountDto>>> {
    /**
     * Returns whatever filterApiResult returns; the presenter's subscriber does nothing with items
     * that pass, so all the work happens in the callback.
     */
    override fun test(apiResult: Result<RepositoryDto<FamiliarCountDto>>): Boolean {
        return apiResult.filterApiResult(object : OnFilterCallBack<FamiliarCountDto> {
            override fun onFilterResult(filterResult: ApiFilterResultState) {
                // Loading is hidden first for every state, so no branch below leaves the spinner
                // showing.
                presenter.view.showState(StrangerInfoContract.State.OnLoading(false))
                when (filterResult) {
                    is ApiFilterResultState.OnSuccess -> {
                        // If the body has no first item, the !! throws inside the predicate and
                        // RxJava routes it to the subscriber's error handler, which shows the
                        // generic error snackbar.
                        val familiarCount = (filterResult.resultApi.dataOfFirst as FamiliarCountDto?)!!.toFamiliarCount()
                        val allowAdd = familiarCount.allowAdd
                        val isDuplicate = familiarCount.isDuplicate
                        if (isPass) {
                            // For example, allowAdd true with isDuplicate false opens profile
                            // information, while allowAdd true with isDuplicate true shows the
                            // duplicate message, so a duplicate overrides the add permission.
                            if (allowAdd && !isDuplicate) {
                                val strangerId = presenter.strangerInfo.strangerId
                                callback.onProfileInformation(
                                    FamiliarFaceParcelable.OnProfileInformation(
                                        strangerId = strangerId,
                                        hasPassedStrangerInfo = true
                                    )
                                )
                            } else {
                                val resId = if (isDuplicate) {
                                    R.string.v5_text_cannot_add_new_profile_duplicate
                                } else {
                                    R.string.v5_text_cannot_add_new_profile
                                }
                                presenter.view.showState(StrangerInfoContract.State.OnShowSnackBar(resId))
                            }

                        } else {
                            // Adding to an existing profile only needs at least one profile; the
                            // familiar id is sent empty and only the stranger id is passed.
                            if (familiarCount.total > 0) {
                                val strangerId = presenter.strangerInfo.strangerId
                                callback.onUpdateImageExistingProfile(
                                    FamiliarFaceParcelable.OnUpdateImageExistingProfile(
                                        strangerId = strangerId,
                                        familiarId = ""
                                    )
                                )
                            } else {
                                presenter.view.showState(
                                    StrangerInfoContract.State.OnShowSnackBar(
                                        R.string.v5_text_no_profile_found
                                    )
                                )
                            }
                        }
                    }
                    else -> {
                        // Every non-success state is handed to the view, which passes it on to
                        // handleApiResult.
                        presenter.view.showState(StrangerInfoContract.State.OnError(filterResult))
                    }
                }
            }
        })
    }
}

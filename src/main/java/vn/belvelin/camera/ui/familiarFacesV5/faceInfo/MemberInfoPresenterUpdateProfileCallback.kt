/*
 * Handles the result of a profile update as the Rx filter on that request. On success it replaces
 * the profile in the presenter's memberInfo with one built from the submitted form data, not from
 * the response. It then sends a success message, the updated profile and loading off. An error
 * sends its message together with the submitted data and turns loading off, and other result
 * states go to the view as OnError.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faceInfo

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import ftel.cmr.camera.R
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.familiarFaces.memberInfo.MemberProfile
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.entities.resultExtra.FamiliarFaceResultExtra
import vn.belvelin.camera.utils.date.DateUtil

class MemberInfoPresenterUpdateProfileCallback(
    private val presenter: MemberInfoPresenter,
    private val profileInfo: FamiliarFaceResultExtra.OnProfileInformationResultExtra
) : OnFilterCallBack<Any>, Predicate<Result<*>> {

    // Used directly as the Rx filter: the result is handed to onFilterResult below.
    override fun test(result: Result<*>): Boolean = result.filterApiResult(this)

    override fun onFilterResult(result: ApiFilterResultState) {
        when (result) {
            is ApiFilterResultState.OnSuccess -> {
                // The date of birth is kept as dd/MM/yyyy text produced by
                // DateUtil.formatTimestamp from the submitted timestamp.
                presenter.memberInfo.profile = MemberProfile(
                    profileInfo.strangerId,
                    profileInfo.name,
                    DateUtil.formatTimestamp("dd/MM/yyyy", profileInfo.dateOfBirth),
                    relationship = profileInfo.relationship,
                    phoneNumber = profileInfo.phone,
                    email = profileInfo.email,
                    address = profileInfo.address
                )
                // The success text comes from string resources through the presenter's context.
                val success = presenter.context.getString(R.string.v5_text_update_familiar_profile_success)
                presenter.view.showState(MemberInfoState.OnUpdateProfileSuccess(success, presenter.memberInfo.profile))
                presenter.view.showState(MemberInfoState.OnHasUpdateProfile(presenter.memberInfo.profile))
                presenter.view.showState(MemberInfoState.OnLoading(false))
            }

            is ApiFilterResultState.OnError -> {
                presenter.view.showState(
                    MemberInfoState.OnUpdateProfileFailed(
                        result.error.message,
                        profileInfo
                    )
                )
                presenter.view.showState(MemberInfoState.OnLoading(false))
            }

            else -> {
                presenter.view.showState(MemberInfoState.OnError(result))
            }
        }
    }
}

/*
 * Turns the access-list reply into rows for the view. On success, each group that has at least one
 * item becomes a Header followed by one CameraInfo per item, with nulls replaced by empty strings
 * or false, and the rows are shown through OnUpdateCameraAccess. On error code 1446 it shows the
 * lost-access state, and any other failure shows a generic error. Whatever the outcome, it clears
 * the loading state at the end, which also ends the loading started by the action requests.
 */
package vn.belvelin.camera.ui.uac.profile.tabAccess

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.entities.user.GroupAccessProfileDto

class UserAccessControlFetchCallback(
    private val presenter: ProfileAccessPresenterV2,
    private val license: String,
    private val phone: String,
    private val messageError: String
) : OnFilterCallBack<GroupAccessProfileDto> {
    override fun onFilterResult(state: ApiFilterResultState) {
        when (state) {
            is ApiFilterResultState.OnError -> {
                when (state.error.codeStatus) {
                    1446 -> {
                        presenter.view.showState(
                            ProfileAccessContract.State.OnUserInputLostAccessCompany(
                                message = if (messageError.isEmpty()) state.error.message else messageError
                            )
                        )
                    }
                    else -> {
                        presenter.view.showState(ProfileAccessContract.State.OnError(state))
                    }
                }
            }
            is ApiFilterResultState.OnSuccess -> {
                // This cast to a list is unchecked, and each element is then used as a
                // GroupAccessProfileDto.
                val data = state.resultApi.data as List<GroupAccessProfileDto>
                val result = ArrayList<ProfileAccess>()
                data.forEach {
                    val items = it.data
                    // Groups with null or empty data are skipped entirely, so a header never
                    // appears without rows. A null groupName gives an empty header title.
                    if (items.isNullOrEmpty()) return@forEach
                    val group = it.groupName ?: ""
                    result.add(ProfileAccess.Header(license, phone, group))
                    // Example: a cameraName of Gate becomes #Gate, while a null or empty one stays
                    // empty. Every row carries the license and phone of this fetch, so a later
                    // action on the row can refetch the same list.
                    items.forEach { child ->
                        result.add(
                            ProfileAccess.CameraInfo(
                                license = license,
                                phone = phone,
                                placeId = child.placeId ?: "",
                                placeName = child.placeName ?: "",
                                serial = child.serial ?: "",
                                cameraName = if (child.cameraName.isNullOrEmpty()) "" else "#" + child.cameraName,
                                label = child.label ?: "",
                                hasAction = child.hasAction ?: false,
                                actionLabel = child.actionLabel ?: "",
                                action = child.action ?: "",
                                createAt = child.createAt ?: ""
                            )
                        )
                    }
                }
                presenter.view.showState(ProfileAccessContract.State.OnUpdateCameraAccess(result))
            }
            else -> {
                presenter.view.showState(ProfileAccessContract.State.OnError(state))
            }
        }
        presenter.view.showState(ProfileAccessContract.State.OnLoading(isLoading = false))
    }
}

/**
 * The name the shared result filters build this callback under.
 */
typealias FetchUserAccessControlCallback = UserAccessControlFetchCallback

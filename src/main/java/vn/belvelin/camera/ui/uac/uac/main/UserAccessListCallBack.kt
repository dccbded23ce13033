/*
 * Turns the user-access response into the flat list of header and user rows the screen displays.
 * Each group becomes a header followed by one row per user. The loading indicator is hidden after
 * every outcome, once the list or error has been shown.
 */
package vn.belvelin.camera.ui.uac.uac.main

import com.example.zxing.R
import vn.belvelin.camera.data.model.server.userProfile.UacUserInfoDto
import vn.belvelin.camera.data.model.server.userProfile.UserAccessControlDto
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class UserAccessListCallBack(
    private val presenter: UacPresenter,
    private val license: String,
) : OnFilterCallBack<UserAccessControlDto> {

    override fun onFilterResult(
        filterResult: ApiFilterResultState
    ) {
        if (filterResult is ApiFilterResultState.OnSuccess) {
            val result = filterResult.resultApi.data as List<UserAccessControlDto>
            presenter.view.showState(UacContract.State.OnUpdateUserInfoList(arrayListOf<UAC>().apply {
                result.forEachIndexed { index, uca ->
                    val data: List<UacUserInfoDto>? = uca.data
                    // Groups with null or empty data add nothing, not even a header.
                    if (data.isNullOrEmpty()) return@forEachIndexed
                    // Padding follows the response index, so with groups [empty A, B with two
                    // users], B's header is first on screen yet gets dp_24 because its index is 1.
                    add(
                        element = UAC.Header(
                            title = uca.label.orEmpty(),
                            paddingTop = if (index == 0) R.dimen.dp_32 else R.dimen.dp_24
                        )
                    )
                    data.forEach {
                        // Every row carries the license passed to this callback rather than one
                        // from the response; a missing isSelf becomes false and a missing
                        // permission becomes 1.
                        add(
                            element = UAC.UserInfo(
                                name = it.name.orEmpty(),
                                phone = it.phone.orEmpty(),
                                firstCharacter = it.firstCharacter.orEmpty(),
                                license = license,
                                isSelf = it.isSelf ?: false,
                                permission = it.permission ?: 1,
                            )
                        )
                    }
                }

            }))
        } else if (filterResult is ApiFilterResultState.OnError) {
            presenter.view.showState(UacContract.State.OnMessageError(filterResult.error.message))
        } else {
            presenter.view.showState(UacContract.State.OnError(filterResult))
        }
        presenter.view.showState(UacContract.State.OnLoading(false))
    }

}

/**
 * The name the shared result filters build this callback under.
 */
typealias UserAccessListCallback = UserAccessListCallBack

/*
 * Turns the gift code detail result into screen states. On success it reads the first data item as
 * a CodeInfoDto, builds a used or unused GiftCodeInfo from its isUsed flag, renders that detail,
 * then switches loading off. Any other state renders an error instead. It keeps no state of its
 * own and only calls presenter.view.
 */
package vn.belvelin.camera.ui.inbox.detail.giftCode

import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.CodeInfoDto
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.referImg
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.toTemplateNormalPkgs
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.toVariableTemplate
import vn.belvelin.camera.domain.entities.GiftCodeInfo
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.inf.DefaultImg

/**
 * Maps the gift code detail response to a used or unused GiftCodeInfo for the screen.
 */
class DetailGiftCodeFilterCallBack(val presenter: DetailGiftCodePresenterV2) :
    OnFilterCallBack<CodeInfoDto> {
    /**
     * dataOfFirst must be null or a CodeInfoDto, because a non-null value of any other type makes
     * the cast throw.
     */
    override fun onFilterResult(state: ApiFilterResultState) {
        // Every state other than OnSuccess, whatever its subtype, goes to the else branch.
        when (state) {
            is ApiFilterResultState.OnSuccess -> {
                // A null body falls through to the unused branch, which renders empty strings.
                val response = state.resultApi.dataOfFirst as CodeInfoDto?

                val giftCodeInfo: GiftCodeInfo = if (response?.isUsed == true) {
                    // isUsed == true proves response is non-null here, so its fields are read
                    // without safe calls. The image key differs from the unused branch by the
                    // "empty" part of its prefix.
                    GiftCodeInfo.GiftDetailUsed(
                        giftCode = response.giftCode ?: "",
                        packageName = response.packageName ?: "",
                        subscription = response.subscription ?: "",
                        imageUrl = DefaultImg.getUrl("gift-code-detail-empty-v3-${response.referImg()}"),
                        templateNormalPkg = response.templateNormalPkg.toTemplateNormalPkgs(),
                        variableTemplate = response.variableTemplate.toVariableTemplate()
                    )
                } else {
                    // Here response can be null. Then every text field becomes "" and the image
                    // key interpolates the literal null, giving "gift-code-detail-v3-null".
                    GiftCodeInfo.GiftDetail(
                        giftCode = response?.giftCode ?: "",
                        packageName = response?.packageName ?: "",
                        subscription = response?.subscription ?: "",
                        imageUrl = DefaultImg.getUrl("gift-code-detail-v3-${response?.referImg()}"),
                        templateNormalPkg = response?.templateNormalPkg.toTemplateNormalPkgs(),
                        variableTemplate = response?.variableTemplate.toVariableTemplate()
                    )
                }

                // The action button is enabled only for unused codes.
                presenter.view.renderState(
                    DetailGiftCodeContract.State.OnGiftCodeDetail(
                        infoCode = giftCodeInfo, enableButton = giftCodeInfo is GiftCodeInfo.GiftDetail
                    )
                )
                // Loading is switched off only after the detail state has been rendered.
                presenter.view.renderState(DetailGiftCodeContract.State.OnLoading(false))
            }

            else -> {
                // Errors leave the loading indicator as it was.
                presenter.view.renderState(DetailGiftCodeContract.State.OnError(state))
            }
        }
    }
}

/*
 * Turns a filtered API result into the management screen state. On success, each group DTO is
 * mapped into a domain group with defaults. The first group with order number 1 and the first with
 * order number 2 are picked, and their camera lists and headers are rendered through the
 * presenter's view. Any other result is rendered as an error. In both branches the loading
 * indicator is switched off last.
 */
package vn.belvelin.camera.ui.main.management

import vn.belvelin.camera.data.remote.entities.dto.camera.managements.ManagementGroupDto
import vn.belvelin.camera.domain.entities.camera.managements.ManagementGroup
import vn.belvelin.camera.domain.entities.camera.managements.internal.ManagementButton
import vn.belvelin.camera.domain.entities.camera.managements.internal.ManagementInfo
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.core.v3.itemAt

/**
 * CallBack when callApi.
 */
class CameraManagementCallback(
    private val presenter: ManagementPresenterImpl
) :
    OnFilterCallBack<ManagementGroupDto> {
    override fun onFilterResult(result: ApiFilterResultState) {
        if (result is ApiFilterResultState.OnSuccess) {
            // The nullable type check lets null entries through, so every field falls back to
            // empty text, 0 or false, and a missing camera list becomes an empty list.
            val map = result.resultApi.data.filterIsInstance<ManagementGroupDto?>().map { item ->
                ManagementGroup(
                    label = item?.label.orEmpty(),
                    orderNumber = item?.orderNumber ?: 0,
                    typeGroup = item?.typeGroup ?: 0,
                    listCamera = item?.listCamera?.map { m ->
                        ManagementInfo(
                            serial = m?.serial.orEmpty(),
                            label = m?.label.orEmpty(),
                            name = m?.name.orEmpty(),
                            buttonInfo = ManagementButton(
                                m?.buttonInfo?.buttonCode ?: 0,
                                m?.buttonInfo?.buttonLabel.orEmpty(),
                                m?.buttonInfo?.hasButtonInLayout ?: false
                            )
                        )
                    } ?: emptyList(),
                )
            }
            val listItems = emptyList<ManagementInfo>()
            // Only order numbers 1 and 2 are shown, so a group whose order number was missing
            // (mapped to 0) or holds any other value is dropped. Only the first group of each
            // number is used.
            val headerList1 = map.filter { it.orderNumber == 1 }
            val headerList2 = map.filter { it.orderNumber == 2 }
            val firstGroup = headerList1.itemAt(0)
            val secondGroup = headerList2.itemAt(0)
            // When a group is absent, its list falls back to the shared empty list, so the view
            // always receives two non-null lists.
            val listItems1: List<ManagementInfo> = firstGroup?.listCamera?.filterIsInstance<ManagementInfo>() ?: listItems
            val listItems2: List<ManagementInfo> = secondGroup?.listCamera?.filterIsInstance<ManagementInfo>() ?: listItems
            // Each header list holds one header only when its group has cameras, so an empty group
            // renders with no header.
            val firstHeaders: List<HeaderObj> = presenter.buildHeaderList(firstGroup)
            val secondHeaders: List<HeaderObj> = presenter.buildHeaderList(secondGroup)
            presenter.view.render(ManagementContract.State.OnUpdateView(listItems1, listItems2, firstHeaders, secondHeaders))
        } else {
            presenter.view.render(
                ManagementContract.State.OnError(result)
            )
        }
        presenter.view.render(
            ManagementContract.State.OnLoading(false)
        )
    }
}

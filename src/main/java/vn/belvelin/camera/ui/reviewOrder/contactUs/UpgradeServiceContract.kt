/*
 * Declares the contract between the upgrade-service list screen and its presenter: one success
 * state that carries the list, one load action, and the view callback that receives that state.
 */
package vn.belvelin.camera.ui.reviewOrder.contactUs

import vn.belvelin.camera.domain.entities.GiftCodeInfo
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface UpgradeServiceContract {

    sealed class State{
        data class OnGetListUpgradeServiceSuccess (val reviewServiceUpgradeList:MutableList<GiftCodeInfo.UpgradeService>):State()
    }

    sealed class Action{
        class OnGetListUpgradeService:Action()
    }

    interface Presenter: IPresenterV3{

    }
    interface View: CoreView{
        fun showUpgradeServiceList(success:State.OnGetListUpgradeServiceSuccess)
    }
}

package vn.belvelin.camera.ui.reviewOrder.contactUs

import helper.UrlHelper
import io.reactivex.functions.Action
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.domain.entities.GiftCodeInfo
import vn.belvelin.camera.utils.SharedPref

class UpgradeServiceListAction(val list:MutableList<GiftCodeInfo.UpgradeService>,val mode:Int): Action {
    override fun run() {
        // Mode 0 rebuilds the list with one upgrade entry; any other mode writes the current list
        // through insertAll instead.
        when(mode){
            0->{
                // Clearing first keeps repeated runs from adding duplicate entries.
                list.clear()
                val upgradeServiceArg = UrlHelper.getUrlSkipStrikethrough("upgrade-cloud-", SharedPref.getScreenScaleDpi())
                val upgradeService  = GiftCodeInfo.UpgradeService(upgradeServiceArg)
                list.add(upgradeService)
            }
            else -> DbProvider.getInstance().autoPlayConfigDao.insertAll(list)
        }
    }

}

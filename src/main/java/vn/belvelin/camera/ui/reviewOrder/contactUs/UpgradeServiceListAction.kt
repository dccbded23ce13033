/*
 * Runs as an RxJava Action, chosen by mode. It either refills the list it was given with a single
 * upgrade-service entry or stores the list's auto-play settings through the Room DAO.
 */
package vn.belvelin.camera.ui.reviewOrder.contactUs

import app.util.buildMediaUrlConcat
import io.reactivex.functions.Action
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.dbRoom.model.autoPlaySettings.RAutoPlaySettings
import vn.belvelin.camera.domain.entities.GiftCodeInfo
import vn.belvelin.camera.utils.SharedPref

class UpgradeServiceListAction(val list:MutableList<*>,val mode:Int): Action {
    override fun run() {
        // Mode 0 rebuilds the list with one upgrade entry; any other mode writes the current list
        // through insertList instead.
        when(mode){
            0->{
                // Clearing first means the list holds exactly one entry after the run, whatever it
                // held before.
                list.clear()
                val upgradeServiceArg = buildMediaUrlConcat("upgrade-cloud-", SharedPref.getScreenScaleDpi())
                // The image URL is built from the prefix and the screen-density value held in
                // SharedPref.
                val upgradeService  = GiftCodeInfo.UpgradeService(imageUrl = upgradeServiceArg)
                (list as MutableList<GiftCodeInfo.UpgradeService>).add(upgradeService)
            }
            else -> DbProvider.getInstance().autoPlayConfigDao.insertList(list.filterIsInstance<RAutoPlaySettings>())
        }
    }

}

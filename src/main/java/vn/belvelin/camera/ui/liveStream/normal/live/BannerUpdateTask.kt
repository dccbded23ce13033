/*
 * An RxJava Action whose run picks one of three jobs by type and casts parent and data to match.
 * With 0, it merges a received Banner into the stored stream banner row for the live presenter's
 * serial. With 1, it pushes a boolean banner state to the home view. With any other value, it
 * hands a serial id to the result presenter. The caller must pair type, parent and data correctly,
 * because a mismatch only fails with a cast exception when run executes.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RStreamBanner
import vn.belvelin.camera.lib.video3.entities.Banner
import vn.belvelin.camera.ui.main.home.HomeContract
import vn.belvelin.camera.ui.main.home.HomePresenter
import vn.belvelin.camera.ui.result.ResultPresenter

class BannerUpdateTask(
    private val type: Int,
    private val parent: Any,
    private val data: Any,
) : Action {
    override fun run() {
        when (type) {
            0 -> (parent as LivePresenter).let {
                val newBanner = data as Banner
                it.localRepository.findBannerBySerial(
                    it.liveState.serial
                )?.let { oldBanner ->
                    val newBannerToUpdate = RStreamBanner(
                            serial = it.liveState.serial,
                            isShow = newBanner.isBanner,
                            content = newBanner.bannerContent,
                            btnLabel = newBanner.bannerButtonLabel,
                            btnAction = newBanner.bannerButtonAction,
                            typeStream = oldBanner.typeStream,
                            timeDismiss = oldBanner.timeDismiss
                        )
                    DbProvider.getInstance().streamBannerDao.update(newBannerToUpdate)
                } ?: it.insertStreamBannerIfMissing()
            }
            1 -> (parent as HomePresenter).let {
                it.view.renderState(
                    HomeContract.State.OnUpdateBanner((data as Ref.BooleanRef).element)
                )
            }
            else -> (parent as ResultPresenter).let {
                (data as String).let { serialId ->
                    it.updateSelectedPlace(serialId)
                }
            }
        }
    }
}

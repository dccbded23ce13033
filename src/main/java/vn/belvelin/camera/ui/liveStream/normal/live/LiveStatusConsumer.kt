/*
 * Reacts to an emission without reading its value. Kind picks the branch, and flag picks the
 * action within that branch.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import io.reactivex.functions.Consumer
import java.util.Date
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RStreamBanner

class LiveStatusConsumer(
    val flag: Boolean,
    val presenter: LivePresenter,
    val kind: Int,
) : Consumer<Any> {

    @Throws(Throwable::class)
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                // When flag is false, the banner stored for this serial is inserted again with its
                // second field set to false, its text and button fields kept, 0, and the current
                // time in milliseconds. If no banner is stored, nothing is inserted.
                if (!flag) {
                    presenter.localRepository.findBannerBySerial(presenter.liveState.serial)
                        ?.let { banner ->
                            DbProvider.getInstance().streamBannerDao.insert(
                                RStreamBanner(
                                    banner.serial,
                                    false,
                                    banner.content,
                                    banner.btnLabel,
                                    banner.btnAction,
                                    0,
                                    Date().time,
                                )
                            )
                        }
                }
            }

            else -> {
                // A true flag continues by requesting the camera status. A false flag ends the
                // loading state instead.
                if (flag) {
                    presenter.requestCameraStatus()
                } else {
                    presenter.view.render(LiveContract.State.OnLoading(false))
                }
            }
        }

    }
}

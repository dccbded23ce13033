/*
 * Routes one RxJava emission to one of eight behaviours chosen by kind, casting the constructor's
 * target and extra and the emitted value to the types that branch expects. Kinds 0 and 1 push a
 * manual moment or a banner into live-screen views. Kinds 2 and 3 merge filtered database moments
 * into a list the caller owns. Kinds 4 to 6 and the default pass a Retrofit result or a thumbnail
 * path on to presenter methods. If kind does not match the argument types, the casts throw
 * ClassCastException.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto
import io.reactivex.functions.Consumer
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.dbRoom.entities.MomentRoom
import vn.belvelin.camera.data.dbRoom.entities.filterMoments
import vn.belvelin.camera.data.model.server.UserDeviceList
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.domain.entities.sortMomentDescending
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.ui.main.moment.MomentPresenterImpl
import vn.belvelin.camera.ui.managementDevices.devices.ListDevicesPresenter
import vn.belvelin.camera.ui.result.ResultPresenter
import vn.belvelin.camera.ui.setting.editName.EditNameCameraPresenterImpl
import vn.belvelin.camera.ui.setting.guardZones.GuardZonesAction
import vn.belvelin.camera.ui.setting.guardZones.GuardZonesPresenter
import vn.belvelin.camera.widgets.banner.BannerView
import vn.belvelin.camera.widgets.banner.MyBanner
import vn.belvelin.camera.widgets.live.LiveMomentView

class LiveConsumer(
    val kind: Int,
    val target: Any,
    val extra: Any,
) : Consumer<Any> {
    @Throws(Throwable::class)
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                val target = target as LiveMomentView
                val player = extra as Fun3MediaPlayer
                val content = t as Moment.Manual
                // The change is deferred through post so the view is updated on its UI thread
                // rather than on the thread that emitted.
                target.post {
                    target.addMotionFirstPage(content, GetMediaSavedCallback(player))
                }
            }

            1 -> {
                val target = target as BannerView
                val presenter = extra as LivePresenter
                val content = t as MyBanner
                // All banner fields are copied onto the view before the refresh below, so the next
                // render sees the new values.
                target.showBanner = content.showBanner
                target.backgroundColorBanner = content.backgroundColor
                target.textTitleBanner = content.content
                target.textColorTitleBanner = content.textColor
                target.textBtnRight = content.rightContent
                target.actionBtnRight = content.btnAction
                target.textBtnLeft = content.leftContent
                presenter.view.render(LiveContract.State.OnRefreshLayout)
            }

            2 -> {
                val target = target as MutableList<Moment>
                val presenter = extra as LivePresenter
                val momentRooms = t as List<MomentRoom>
                // An empty emission leaves the list and its order untouched. Otherwise the moments
                // that pass the live filter are appended, and the whole list, older entries
                // included, is sorted again in descending order.
                if (momentRooms.isNotEmpty()) {
                    target.addAll(momentRooms.filterMoments(presenter.liveState.filter))
                    target.sortMomentDescending()
                }
            }

            // This is the same merge as kind 2, except that the filter comes from the moment
            // presenter rather than from the live state.
            3 -> {
                val list = target as MutableList<Moment>
                val presenter = extra as MomentPresenterImpl
                val momentRooms = t as List<MomentRoom>
                if (momentRooms.isNotEmpty()) {
                    list.addAll(momentRooms.filterMoments(presenter.filter))
                    list.sortMomentDescending()
                }
            }

            // The deletion result is passed, together with the device list it concerns, to a
            // static handler on ListDevicesPresenter.
            4 -> {
                val target = target as ListDevicesPresenter
                val userDeviceList = extra as UserDeviceList
                val result = t as Result<IPCRepositoryDto<Any>>
                ListDevicesPresenter.handleDeleteResult(target, userDeviceList, result)
            }

            // The serial and the result go to a static method on ResultPresenter, with the
            // presenter passed in as its first argument.
            5 -> {
                val target = target as ResultPresenter
                val serial = extra as String
                val result = t as Result<*>
                ResultPresenter.selectPlaceAfterResult(target, serial, result)
            }

            // The name update's result is handed back to the presenter. Any other kind loads the
            // emitted path as a thumbnail into the action's image view.
            6 -> {
                (target as EditNameCameraPresenterImpl).handleUpdateResult(
                    extra as String,
                    t as Result<*>
                )
            }

            else -> {
                (target as GuardZonesPresenter).loadThumbnail(
                    (extra as GuardZonesAction.FetchLastViewAction).imageView,
                    t as String
                )
            }
        }
    }
}

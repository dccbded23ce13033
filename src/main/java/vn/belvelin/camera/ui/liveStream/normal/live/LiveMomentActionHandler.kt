package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.widgets.live.LiveMomentView

/**
 * Xử lý các hành động đã xảy ra trên LiveMoment (RecyclerView)
 *
 * Class này được sử dụng để phản hồi các sự kiện cuộn danh sách của `LiveMoment`.
 *
 * @property fragment `LiveFragment` được truyền vào để điều khiển UI và gọi các phương thức presenter.
 */
internal class LiveMomentActionHandler(
    private val fragment: LiveFragment
) : (LiveMomentView.Action) -> Unit {
    /**
     * Xử lý khi có hành động xảy ra trên LiveMoment
     * @param action Hành động cần xử lý
     */
    override fun invoke(action: LiveMomentView.Action) {
        // Scroll events change the bottom bar, the top button and the banner, or ask the presenter
        // for more items.
        when (action) {
            is LiveMomentView.Action.OnScrollWithBottomNavigation -> {
                fragment.binding.bottomNaviPlayerView.showBottom = action.show
            }

            is LiveMomentView.Action.OnScrollLoadMoreItem -> {
                fragment.presenter.apply {
                    val binding = fragment.binding
                    // The player and moment view are passed so the presenter can fill the list it
                    // extends.
                    handleAction(LiveContract.Action.OnLoadMoreItems(binding.previewPlayerView.funPlayer, binding.viewLiveMoment))
                }
            }

            is LiveMomentView.Action.OnScrollShowFloatActionButton -> {
                fragment.binding.apply {
                    bottomNaviPlayerView.showFabTop = true
                    // While the top button shows, the banner is always switched on.
                    bannerSwitcherView.switchBanner(true)
                }
            }

            is LiveMomentView.Action.OnScrollHideFloatActionButton -> {
                fragment.binding.apply {
                    bottomNaviPlayerView.showFabTop = false
                    // Hiding the top button shows the banner only when the player's motion is not
                    // unknown.
                    bannerSwitcherView.switchBanner(!previewPlayerView.funPlayer.isUnknownMotion())
                }
            }
        }
    }
}

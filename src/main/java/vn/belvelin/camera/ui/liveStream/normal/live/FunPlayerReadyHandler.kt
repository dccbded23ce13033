package vn.belvelin.camera.ui.liveStream.normal.live

/**
 * Báo cho presenter khi media player đã sẵn sàng
 */
internal class FunPlayerReadyHandler(private val fragment: LiveFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // The ready flag is wrapped unchanged into the presenter action.
        fragment.presenter.handleAction(LiveContract.Action.OnFun3MediaPlayerReady(it))
    }
}

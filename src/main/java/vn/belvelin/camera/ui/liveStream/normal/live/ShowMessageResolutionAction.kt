/*
 * When invoked, asks the presenter to check the camera's status.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

class ShowMessageResolutionAction(
    private val fragment: LiveFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.presenter.handleAction(LiveContract.Action.OnCheckStatusCamera)
    }
}

/*
 * When invoked, sends the saved path, moment view, banner switcher and player to the presenter as
 * a manual-record snack bar action.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

class SaveMediaFileSuccessAction(
    private val fragment: LiveFragment,
    private val path: String,
) : () -> Unit {
    override fun invoke() {
        fragment.presenter.handleAction(
			LiveContract.Action.OnSnackBarViewManualRecord(
				path,
				fragment.binding().viewLiveMoment,
				fragment.binding().bannerSwitcherView,
				fragment.binding().previewPlayerView.funPlayer
			)
		)
    }
}

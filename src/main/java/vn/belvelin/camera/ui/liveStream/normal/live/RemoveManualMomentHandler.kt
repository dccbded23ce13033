/*
 * Removes a manual moment at a list position. It drops the moment's motion entry from the player
 * and shows a delete message that offers an undo.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.domain.entities.Moment

class RemoveManualMomentHandler(
    private val fragment: LiveFragment,
) : (Moment, Int) -> Unit {
    override fun invoke(moment: Moment, position: Int) {
		fragment.showMessage(
			fragment.getString(ftel.cmr.camera.R.string.txt_message_delete_moment),
			true,
			fragment.getString(ftel.cmr.camera.R.string.txt_undo)
		) {
			// Undo reinserts the moment at its old position, gives the resulting list to the
			// player's motions and sends a remove action with the moment's path to the presenter.
			fragment.binding().viewLiveMoment.insertMoment(position, moment) { list ->
				fragment.binding().previewPlayerView.funPlayer.updateVideoMotions(list, true)
				// Reschedule the controller's moment refresh
				val controller = fragment.binding().fun3Controller
				val refreshRunnable = controller.refreshRunnable
				// Removing the runnable before posting it leaves only one refresh pending, so
				// quick repeats restart the 300 ms delay instead of queueing more refreshes.
				controller.removeCallbacks(refreshRunnable)
				controller.postDelayed(refreshRunnable, 300L)
			}

			fragment.presenter.handleAction(
				LiveContract.Action.OnRemoveMomentAction(
					moment.pathUrlOrUri,
					0
				)
			)
		}

		// This runs right after the showMessage call, whether or not undo is later pressed.
		fragment.binding().previewPlayerView.funPlayer.removeMotionMap(moment.pathUrlOrUri)
		// Reschedule the controller's moment refresh
		val controller = fragment.binding().fun3Controller
		val refreshRunnable = controller.refreshRunnable
		controller.removeCallbacks(refreshRunnable)
		controller.postDelayed(refreshRunnable, 300L)
    }
}

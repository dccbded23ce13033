/*
 * Copies the captured error title and detail into the player's live info, without touching play
 * state.
 */
package vn.belvelin.camera.lib.video3.player

internal class OnErrorLiveAction(
    private val player: Fun3MediaPlayer,
    private val errorTitle: String,
    private val errorDetail: String
) : () -> Unit {
    override fun invoke() {
        player.liveInfo.apply {
            playerTitle = errorTitle
            playerContent = errorDetail
        }
    }
}

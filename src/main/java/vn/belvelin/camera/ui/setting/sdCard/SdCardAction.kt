/*
 * Closed set of actions passed to SdCardContract.Presenter.onAction. Because the class is sealed,
 * a when over it can be exhaustive, and each case carries only the data its step needs.
 */
package vn.belvelin.camera.ui.setting.sdCard

import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.presentation.entities.SdCard
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.SdCardTf

sealed class SdCardAction {

    data class OnInitData(val tf: SdCardTf) : SdCardAction()

    data class OnCheckDevState(val mediaPlayer: Fun3MediaPlayer) : SdCardAction()

    /**
     * Carries no data, so a single shared instance serves every dispatch.
     */
    object OnCheckStatusCamera : SdCardAction()

    data class OnFetchStorage(val mediaPlayer: Fun3MediaPlayer) : SdCardAction()

    data class OnFetchAllData(val mediaPlayer: Fun3MediaPlayer) : SdCardAction()

    data class OnCheckTotalSpace(val storageInfo: SdCard.StorageInfo) : SdCardAction()

    /**
     * Data class, so two format actions with equal player, number and flag compare equal.
     */
    data class OnFormatSdCard(
        val mediaPlayer: Fun3MediaPlayer,
        val partNumber: Int,
        val isResetPartNo: Boolean
    ) : SdCardAction()

    data class OnChangeToggle(val enabled: Boolean) : SdCardAction()
}

/*
 * Defines the messages between the privacy screen and its presenter. The incoming extras are
 * wrapped as an Action, and the outgoing page choice is a Sate.
 */
package vn.belvelin.camera.ui.privacy

import android.os.Bundle
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.entities.transfer.WarningErrorTF

interface PrivacyContract {
    @Suppress("unused")
    sealed class Action {
        data class OnExtra(
            val args: Bundle?
        ): Action()
    }

    /**
     * One case per page. Only the warning case carries a payload.
     */
    sealed class Sate {
        object OnNavigationTermPolicyState: Sate()
        object OnNavigationAboutUsState: Sate()
        data class OnNavigationWarningErrorState(
            val werr: WarningErrorTF
        ): Sate()
    }

    interface View : CoreView {
        fun renderState(sate: Sate)
    }

    interface Presenter
}

/*
 * Groups the getting-started view and presenter types and declares the Callback a host implements
 * to learn that the guide was skipped.
 */
package vn.belvelin.camera.ui.userModule.splashScreen.gettingStarted

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface GettingStartedContract {
    interface View: CoreView

    interface Presenter: IPresenterV3

    interface Callback {
        fun onGettingStartedSkipped()
    }
}

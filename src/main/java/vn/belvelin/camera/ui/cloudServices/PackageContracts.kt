/*
 * Links the package screen's view, which renders a PackageState, its presenter, which loads
 * packages, and a callback the host implements for support clicks.
 */
package vn.belvelin.camera.ui.cloudServices

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface PackageContracts {

    interface View : CoreView {
        fun showState(state: PackageState)
    }

    interface Presenter : IPresenterV3 {
        fun loadPackages()
    }

    interface Callback {
        fun onSupportClick()
    }
}

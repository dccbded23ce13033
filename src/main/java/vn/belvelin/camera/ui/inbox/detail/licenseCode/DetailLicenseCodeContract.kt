/*
 * Names the view, presenter and callback roles that the license code detail screen uses.
 */
package vn.belvelin.camera.ui.inbox.detail.licenseCode

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface DetailLicenseCodeContract {
    interface View : CoreView
    interface Presenter : IPresenterV3

    interface Callback {
        fun onConfirm()
        fun onBack()
    }
}

/*
 * Pairs an empty presenter and view for the enterprise review-order screen.
 */
package vn.belvelin.camera.ui.reviewOrder.ent

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface ReviewOrderEntContract {
    interface Presenter: IPresenterV3
    interface View: CoreView
}

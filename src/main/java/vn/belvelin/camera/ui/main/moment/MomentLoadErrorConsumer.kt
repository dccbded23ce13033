/*
 * Rx error consumer that hides the loading indicator on any failure without examining the
 * throwable.
 */
package vn.belvelin.camera.ui.main.moment

import io.reactivex.functions.Consumer

class MomentLoadErrorConsumer(private val presenter: MomentPresenterImpl) :
    Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.view.showState(MomentState.OnLoading(false))
    }
}

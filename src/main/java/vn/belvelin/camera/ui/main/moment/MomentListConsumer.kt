/*
 * Rx consumer that, on any emission, shows the moment list captured at construction, moves the
 * filter's start time and hides loading; the emitted value is not read.
 */
package vn.belvelin.camera.ui.main.moment

import io.reactivex.functions.Consumer

class MomentListConsumer(
    private val presenter: MomentPresenterImpl,
    private val moments: List<@JvmSuppressWildcards Any>,
    private val page: Long
) : Consumer<Any> {
    override fun accept(momentModels: Any) {
        presenter.view.showState(
            MomentState.OnShowMoments(
                presenter.momentModel,
                presenter.filter,
                moments
            )
        )
        // Stores the page minus one, so page 5 sets startTime to 4.
        presenter.filter.startTime = page - 1
        presenter.view.showState(MomentState.OnLoading(false))
    }
}

package vn.belvelin.camera.ui.main.moment

import io.reactivex.functions.Consumer
import vn.belvelin.camera.presentation.entities.MomentModel

/**
 * Success handler for a page load: shows the captured moments, then ends the loading state.
 */
class MomentListConsumer(
    private val presenter: MomentPresenterImpl,
    private val moments: List<@JvmSuppressWildcards MomentModel>,
    private val page: Long
) : Consumer<List<@JvmSuppressWildcards MomentModel>> {
    override fun accept(momentModels: List<@JvmSuppressWildcards MomentModel>) {
        // Shows the moments list captured at construction; the emitted momentModels argument is
        // not used.
        presenter.view.showState(
            MomentState.OnShowMoments(
                presenter.getMomentModel(),
                presenter.filter,
                moments
            )
        )
        // Example: page 5 sets startTime to 4.
        presenter.filter.startTime = page - 1
        presenter.view.showState(MomentState.OnLoading(false))
    }
}

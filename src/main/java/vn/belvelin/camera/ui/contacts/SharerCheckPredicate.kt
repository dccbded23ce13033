package vn.belvelin.camera.ui.contacts

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.domain.entities.user.ContactInfo
import vn.belvelin.camera.presentation.core.v3.filterApiResult

/**
 * Branch 0 checks a camera sharer, any other branch checks a sharer.
 */
class SharerCheckPredicate private constructor(
    private val branch: Int,
    private val presenter: AllContactsPresenter,
    private val contact: ContactInfo
) : Predicate<Any> {

    /**
     * Both constructors take the same arguments. Only their order picks the branch: contact first
     * selects branch 0, presenter first selects branch 1.
     */
    constructor(contact: ContactInfo, presenter: AllContactsPresenter) : this(
        0,
        presenter,
        contact
    )

    constructor(presenter: AllContactsPresenter, contact: ContactInfo) : this(
        1,
        presenter,
        contact
    )

    override fun test(t: Any): Boolean {

        // Any emission that is not a Retrofit Result throws ClassCastException here.
        val result = t as Result<*>
        // The button's loading ends with the check's answer; a share that follows runs without it.
        presenter.view.showState(AllContactsState.OnLoadingState(false))

        return when (branch) {
            0 -> {
                return result.filterApiResult(CameraSharerCheckCallback(contact, presenter))
            }
            else -> {
                result.filterApiResult(SharerCheckCallback(presenter, contact))
            }
        }

    }
}

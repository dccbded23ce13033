/*
 * Drives the inbox list. Each action from the view adjusts the paging fields in the shared
 * letterModel, then requests one page from the family or enterprise service, chosen by the user's
 * permission. The response is observed on the main thread and handed to InboxListResultCallback,
 * which fills letterModel and updates the view. Fields set here before a request are therefore
 * read back there.
 */
package vn.belvelin.camera.ui.inbox.inboxs

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.entities.user.LetterModel

class InboxsPresenterImpl(
    val view: LettersContract.View,
    val repository: InboxsRepository,
    private val disposableProvider: AppDisposableProvider) : LettersContract.Presenter {

    val letterModel = LetterModel()

    override fun onAction(action: InboxListAction) {
        when(action){
            InboxListAction.OnGetInboxList -> { getInboxList(true)
            }
            InboxListAction.OnLoadMoreItemsExecutive -> {
                letterModel.isLoading = true
                // The page is advanced before the request because getInboxList reads currentPage
                // to pick the page to fetch.
                letterModel.currentPage++
                getInboxList(false)
            }

            InboxListAction.OnRefreshExecutive ->{
                // Refresh resets paging to page 1 and empties the list, so the callback's appended
                // letters start fresh.
                letterModel.currentPage = 1
                letterModel.pageTotal = 1
                letterModel.isLoading = false
                letterModel.letters.clear()
                getInboxList(true)
            }
        }
    }

    override fun hasMoreItems(): Boolean {
        return letterModel.currentPage >= letterModel.pageTotal
    }

    fun getInboxList(showLoading: Boolean){
        view.showState(InboxListState.OnLoading(showLoading))
        val observable = if(FUserFactory.getInstance().isFullPermission())
            repository.familyService.getLetterList("all", letterModel.currentPage, true)
        else repository.enterpriseService.getLetterList("all", letterModel.currentPage, true)

        disposableProvider.add(observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.filterApiResult(InboxListResultCallback(this)) }
            .subscribe())

    }

    override fun isLoading(): Boolean {
        return letterModel.isLoading
    }

}

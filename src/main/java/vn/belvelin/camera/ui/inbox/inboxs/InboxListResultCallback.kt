/*
 * Turns the inbox-list response into view updates. It first hides the loading indicator. On
 * success it maps each returned letter to a Letter, keeps only the listed type prefixes, and
 * appends them with paging info to the presenter's shared letterModel before pushing that model to
 * the view. Any other result reaches the view as an error state.
 */
package vn.belvelin.camera.ui.inbox.inboxs

import vn.belvelin.camera.data.remote.entities.dto.user.LettersDto
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.user.Letter
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.utils.date.DateUtils

class InboxListResultCallback(private val presenter: InboxsPresenterImpl):
    OnFilterCallBack<LettersDto> {
    override fun onFilterResult(state: ApiFilterResultState) {
        // Loading is hidden before the state is inspected, so it ends on success and on error
        // alike.
        presenter.view.showState(InboxListState.OnLoading(false))
        presenter.apply {
            view.apply {
                when(state){
                    is ApiFilterResultState.OnSuccess -> {
                        val dto = state.resultApi.dataOfFirst as LettersDto?
                        val totalPage = dto?.pageTotal?: 0
                        val currentPage = dto?.currentPage?: 0
                        val letters = dto?.letters?.map {
                            // Null fields fall back to an empty string or 0, so each Letter gets
                            // non-null values.
                            Letter(it.id?: "", it.letterType?:0, it.title?: "", it.content?: "", it.attachField?.giftCode ?:"", it.attachField?.licenseCode?: "", DateUtils.formatEpochSeconds("dd-MM-yyyy", it.createAt), it.getLetterTypePrefix())
                        }?.filter { letter -> letter.typePrefix == "201" || letter.typePrefix =="202" || letter.typePrefix == "203" || letter.typePrefix == "204" || letter.typePrefix == "205" || letter.typePrefix == "206" || letter.typePrefix == "207" || letter.typePrefix == "209" }
                        letterModel.apply {
                            this.isLoading = false
                            this.currentPage = currentPage
                            this.pageTotal = totalPage
                            // Letters are appended rather than replaced, so pages accumulate until
                            // a refresh clears the list.
                            this.letters.addAll(letters?: emptyList())
                            showState(InboxListState.OnUpdateLetters(letterModel = this))
                        }
                    }
                    else -> showState(InboxListState.OnError(state))
                }
            }
        }

    }
}

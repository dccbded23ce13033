/*
 * Paging state: loaded items, current page, page count and loading flag.
 */
package vn.belvelin.camera.presentation.entities.user

data class LetterModel(
  val letters: MutableList<Any> = arrayListOf(),
  var currentPage: Int = 1,
  var pageTotal: Int = 1,
  var isLoading: Boolean = false
)

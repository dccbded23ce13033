/*
 * Holds mutable paging state for loading lists, one variant per scheme: page numbers, Room offset
 * and limit, a scroll key, or a search-after time. Each variant overrides isLoading and
 * isLastPage, which callers read before asking for another page. Variant-specific calls record
 * each loaded page and decide whether it was the last.
 */
package vn.belvelin.camera.presentation.entities.pageloading

sealed class Paging {
    data class API(
        var pageTotal: Int = 0,
        var currentPage: Int = 1,
        val pagingLimit: Int,
        override var isLoading: Boolean = true,
        override var isLastPage: Boolean = false
    ) : Paging()

    data class DatabaseRoom(
        val offset: Int = 0,
        val limit: Int = 20,
        override var isLoading: Boolean = true,
        override var isLastPage: Boolean = false
    ) : Paging()

    data class APIScrollKey(
        var scrollKey: String = "",
        override var isLoading: Boolean = true,
        override var isLastPage: Boolean = false
    ) : Paging() {
        /**
         * Clears the key and marks the list as finished, so no further page is requested.
         */
        fun resetScrollKey() {
            scrollKey = ""
            isLastPage = true
            isLoading = false
        }

        /**
         * Example: with stored key abc, updateScrollKey(abc) sets isLastPage true, while
         * updateScrollKey(def) leaves it false.
         */
        fun updateScrollKey(key: String) {
            isLoading = false
            // A repeated key or "0" means there are no further pages
            isLastPage = key == scrollKey || key == "0"
            scrollKey = key
        }
    }

    data class APISearchAfterTime(
        var searchAfterTime: Long = 0,
        val limitOnPage: Int,
        override var isLoading: Boolean = true,
        override var isLastPage: Boolean = false
    ) : Paging()


    object UnKnown : Paging()

    open var isLoading: Boolean = true
    open var isLastPage: Boolean = false

    fun reset() {
        when (this) {
            is APIScrollKey -> {
                isLoading = true
                isLastPage = true
                scrollKey = ""
            }

            is APISearchAfterTime -> {
                isLoading = true
                isLastPage = true
                searchAfterTime = 0
            }

            is API -> {
                isLoading = true
                currentPage = 1
                pageTotal = 0
            }

            else -> {

            }
        }
    }

    /**
     * Takes a loaded page: a page shorter than the page limit is the last one, and the next page
     * starts after the given cursor.
     */
    fun renewPagingApi(size: Int, searchAfter: Long) {
        // Example: with limitOnPage 20, size 15 marks the last page, while size 20 leaves more to
        // load; other variants ignore this call.
        if (this is APISearchAfterTime) {
            isLoading = false
            isLastPage = size < limitOnPage
            searchAfterTime = searchAfter
        }
    }

    fun refresh() {
        when (this) {
            is APIScrollKey -> {
                this.resetScrollKey()
            }

            is APISearchAfterTime -> {
                isLoading = false
                isLastPage = true
            }

            else -> {

            }
        }
    }
}

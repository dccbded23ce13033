/*
 * Holds one page of notification letters with its page counts and an unread total.
 */
package vn.belvelin.camera.domain.entities.user

data class Letters(
    var pageTotal: Int = 0,
    var currentPage: Int = 0,
    var letters: List<NotificationCenter>? = null,
    var unreadNumber: Int = 0
) {
    /**
     * Repeats data-class equality by hand: same runtime class and equal values in all four fields,
     * where letters compares list contents and null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Letters

        if (pageTotal != other.pageTotal) return false
        if (currentPage != other.currentPage) return false
        if (letters != other.letters) return false
        if (unreadNumber != other.unreadNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pageTotal
        result = 31 * result + currentPage
        result = 31 * result + (letters?.hashCode() ?: 0)
        result = 31 * result + unreadNumber
        return result
    }

}

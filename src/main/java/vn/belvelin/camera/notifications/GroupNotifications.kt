package vn.belvelin.camera.notifications

object GroupNotifications {

    /**
     * A null input counts as 0 and gives "0". Only the first three characters are kept, so 12345
     * gives "123" and -1234 gives "-12".
     */
    fun firstThreeDigits(integer: Int?): String {
        var num = integer ?: 0
        var numStr = num.toString()
        if (numStr.length > 3) {
            numStr = numStr.substring(0, 3)
        }
        return numStr
    }

    // A notification type's group is its first three digits ("101" for 101xx), as the push and
    // notification-list mappers ask for it.
    fun groupOf(typeNotification: Int?): String = firstThreeDigits(typeNotification)

    fun getGroup(typeNotification: Int?): String = firstThreeDigits(typeNotification)
}

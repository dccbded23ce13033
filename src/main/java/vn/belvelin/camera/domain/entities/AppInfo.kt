package vn.belvelin.camera.domain.entities

data class AppInfo(
    val groupName: String = "",
    val key: String= "",
    var value: String = "",
    val label: String = "",
    val enable: Boolean = true
) {
    companion object {
        // Row positions of the app settings list, in the order AppInfoPresenter builds it.
        const val POS_BACK = 0
        const val POS_FEEDBACK = 1
        const val POS_SUPPORT = 2
        const val POS_LICENSE = 3
        const val POS_SHARE = 4
        const val POS_RATE = 5
        const val POS_POLICY = 6
        const val POS_VERSION = 7
    }
}

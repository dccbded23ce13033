package vn.belvelin.camera.domain.entities

data class AppInfo(
    val groupName: String = "",
    val key: String= "",
    var value: String = "",
    val label: String = "",
    val enable: Boolean = true
)

/*
 * Describes one settings row by id and string resource ids, clickable by default.
 */
package vn.belvelin.camera.domain.entities.user

data class AppInfoSetting(
    val id: Int,
    val subTitleGroup: Int = 0,
    val settingTitle: Int,
    val settingContent: Int,
    val isClicked: Boolean = true
)

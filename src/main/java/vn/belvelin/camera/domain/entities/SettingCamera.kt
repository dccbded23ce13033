/*
 * Holds the values of one settings row in an immutable data class. The three computed properties
 * return stored values under other names, so each always agrees with its field.
 */
package vn.belvelin.camera.domain.entities

/**
 * One row of the camera settings list. title is the name of the group the row opens (empty on
 * the other rows of the group) and key names the setting the row opens.
 */
data class SettingCamera(
    val title: String = "",
    val key: String = "",
    val value: String = "",
    val label: String = "",
    val isEnabled: Boolean = false,
    val serial: String = ""
) {
    // The names the settings row and its click handler read these values by.
    val groupName: String
        get() = title
    /**
     * type always equals key. copy(key = "x") changes both, and equality uses only the constructor
     * fields.
     */
    val type: String
        get() = key
    val enabled: Boolean
        get() = isEnabled
}

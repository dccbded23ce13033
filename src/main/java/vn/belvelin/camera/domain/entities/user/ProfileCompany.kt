/*
 * Holds one profile row of the settings header. The constructor values define the row's identity,
 * and the mutable properties in the body are set afterwards to style, space and flag it.
 */
package vn.belvelin.camera.domain.entities.user

import android.view.View

/**
 * One profile row of the settings header: the profile it shows, its avatar and how the row is
 * styled and spaced.
 */
data class ProfileCompany(
    val companyId: String = "",
    val name: String = "",
    val characterName: String = "",
    val avatarColor: String = "",
    val iconVisibility: Int = View.GONE,
    val isRename: Boolean = false,
    val avatarSizeRes: Int = 0,
    val isActive: Boolean = false,
    val nameTextAppearance: Int = 0
) {
    /**
     * The properties declared in the body are left out of equals, hashCode, toString and copy. Two
     * rows that differ only in them compare equal, and copy resets them to these defaults.
     */
    var iconRes: Int = 0
    var dividerVisibility: Int = View.VISIBLE
    /**
     * The margins default to 0. marginBottom turns bottomMargin into a Float, so 12 gives 12.0f.
     */
    var topMargin: Int = 0
    var bottomMargin: Int = 0

    // Whether the row is the user's own profile and whether its avatar (rather than its name) was
    // picked; the header's click handling branches on them.
    var isOwner: Boolean = false
    var isAvatar: Boolean = false

    // The profile id the row shows (toProfileCompany puts the profile's id in companyId).
    val idProfile: String
        get() = companyId

    // The bottom margin in pixels, as the row layout applies it.
    val marginBottom: Float
        get() = bottomMargin.toFloat()
}

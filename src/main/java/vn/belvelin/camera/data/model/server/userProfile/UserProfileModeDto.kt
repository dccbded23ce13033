/*
 * Gson model of a user profile mode with name, permission, type, colour and avatar fields, each
 * null when absent.
 */
package vn.belvelin.camera.data.model.server.userProfile

import com.google.gson.annotations.SerializedName

class UserProfileModeDto {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("is_rename")
    var isRename: Boolean? = null

    @SerializedName("permission")
    var permission: Int? = null

    @SerializedName("color_code")
    var colorCode: String? = null

    @SerializedName("character_avatar")
    var characterAvatar: String? = null

    /**
     * Private with no accessor here, so nothing in this class reads the parsed license.
     */
    @SerializedName("license")
    private var license: String? = null

    @SerializedName("type")
    var type: Int? = null

    @SerializedName("company_id")
    private var companyId: String? = null

    /**
     * Turns a missing company_id into an empty string, so callers never get null.
     */
    fun getCompanyId(): String {
        return companyId ?: ""
    }
    companion object {
    }
}

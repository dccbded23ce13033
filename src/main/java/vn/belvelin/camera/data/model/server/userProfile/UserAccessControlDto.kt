/*
 * Gson model of one labelled access-control group holding a list of UacUserInfoDto users.
 */
package vn.belvelin.camera.data.model.server.userProfile

import com.google.gson.annotations.SerializedName

data class UserAccessControlDto(
    @SerializedName("type")
    private var type: Int? = null,
    @SerializedName("data")
    var data: List<UacUserInfoDto>? = null,
    @SerializedName("label")
    var label: String? = null
) {
    /**
     * type is private with no getter here, so this string is its only read in this class.
     */
    override fun toString(): String {
        return "UserAccessControlDto(type=$type, data=$data, label=$label)"
    }
}

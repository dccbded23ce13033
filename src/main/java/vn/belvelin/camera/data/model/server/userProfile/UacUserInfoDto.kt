/*
 * Gson model of one user in an access-control list. Each field stays null when the JSON omits its
 * key.
 */
package vn.belvelin.camera.data.model.server.userProfile

import com.google.gson.annotations.SerializedName

data class UacUserInfoDto(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName(value = "phone_number", alternate = ["phone"])
    var phone: String? = null,
    @SerializedName("is_self")
    var isSelf: Boolean? = null,
    @SerializedName("permission")
    var permission: Int? = null,
    @SerializedName("first_character")
    var firstCharacter: String? = null
) {
    /**
     * Writes out every field, null ones included.
     */
    override fun toString(): String {
        return "UacUserInfoDto(name=$name, phone=$phone, isSelf=$isSelf, permission=$permission, firstCharacter=$firstCharacter)"
    }
}

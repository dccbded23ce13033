/*
 * Gson model of a user's name, phone number and first character; fields stay null when missing.
 */
package vn.belvelin.camera.data.model.server.userProfile

import com.google.gson.annotations.SerializedName

class UserInfoDto {
    @SerializedName("first_character")
    var firstCharacter: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("phone_number")
    var phoneNumber: String? = null
}

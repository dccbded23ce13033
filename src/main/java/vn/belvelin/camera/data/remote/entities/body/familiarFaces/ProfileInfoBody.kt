/*
 * Holds a familiar-face profile as a request body whose fields Gson writes under the snake_case
 * keys given by each SerializedName.
 */
package vn.belvelin.camera.data.remote.entities.body.familiarFaces

import com.google.gson.annotations.SerializedName

/**
 * No field is nullable or has a default, so callers must supply all seven values; relationship is
 * sent as an integer.
 */
data class ProfileInfoBody(

    @SerializedName("person_id")
    val personId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("relationship")
    val relationship: Int,
)

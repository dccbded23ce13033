/*
 * Carries the single person_id string that Gson reads from a response.
 */
package vn.belvelin.camera.data.remote.entities.dto.familiarface.newProfile

import com.google.gson.annotations.SerializedName

data class FamiliarFacesAddNewProfileDto(
    @SerializedName("person_id")
    val personId: String?,
)

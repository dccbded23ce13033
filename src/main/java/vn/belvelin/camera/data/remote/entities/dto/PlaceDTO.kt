/*
 * Holds one place with its id, its name and its list of CameraDto entries as parsed by Gson. All
 * three fields start null, and only reflection-based parsing or the class itself sets them.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName

import vn.belvelin.camera.data.remote.entities.dto.camera.CameraDto

class PlaceDTO {

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("cameras")
    var cameras: List<CameraDto>? = null
        private set

    override fun toString(): String {
        return "PlaceDTO(id=$id, name=$name, cameras=$cameras)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaceDTO) return false

        if (id != other.id) return false
        if (name != other.name) return false
        // Compared as lists, so both must hold equal CameraDto entries in the same order. Each
        // pair of entries is judged by CameraDto's own equals.
        if (cameras != other.cameras) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (cameras?.hashCode() ?: 0)
        return result
    }
}

/*
 * Holds an image URL and its time as parsed by Gson, both nullable, with value equality and a
 * matching hash over the two fields.
 */
package vn.belvelin.camera.data.remote.entities.dto.camera

import com.google.gson.annotations.SerializedName

class MotionImageDto {
    @SerializedName("image_url")
    var imageUrl: String? = null

    @SerializedName("image_time")
    var imageTime: Long? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MotionImageDto) return false

        if (imageUrl != other.imageUrl) return false
        if (imageTime != other.imageTime) return false

        return true
    }

    /**
     * Uses multiplier 31 and treats null as 0, so an instance with both fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = imageUrl?.hashCode() ?: 0
        result = 31 * result + (imageTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MotionImageDto(imageUrl=$imageUrl, imageTime=$imageTime)"
    }
}

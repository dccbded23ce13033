/*
 * Wraps the full_record block. Equality and hashing defer to FullRecordStatus, so two wrappers are
 * equal when their enable values match or both blocks are missing.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName

class FullRecordDto {
    @SerializedName("full_record")
    val fullRecordStatus: FullRecordStatus? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullRecordDto) return false

        if (fullRecordStatus != other.fullRecordStatus) return false

        return true
    }

    /**
     * A missing block hashes to 0, the same as a present block whose enable is null.
     */
    override fun hashCode(): Int {
        return fullRecordStatus?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "FullRecordDto(fullRecordStatus=$fullRecordStatus)"
    }


}

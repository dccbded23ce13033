/*
 * Holds the is_enable flag of full recording. A null value, from a missing key, is not equal to
 * false in equals.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName

class FullRecordStatus {
    @SerializedName("is_enable")
    val enable: Boolean? = null

    override fun toString(): String {
        return "FullRecordStatus(enable=$enable)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullRecordStatus) return false

        if (enable != other.enable) return false

        return true
    }

    /**
     * null hashes to 0, true to 1231 and false to 1237, so all three states usually hash apart.
     */
    override fun hashCode(): Int {
        return enable?.hashCode() ?: 0
    }


}

/*
 * Gson maps a socket reply onto this type, with a type string, an error text, a result flag and a
 * typed data list. The fields are vals with null defaults, so only deserialization fills them.
 * Getters expose every field except error. Equality compares all four fields, and hashing folds
 * them with factor 31, treating null as 0.
 */
package vn.belvelin.camera.socket

import com.google.gson.annotations.SerializedName

class IPCRepositorySocket<T> {

    @SerializedName("type")
    private val type: String? = null

    @SerializedName("error")
    private val error: String? = null

    @SerializedName("result")
    private val result: Boolean? = null

    @SerializedName("data")
    private val data: List<T>? = null

    fun getData(): List<T>? {
        return data
    }

    fun getResult(): Boolean? {
        return result
    }

    fun getType(): String? {
        return type
    }

    override fun toString(): String {
        return "IPCRepositorySocket(type=$type, error=$error, result=$result, data=$data)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IPCRepositorySocket<*>) return false

        if (type != other.type) return false
        if (error != other.error) return false
        if (result != other.result) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: with only type set, the hash is type.hashCode() multiplied by 31 three times.
        var result1 = type?.hashCode() ?: 0
        result1 = 31 * result1 + (error?.hashCode() ?: 0)
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        result1 = 31 * result1 + (data?.hashCode() ?: 0)
        return result1
    }
}

/*
 * Gson-mapped reply envelope whose getters turn absent fields into defaults: -1 for the status, an
 * empty list or null for the data, and an empty title.
 */
package vn.belvelin.camera.data.remote.v1.repository

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

class IPCRepositoryDto<T> {

    @SerializedName("result")
    @JvmField
    var result: Boolean? = null

    @SerializedName("code_status")
    @JvmField
    val codeStatus: Int? = null

    @SerializedName("title")
    private val title: String? = null

    @SerializedName("data")
    private val data: List<T>? = null

    @SerializedName("message")
    @JvmField
    var message: String? = null

    /**
     * A missing code_status reads as -1, which matches none of the status codes that
     * toApiFilterResultState checks, so it ends in OnError.
     */
    fun getCodeStatus(): Int {
        return if (codeStatus != null) {
            codeStatus
        } else -1
    }

    fun getData(): List<T> {
        return if (data != null) {
            data
        } else emptyList()
    }

    fun getFirstItem(): T? {
        var item: T? = null
        if (data != null && data.isNotEmpty()) {
            item = data[0]
        }
        return item
    }

    /**
     * Unlike getData, an empty list comes back as null, so callers can treat empty and missing
     * data alike.
     */
    fun getDataIfNotEmpty(): List<T>? {
        return if (data != null && data.isNotEmpty()) data else null
    }

    fun getTitle(): String {
        return title ?: ""
    }
}

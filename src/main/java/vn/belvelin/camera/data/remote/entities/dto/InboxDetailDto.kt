/*
 * Holds one inbox message as parsed by Gson from the JSON keys named in @SerializedName, with
 * toString, equals and hashCode each covering all seven fields. Every property starts null and has
 * a private setter, so a key missing from the JSON stays null, and only reflection-based parsing
 * or code inside the class can fill a value.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName

class InboxDetailDto {

    @SerializedName("title")
    var title: String? = null
        private set

    /**
     * Read into a boxed Long, so a JSON number with a fractional part makes parsing of the whole
     * object fail rather than being rounded.
     */
    @SerializedName("create_at")
    var createAt: Long? = null
        private set

    @SerializedName("content")
    var content: String? = null
        private set

    @SerializedName("_to")
    var mailTo: String? = null
        private set

    @SerializedName("_from")
    var mailFrom: String? = null
        private set

    @SerializedName("letter_type")
    var letterType: Int? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    override fun toString(): String {
        return "InboxDetailDto(title=$title, createAt=$createAt, content=$content, mailTo=$mailTo, mailFrom=$mailFrom, letterType=$letterType, id=$id)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InboxDetailDto) return false

        if (title != other.title) return false
        if (createAt != other.createAt) return false
        if (content != other.content) return false
        if (mailTo != other.mailTo) return false
        if (mailFrom != other.mailFrom) return false
        if (letterType != other.letterType) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Folds the fields with 31 in the same order and over the same fields as equals, so equal
     * objects always hash alike; with every field null the result is 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (createAt?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (mailTo?.hashCode() ?: 0)
        result = 31 * result + (mailFrom?.hashCode() ?: 0)
        result = 31 * result + (letterType?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }
}

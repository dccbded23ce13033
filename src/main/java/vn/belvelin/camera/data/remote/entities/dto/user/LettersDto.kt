/*
 * Gson target for one page of letters plus paging and unread counts; any field, the list included,
 * may be null.
 */
package vn.belvelin.camera.data.remote.entities.dto.user

import com.google.gson.annotations.SerializedName

data class LettersDto (
    @SerializedName("page_total")
    val pageTotal : Int?,
    @SerializedName("current_page")
    val currentPage: Int?,
    @SerializedName("letters")
    val letters: List<LetterDto>?,
    @SerializedName("unread_number")
    val unreadNumber: Int?
)

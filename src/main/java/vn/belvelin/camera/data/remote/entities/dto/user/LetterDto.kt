/*
 * Gson target for one letter, with a nested attach_field payload and a helper deriving a string
 * prefix from letter_type.
 */
package vn.belvelin.camera.data.remote.entities.dto.user

import com.google.gson.annotations.SerializedName

data class LetterDto (
    @SerializedName("status")
    val status : Int?,
    @SerializedName("attach_field")
    val attachField: AttachFieldDto?,
    @SerializedName("title")
    val title : String?,
    @SerializedName("create_at")
    val createAt : Long?,
    @SerializedName("content")
    val content : String?,
    @SerializedName("_to")
    val to : String?,
    @SerializedName("_from")
    val from : String?,
    @SerializedName("letter_type")
    val letterType : Int?,
    @SerializedName("id")
    val id : String?
){
    // First three digits of the letter type
    fun getLetterTypePrefix():String{
        // A null type becomes "0"; 10523 gives "105" and 42 stays "42", while a negative value
        // keeps its minus sign, so -1234 gives "-12".
        var prefix = (letterType ?: 0).toString()
        if(prefix.length>3){
            prefix = prefix.substring(0,3)
        }
        return prefix
    }
}

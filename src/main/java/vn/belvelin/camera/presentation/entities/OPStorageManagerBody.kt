/*
 * Builds the JSON body of the SD-card clear command. Gson writes each field under its
 * SerializedName key, and only PartNo varies between calls.
 */
package vn.belvelin.camera.presentation.entities

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The camera's storage command that clears (formats) one partition of its SD card; partNo is the
 * partition to clear next.
 */
class OPStorageManagerBody(
    @SerializedName("Name") val name: String = "OPStorageManager",
    @SerializedName("OPStorageManager") val opStorageManager: OPStorageManager? = OPStorageManager()
) {
    class OPStorageManager(
        @SerializedName("Action") var action: String = "Clear",
        @SerializedName("PartNo") var partNo: Int = 0,
        @SerializedName("SerialNo") var serialNo: Int = 0,
        @SerializedName("Type") var type: String = "Data"
    )
}

/**
 * The storage command, as JSON, that clears partition partNo.
 */
fun Int.toJsonString(): String =
    Gson().toJson(OPStorageManagerBody(opStorageManager = OPStorageManagerBody.OPStorageManager(partNo = this)))

/**
 * Without the rename, this function and the extension above would both compile to a static
 * toJsonString(int), which clashes on the JVM. For example, 1 gives PartNo 1 with Action Clear,
 * SerialNo 0 and Type Data.
 */
@JvmName("toJsonStringOf")
fun toJsonString(partNo: Int): String = partNo.toJsonString()

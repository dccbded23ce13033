/*
 * Holds one storage partition as read by Gson. Each field is nullable and defaults to null, so a
 * key missing from the JSON stays null. The JSON keys must match the SerializedName strings
 * exactly as written.
 */
package vn.belvelin.camera.lib.sdk

import com.google.gson.annotations.SerializedName

data class PartitionDto(
    @SerializedName("Status")
    var status: Int? = null,
    @SerializedName("DirverType")
    var driverType: Int? = null,
    @SerializedName("LogicSerialNo")
    var logicSerialNo: Int? = null,
    @SerializedName("IsCurrent")
    var isCurrent: Boolean? = null,
    @SerializedName("NewEndTime")
    var newEndTime: String? = null,
    @SerializedName("RemainSpace")
    var remainSpace: String? = null,
    @SerializedName("NewStartTie")
    var newStartTime: String? = null,
    @SerializedName("TotalSpace")
    var totalSpace: String? = null,
    @SerializedName("OldEndTime")
    var oldEndTime: String? = null,
    @SerializedName("OldStartTime")
    var oldStartTime: String? = null
)

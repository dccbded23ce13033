/*
 * Holds partition data mapped by Gson from the annotated JSON keys; absent keys leave fields null.
 */
package vn.belvelin.camera.lib.sdk

import com.google.gson.annotations.SerializedName

data class PartitionsDto(
    @SerializedName("PartNumber") val partNumber: Int? = null,
    @SerializedName("Partition") var partitions: List<PartitionDto>? = null,
    @SerializedName("PhysicalNo") val physicalNo: Int? = null,
)

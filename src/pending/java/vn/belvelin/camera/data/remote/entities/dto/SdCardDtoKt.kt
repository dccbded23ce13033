package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ftel.cmr.camera.R
import org.json.JSONObject
import vn.belvelin.camera.lib.sdk.PartitionsDto
import vn.belvelin.camera.presentation.entities.SdCard
import vn.belvelin.camera.utils.FileUtils.Companion.bytesToKilobytes
import vn.belvelin.camera.utils.FileUtils.Companion.parseIntValue

// Only the partitions of the first storage entry are summed up.
fun List<PartitionsDto>.calculateSpaceTotals(): Pair<Long, Long> {
    // Both totals stay 0 when the list or its first entry's partitions are empty.
    var totalSpace = 0L
    var remainingSpace = 0L

    this.firstOrNull()?.partitions?.forEach { partition ->
        val isCurrent = partition.isCurrent

        totalSpace += partition.totalSpace.parseIntValue().toLong()
        remainingSpace += partition.remainSpace.parseIntValue().toLong()
    }

    return Pair(totalSpace, remainingSpace)
}

fun ByteArray.toSdCardInfoList(): ArrayList<SdCard> {
    val sdCardDto = mapToDto(this)
    val storageInfoList = arrayListOf<SdCard>()

    // Any payload whose "Name" is not "StorageInfo" gives an empty list.
    if (sdCardDto?.name == "StorageInfo") {
        val (totalSpace, remainingSpace) = sdCardDto.storageInfo?.calculateSpaceTotals() ?: Pair(0L, 0L)

        val totalSpacePerGB = totalSpace.bytesToKilobytes()
        val remainingSpacePerGB = remainingSpace.bytesToKilobytes()

        // This divides by the total, so a zero total gives no usable percent. The result is the
        // used share, for example total 64 and remaining 16 give 48 / 64 * 100 = 75.
        val percentage = (totalSpacePerGB - remainingSpacePerGB) / totalSpacePerGB * 100

        storageInfoList.apply {
            add(
                SdCard.Progress(
                    id = 0,
                    idResTitle = R.string.text_micro_sd,
                    currentProgress = percentage.toInt()
                )
            )
            // Ids 0 to 3 fix the row order: progress, total, available, used.
            add(sdCardDto.createStorageInfo(1, R.string.text_total))
            add(sdCardDto.createStorageInfo(2, R.string.text_available))
            add(sdCardDto.createStorageInfo(3, R.string.text_used))
        }
    }
    return storageInfoList
}


/**
 * The title resource chooses the row, and any title other than total or available is shown as
 * used, meaning total minus remaining.
 */
fun SdCardDto.createStorageInfo(id: Int, title: Int): SdCard.StorageInfo {
    val (totalSpace, remainingSpace) = storageInfo?.calculateSpaceTotals() ?: Pair(0L, 0L)
    val space = when (title) {
        R.string.text_total -> "${totalSpace.bytesToKilobytes()} GB"
        R.string.text_available -> "${remainingSpace.bytesToKilobytes()} GB"
        else -> "${totalSpace.bytesToKilobytes() - remainingSpace.bytesToKilobytes()} GB"
    }
    return SdCard.StorageInfo(id, title, space)
}

/**
 * The bytes are read as UTF-8 and must form a JSON object, otherwise JSONObject throws. The JSON
 * is parsed again, so Gson gets re-serialised text.
 */
fun mapToDto(bytes: ByteArray): SdCardDto? {
    val gsonParse = Gson()
    val dataObject = JSONObject(String(bytes, Charsets.UTF_8)).toString()
    return gsonParse.fromJson(dataObject, object : TypeToken<SdCardDto>() {}.type)
}

// The same two conversions under the names the player calls.
fun toSdCardDto(bytes: ByteArray): SdCardDto? = mapToDto(bytes)

fun toStorageList(bytes: ByteArray): ArrayList<SdCard> = bytes.toSdCardInfoList()

/*
 * Packs a time range into a serialized SD card search request and turns the device's per-minute
 * recording map back into record spans; toDateParts supplies the calendar fields the request
 * needs.
 */
package vn.belvelin.camera.lib.video3.entities

import com.basic.G
import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FINDINFO
import vn.belvelin.camera.utils.date.DateUtils
import java.util.Calendar

internal object VideoSdCard {
    /**
     * Both ends go through toDateParts into a fresh H264_DVR_FINDINFO with file type 2 and channel
     * 0, and G.ObjToBytes then serializes the filled struct.
     */
    fun toFindInfoBytes(
        startTime: Long,
        endTime: Long
    ): ByteArray {
        val calendarFrom = startTime.toDateParts()
        val calendarTo = endTime.toDateParts()
        return H264_DVR_FINDINFO().also { findInfo ->
            with(findInfo) {
                st_1_nFileType = 2
                with(st_2_startTime) {
                    st_0_dwYear = calendarFrom[0]
                    st_1_dwMonth = calendarFrom[1]
                    st_2_dwDay = calendarFrom[2]
                    st_3_dwHour = calendarFrom[3]
                    st_4_dwMinute = calendarFrom[4]
                    st_5_dwSecond = calendarFrom[5]
                }
                with(st_3_endTime) {
                    st_0_dwYear = calendarTo[0]
                    st_1_dwMonth = calendarTo[1]
                    st_2_dwDay = calendarTo[2]
                    st_3_dwHour = calendarTo[3]
                    st_4_dwMinute = calendarTo[4]
                    st_5_dwSecond = calendarTo[5]
                }
                st_0_nChannelN0 = 0
            }
        }.run {
            G.ObjToBytes(this)
        }
    }

    /**
     * Null input gives an empty list; otherwise only the first info entry of the result is read,
     * and any runs found are merged into one entry.
     */
    fun parseRecordFiles(byteData: ByteArray?): ArrayList<FunDevRecordFile> {
        val files = ArrayList<FunDevRecordFile>()
        if(byteData == null) return files
        val searResult = SDKSearchByTimeResult()
        G.BytesToObj(searResult, byteData)
        val infoInside = searResult.infos[0]
        var curData = 0.toByte()
        var curTime = 0
        var curRecord: FunDevRecordFile? = null
        // Each byte covers two 60-second slots, so byte 719 spans seconds 86280 to 86400; its zero
        // low nibble closes and adds any run still open, while the run its high nibble opens is
        // never added.
        infoInside.recordMap[720 - 1] = 0x10
        for (fileIndex in infoInside.recordMap.indices) {
            val record = infoInside.recordMap[fileIndex]
            // each byte holds two one-minute slots, low nibble first
            val recordTimes = byteArrayOf(
                (record.toInt() and 0x0F).toByte(),
                (record.toInt().shr(4) and 0x0F).toByte()
            )
            // A nonzero slot unlike the current one closes the open record and starts one of its
            // own type, an equal one extends it, and a zero slot only closes. Example: byte 0x21
            // at time t opens type 1 at t, then closes it and opens type 2 at t+60.
            for (recordTime in recordTimes) {
                if (recordTime != 0.toByte()) {
                    if (recordTime != curData) {
                        if (0.toByte() != curData && curRecord != null) {
                            curRecord.recEndTime = curTime
                            files.add(curRecord)
                        }
                        curRecord = FunDevRecordFile()
                        curRecord.recStartTime = curTime
                        curRecord.recData = recordTime.toInt()
                        curData = recordTime
                    }
                } else if (curRecord != null) {
                    curRecord.recEndTime = curTime
                    files.add(curRecord)
                    curRecord = null
                    curData = 0.toByte()
                }
                curTime += 60
            }
        }
        files.sortedByDescending { it.recStartTime }
        // Runs were added in time order, so the merged entry runs from the first start to the last
        // end, gaps between runs included, and keeps no recData.
        if (files.isNotEmpty()) {
            val finalFile = FunDevRecordFile()
            val index0 = files[0]
            val indexEnd = files[files.size - 1]
            finalFile.recStartTime = index0.recStartTime
            finalFile.recEndTime = indexEnd.recEndTime
            files.clear()
            files.add(finalFile)
        }
        return files
    }

    /**
     * Month gets 1 added because Calendar.MONTH counts from zero.
     */
    fun Long.toDateParts(): IntArray {
        val instance = DateUtils.getCalendar(this)
        return intArrayOf(
            instance[Calendar.YEAR],
            instance[Calendar.MONTH] + 1,
            instance[Calendar.DAY_OF_MONTH],
            instance[Calendar.HOUR_OF_DAY],
            instance[Calendar.MINUTE],
            instance[Calendar.SECOND]
        )
    }
}

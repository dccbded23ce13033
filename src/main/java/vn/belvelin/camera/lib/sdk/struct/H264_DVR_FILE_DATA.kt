/*
 * Holds one recorded file's metadata as a parcelable data class, turning its begin and end times
 * into epoch seconds and decoding its name bytes lazily. Identity rests only on the file-name
 * bytes. Both equals and hashCode use those bytes alone, so two records with the same name are
 * equal whatever their other fields hold.
 */
package vn.belvelin.camera.lib.sdk.struct

import android.os.Parcelable

import com.basic.G

import java.util.GregorianCalendar

import kotlinx.parcelize.Parcelize

import vn.belvelin.camera.lib.sdk.SDKSystemTime

@Parcelize
data class H264_DVR_FILE_DATA constructor(
    var st_0_ch: Int = 0,                       //文件所在通道
    var st_1_size: Int = 0,                     //文件大小
    var st_2_fileName: ByteArray = ByteArray(108),            //文件名字
    var st_3_beginTime: SDKSystemTime = SDKSystemTime(), //开始时间
    var st_4_endTime: SDKSystemTime = SDKSystemTime(),   //结束时间
    var st_5_wnd: Long = 0,                     //增窗，用来表示新增的文件
    var st_6_StreamType: Int = 0,
    var downloadStatus: Int = -1,
    var downloadType: Int = 0,
    var isChecked: Boolean = false,
    var currentPos: Double = 0.0,//视频播放位置，用于记录断点
    var seekPosition: Int = 0, //比例
    var isEffective: Boolean = false,
    private val orderNum: Int = 0,
    private val fileType: Int = 0,
    private var fileName: String? = null
) : Parcelable {

    fun startTime(): Long {
        // Calendar months are zero-based, so the stored month is shifted down by one (month 3
        // becomes index 2, March). The default local time zone applies.
        val calendarStart = GregorianCalendar(
            st_3_beginTime.st_0_year,
            st_3_beginTime.st_1_month - 1,
            st_3_beginTime.st_2_day,
            st_3_beginTime.st_4_hour,
            st_3_beginTime.st_5_minute,
            st_3_beginTime.st_6_second
        )
        // Dividing the milliseconds by 1000 gives whole epoch seconds.
        return calendarStart.time.time / 1000
    }

    fun endTime(): Long {
        val calendarEnd = GregorianCalendar(
            st_4_endTime.st_0_year,
            st_4_endTime.st_1_month - 1,
            st_4_endTime.st_2_day,
            st_4_endTime.st_4_hour,
            st_4_endTime.st_5_minute,
            st_4_endTime.st_6_second
        )
        return calendarEnd.time.time / 1000
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as H264_DVR_FILE_DATA

        if (!st_2_fileName.contentEquals(other.st_2_fileName)) return false

        return true
    }

    fun getFileName(): String {
        if (null == this.fileName) {
            // The name is decoded once and cached in fileName, so later changes to st_2_fileName
            // are not reflected.
            this.fileName = G.ToString(st_2_fileName)
        }
        // If the cached value is still null, an empty string is returned instead.
        return fileName ?: ""
    }

    override fun hashCode(): Int {
        // Like equals, this hashes only the name bytes, by content.
        return st_2_fileName.contentHashCode()
    }
}

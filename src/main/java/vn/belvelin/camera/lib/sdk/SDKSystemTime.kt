/*
 * Holds a calendar date and clock time as plain integer fields, all defaulting to zero, passable
 * between Android components.
 */
package vn.belvelin.camera.lib.sdk

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the Parcelable code from the constructor properties, so a new field is
 * included automatically.
 */
@Parcelize
data class SDKSystemTime(
    var st_0_year: Int = 0,
    var st_1_month: Int = 0,
    var st_2_day: Int = 0,
    var st_3_wday: Int = 0,

    var st_4_hour: Int = 0,
    var st_5_minute: Int = 0,
    var st_6_second: Int = 0,
    var st_7_isdst: Int = 0
) : Parcelable

/*
 * Turns a calendar reply message into SDKCalendarData, taking the mask from the JSON payload and
 * the month and year from the message sequence number.
 */
package vn.belvelin.camera.data.model.sdk

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lib.MsgContent
import org.json.JSONException
import org.json.JSONObject
import vn.belvelin.camera.presentation.entities.sdk.SDKCalendarData

@Throws(JSONException::class)
fun toCalendarData(msgContent: MsgContent, serial: String) : SDKCalendarData {
    val turnsType = object : TypeToken<SDKCalendarBeforeParseDTO>() {

    }.type
    val gson = Gson()
    // Invalid JSON in pData throws JSONException.
    val objDto: SDKCalendarBeforeParseDTO = gson.fromJson(JSONObject(String(msgContent.pData)).toString(), turnsType)
    val seq = msgContent.seq.toString()
    // The seq digits follow buildCode's layout with a one-digit cId: digits 1 to 4 are the year,
    // and a length of 7 means a two-digit month.
    val month = if (seq.length == 7) {
        Integer.parseInt(seq.substring(seq.length - 2))
    } else {
        Integer.parseInt(seq.substring(seq.length - 1))
    }
    val year = Integer.parseInt(seq.substring(1,5))
    // A missing OPSCalendar or mask becomes 0.
    return SDKCalendarData(serial, month, year, objDto.opsCalendar?.mask ?: 0)
}

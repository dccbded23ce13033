/*
 * Converts between Unix seconds and text in the default locale. Each formatter swallows its
 * exceptions after printing them. Failures come back as "", null or 0 rather than as thrown
 * errors.
 */
package vn.belvelin.camera.utils.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtil {

	// unit is second
	fun currentUnixSeconds(): Long {
		val calendar = Calendar.getInstance(Locale.getDefault())
		// Integer division truncates the milliseconds, so 1999 ms becomes 1 s.
		return calendar.time?.time?.div(1000L) ?: 0L
	}

	fun formatTimestamp(format: String, timestamp: Long?): String {
		var result = ""
		try {
			// A null or zero timestamp, or an empty format, returns "".
			if (timestamp != null && timestamp != 0L && format.isNotEmpty()) {
				val calendar = Calendar.getInstance(Locale.getDefault())
				// The input is in seconds and is scaled to milliseconds for the Calendar.
				calendar.timeInMillis = timestamp * 1000
				val date = calendar.time
				val df = SimpleDateFormat(format, Locale.getDefault())
				result = df.format(date)
			}
		} catch (ex: Exception) {
			ex.printStackTrace()
		}
		return result
	}

	fun formatCalendar(calendar: Calendar?): String? {
		var result: String? = null
		try {
			val format = "dd/MM/yyyy"
			if (calendar != null && format.isNotEmpty()) {
				val df = SimpleDateFormat(format, Locale.getDefault())
				result = df.format(calendar.time)
			}
		} catch (ex: Exception) {
			ex.printStackTrace()
		}
		return result
	}

	// returns 0 when the text cannot be parsed
	fun parseDateTime(dateInString: String): Long? {
		try {
			// Only empty input returns null here, because the pattern literal is never empty.
			if (dateInString.isEmpty() || "HH:mm dd/MM/yyyy".isEmpty()) {
				return null
			}
			val date = try {
				val formatter = SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.getDefault())
				formatter.parse(dateInString)
			} catch (ex: Exception) {
				ex.printStackTrace()
				null
			}
			// A parse failure gives 0, not null, as the result.
			return date?.time?.div(1000L) ?: 0L
		} catch (ex: Exception) {
			ex.printStackTrace()
		}
		return null
	}

	fun secondsToMillis(value: Long): Long {
		// Positive seconds become milliseconds plus 500, so 3 becomes 3500. Zero and negative
		// values are returned unchanged.
		return if (value > 0L) value * 1000 + 500 else value
	}

	/**
	 * Both of these delegate to formatTimestamp with the same rules.
	 */
	fun formatTime(format: String, timestamp: Long?): String = formatTimestamp(format, timestamp)

	fun toFormatTimestamp(format: String, timestamp: Long?): String = formatTimestamp(format, timestamp)
}

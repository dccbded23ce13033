/*
 * Converts between date strings, epoch seconds, Calendar and Date objects, using the default
 * locale and time zone everywhere except parseEpochSecondsAsInt. A new SimpleDateFormat is built
 * on every call, so no formatter state is shared between threads. Parse failures are printed and
 * mapped to 0 or an empty string rather than thrown. The methods from getTimestampCurrent onward
 * only forward to the earlier ones under other names.
 */
package vn.belvelin.camera.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public final class DateUtils {

    /**
     * Parses the string with curFormat, then re-renders it as day/month/year with slashes;
     * unparseable input yields "".
     */
    public static String convertDate(String date, String curFormat) {
        if (date == null || StringUtils.isEmpty(date)) return "";
        // Only ParseException is caught, so a null or malformed curFormat pattern makes the
        // SimpleDateFormat constructor throw to the caller.
        SimpleDateFormat curSimple = new SimpleDateFormat(curFormat, Locale.getDefault());
        SimpleDateFormat dateSimple = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        try {
            Date dateC = curSimple.parse(date);
            if (dateC != null) {
                return dateSimple.format(dateC);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns whole seconds since 1970, truncating the millisecond part; empty or unparseable
     * input returns 0, which cannot be told apart from the epoch itself.
     */
    public static long parseToEpochSeconds(String date, String curFormat) {
        if (date == null || StringUtils.isEmpty(date)) return 0;
        SimpleDateFormat curSimple = new SimpleDateFormat(curFormat, Locale.getDefault());
        try {
            Date dateC = curSimple.parse(date);
            if (dateC != null) {
                return dateC.getTime() / 1000;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Treats epoch as seconds and multiplies by 1000, so 90 becomes 90000 ms; values above about
     * 9.2e15 overflow the long.
     */
    public static Calendar getCalendar(long epoch) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeInMillis(epoch * 1000);
        return calendar;
    }

    /**
     * @param format    dd/MM/yyyy hh:mm... "dd-MM-yyyy dddd h:mm a"
     * @param tsSeconds sau 1970
     */
    public static String formatEpochSeconds(final String format, final Long tsSeconds) {
        try {
            // A zero timestamp is treated like null, so the epoch instant itself always formats as
            // "".
            if (tsSeconds == null || tsSeconds == 0 || StringUtils.isEmpty(format)) return "";
            final Calendar calendar = Calendar.getInstance(Locale.getDefault());
            calendar.setTimeInMillis(tsSeconds * 1000);
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
            return simpleDateFormat.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return e.toString();
        }
    }

    /**
     * @param epochSeconds sau 1970
     */
    public static Date getStartOfMonth(long epochSeconds) {
        // Reads year and month in the default time zone, then builds day 1 at 00:00:00 with
        // milliseconds zero via GregorianCalendar.
        Date date = getDateFromSeconds(epochSeconds);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        date = (new GregorianCalendar(year, month, 1, 0, 0, 0)).getTime();
        return date;
    }

    /**
     * @param epochSeconds sau 1970
     */
    public static Date getEndOfMonth(long epochSeconds) {
        Date date = getDateFromSeconds(epochSeconds);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        // getActualMaximum gives the month's real length (28 to 31), so leap-year February ends on
        // day 29; milliseconds are zero, so the result is the start of the final second.
        int day = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        date = (new GregorianCalendar(year, month, day, 23, 59, 59)).getTime();
        return date;
    }

    /**
     * @param format    dd/MM/yyyy hh:mm... "dd-MM-yyyy dddd h:mm a"
     * @param epochSecs sau 1970
     */
    public static String formatEpochSecondsLocal(final String format, final Long epochSecs) {
        // Uses Android's own DateFormat pattern syntax rather than SimpleDateFormat's, and unlike
        // formatEpochSeconds does not skip a zero timestamp.
        if (epochSecs == null) return "";
        return android.text.format.DateFormat.format(format, getCalendar(epochSecs)).toString();
    }

    /**
     * @param dateString yyyy-MM-dd HH:mm:ss
     * @param newFormat  dd/MM/yyyy HH:mm
     */
    public static String convertDateTime(final String dateString, final String newFormat) {
        // The input must match year-month-day hour:minute:second exactly; otherwise the result is
        // "".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date date = simpleDateFormat.parse(dateString);
            SimpleDateFormat newSimpleDateFormat = new SimpleDateFormat(newFormat, Locale.getDefault());
            if (date != null) {
                return newSimpleDateFormat.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static Long currentEpochSeconds() {
        Calendar cal = Calendar.getInstance();
        // Returns the current time in whole seconds, truncated.
        if (cal != null && cal.getTime() != null) {
            return cal.getTime().getTime() / 1000;
        }
        return null;
    }

    /**
     * @param date yyyy-MM-dd HH:mm:ss
     */
    public static int parseEpochSecondsAsInt(String date) {
        try {
            // Only the text after the first "=" is parsed, so "t=value" is parsed as "value".
            if (date.contains("=")) {
                int index = date.indexOf("=");
                date = date.substring(index + 1);
            }
            // Parses with a fixed English locale regardless of device settings.
            Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date);
            long ts = d.getTime();
            // Casting to int wraps for instants beyond Integer.MAX_VALUE (2147483647) seconds; any
            // exception, including a null argument, returns 0.
            return (int) (ts / 1000);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static Date getDateFromSeconds(long timeInSeconds) {
        return getCalendar(timeInSeconds).getTime();
    }

    /**
     * Unboxes the Long returned by currentEpochSeconds into a primitive.
     */
    public static long getTimestampCurrent() {
        return currentEpochSeconds();
    }

    public static Calendar toCalendar(long epoch) {
        return getCalendar(epoch);
    }

    public static long toTimestamp(String date, String curFormat) {
        return parseToEpochSeconds(date, curFormat);
    }

    public static long parseTimestamp(String date, String curFormat) {
        return parseToEpochSeconds(date, curFormat);
    }

    /**
     * These four string formatters all forward to formatEpochSeconds; formatDate takes its two
     * arguments in the opposite order.
     */
    public static String getStringDateTimeStamp(final String format, final Long tsSeconds) {
        return formatEpochSeconds(format, tsSeconds);
    }

    public static String getDateByTimeStamp(final String format, final Long tsSeconds) {
        return formatEpochSeconds(format, tsSeconds);
    }

    public static String toDateString(final String format, final Long tsSeconds) {
        return formatEpochSeconds(format, tsSeconds);
    }

    public static String formatDate(final Long tsSeconds, final String format) {
        return formatEpochSeconds(format, tsSeconds);
    }

    public static String convertFormatToFormat(String date, String curFormat) {
        return convertDate(date, curFormat);
    }

    public static Date getFirstDayOfMonth(long epochSeconds) {
        return getStartOfMonth(epochSeconds);
    }

    public static Date getLastDayOfMonth(long epochSeconds) {
        return getEndOfMonth(epochSeconds);
    }

    public static Date dateFromEpochSeconds(long timeInSeconds) {
        return getDateFromSeconds(timeInSeconds);
    }

}

/*
 * Formats epoch-millisecond timestamps into display strings and reads date-time strings back into
 * milliseconds or period checks. Each formatter builds a new SimpleDateFormat on every call, in
 * the default locale and time zone, and returns an empty string for null. The period and expiry
 * checks keep only the text before the first 'T', parse it as yyyy-MM-dd through TimeUtils and
 * compare it with the device clock. The two parse methods read seconds-precision text as UTC and
 * return 0 on any error.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import com.blankj.utilcode.util.TimeUtils

object DateUtils {
    // Callers that reach it as DateUtils.instance.
    val instance: DateUtils get() = this

    // 格式化为 MM/dd HH:mm
    fun formatMonthDayTime(time: Long?): String {
        if (time == null) return ""
        val formatter = SimpleDateFormat("MM/dd HH:mm", Locale.getDefault())
        return formatter.format(time)
    }

    // 格式化为 MM-dd
    fun formatMonthDay(time: Long?): String {
        if (time == null) return ""
        val formatter = SimpleDateFormat("MM-dd", Locale.getDefault())
        return formatter.format(time)
    }

    // 格式化为 yyyy/MM/dd
    fun formatDate(time: Long?): String {
        if (time == null) return ""
        val formatter = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        return formatter.format(time)
    }

    // 格式化为 yyyy/MM/dd HH:mm:ss
    fun formatDateTime(time: Long?): String {
        if (time == null) return ""
        val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        return formatter.format(time)
    }

    // 格式化为 yyyy-MM-dd
    fun formatIsoDate(time: Long?): String {
        if (time == null) return ""
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return formatter.format(time)
    }

    // 根据时间戳返回所在的区间值（1/2/3）
    fun getTimeBucket(time: Long): Int {
        // The ranges overlap at 1000 and when takes the first match, so 1000 gives 1 and 2000
        // gives 2, while negatives and values above 2000 give 3.
        return when (time) {
            in 0..1000 -> 1
            in 1000..2000 -> 2
            else -> 3
        }
    }

    fun isWithinPeriod(startTime: String?, endTime: String?): Boolean {
        if (startTime.isNullOrEmpty()) {
            return false
        }
        val startTimeMillis = startTime.split("T")
        if (startTimeMillis.size <= 1) {
            return false
        }
        val startMillis = TimeUtils.string2Millis(startTimeMillis[0], "yyyy-MM-dd")
        val currentMillis = System.currentTimeMillis()
        if (endTime.isNullOrEmpty()) {
            return currentMillis >= startMillis
        }
        val endTimeMillis = endTime.split("T")
        if (endTimeMillis.size <= 1) {
            return currentMillis >= startMillis
        }
        val endMillis = TimeUtils.string2Millis(endTimeMillis[0], "yyyy-MM-dd")
        // The end date parses to the start of its day, so adding 86,400,000 ms keeps that whole
        // day inside the period; a null, empty or T-less end leaves the period open-ended.
        return currentMillis >= startMillis && currentMillis <= endMillis + 24 * 60 * 60 * 1000
    }

    fun isExpired(expirationTime: String?): Boolean {
        if (expirationTime.isNullOrEmpty()) {
            return false
        }
        val expirationTimeMillis = expirationTime.split("T")
        if (expirationTimeMillis.size <= 1) {
            return false
        }
        val expirationMillis = TimeUtils.string2Millis(expirationTimeMillis[0], "yyyy-MM-dd")
        // The value counts as expired from the start of its date's day onward; null, empty or
        // T-less input never counts as expired.
        return System.currentTimeMillis() >= expirationMillis
    }

    fun parseTimestampMicros(dateTimeStr: String): Long {
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            val date = format.parse(dateTimeStr)
            // parse reads only the leading seconds-precision text, so the fraction is read
            // separately: ".5Z" becomes "500000" microseconds, which adds 500 ms to the result.
            val fraction = dateTimeStr.substringAfter('.', "").takeWhile { it.isDigit() }.take(6).padEnd(6, '0')
            val micros = fraction.toLongOrNull() ?: 0L
            date?.let { it.time + micros / 1000 } ?: 0
        } catch (e: Throwable) {
            0
        }
    }

    fun parseTimestamp(dateTimeStr: String): Long {
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            val date = format.parse(dateTimeStr)
            date?.time ?: 0
        } catch (e: Throwable) {
            0
        }
    }
}

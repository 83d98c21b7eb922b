package com.lansadex.lib_base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtils {
    private const val DAY = 86_400_000L

    fun toDateTime(time: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /** The day of time as yyyy-MM-dd. */
    fun toDate(time: Long): String = toDateTime(time, "yyyy-MM-dd")

    /** Parses date with pattern; the start of that day for a date without time. */
    fun toTimestamp(date: String, pattern: String = "yyyy-MM-dd"): Long =
        SimpleDateFormat(pattern, Locale.getDefault()).parse(date)!!.time

    @JvmName("stringToTimestamp")
    fun String.toTimestamp(pattern: String): Long = toTimestamp(this, pattern)

    /** Day of the month of time. */
    fun toDay(time: Long): Int = Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.DAY_OF_MONTH)

    /** Seconds as a clock, mm:ss. */
    fun toTime(seconds: Long): String = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)

    @JvmName("longToTime")
    fun Long.toTime(): String = toTime(this)

    /** Whole days from start to end. */
    fun calculateTimeDifference(start: Long, end: Long): Int = ((end - start) / DAY).toInt()
}

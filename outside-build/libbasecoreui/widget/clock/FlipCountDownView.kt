/*
 * Shows a countdown to a deadline on the flip-clock digits: each text update turns the time left
 * into two-digit hour, minute and second strings and hands them to the inherited hour, minute and
 * second views.
 */
package com.zaltabex.libbasecoreui.widget.clock

import android.content.Context
import android.util.AttributeSet
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class FlipCountDownView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FlipClockView(context, attributeSet, defAttrStyle) {
    /**
     * 设置截止时间
     */
    var deadlineTime: Long = 0
        set(value) {
            field = value
            // Redraws the view once the deadline changes.
            invalidate()
        }

    override fun onUpdateText() {
        val timeDifference = deadlineTime - System.currentTimeMillis()
        // A deadline already passed clamps to zero, so the digits read 00 00 00 and never go
        // negative.
        val millisUntilFinished = if (timeDifference < 0) 0L else timeDifference
        // The remaining time is a duration, so read its fields in UTC
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.time = Date(millisUntilFinished)
        // For example, 3,723,000 ms left gives 01, 02 and 03.
        val hour = String.format("%02d", calendar[Calendar.HOUR_OF_DAY])
        val minute = String.format("%02d", calendar[Calendar.MINUTE])
        val second = String.format("%02d", calendar[Calendar.SECOND])
        updateText(getHourView(), hour)
        updateText(getMinuteView(), minute)
        updateText(getSecondView(), second)
    }
}

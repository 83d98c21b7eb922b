/*
 * Small replacement for com.haibin.calendarview (not served): one week, Sunday to Saturday, of
 * day cells; a tap or a scroll selects a day and tells the select listener.
 */
package com.haibin.calendarview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class Calendar(val timeInMillis: Long) {
    private val c = java.util.Calendar.getInstance().apply { timeInMillis = this@Calendar.timeInMillis }
    val year get() = c.get(java.util.Calendar.YEAR)
    val month get() = c.get(java.util.Calendar.MONTH) + 1
    val day get() = c.get(java.util.Calendar.DAY_OF_MONTH)
    val isCurrentDay get() = java.util.Calendar.getInstance()
        .let { it.get(java.util.Calendar.YEAR) == year && it.get(java.util.Calendar.DAY_OF_YEAR) == c.get(java.util.Calendar.DAY_OF_YEAR) }
}

class CalendarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    interface OnCalendarSelectListener {
        fun onCalendarOutOfRange(calendar: Calendar)
        fun onCalendarSelect(calendar: Calendar, isClick: Boolean)
    }

    private var listener: OnCalendarSelectListener? = null
    private val selected = today()

    init {
        // Only one row of seven day cells is built, while the library's view shows whole month
        // pages.
        for (i in 0 until 7) addView(TextView(context).apply {
            gravity = Gravity.CENTER
            setPadding(0, 24, 0, 24)
            setOnClickListener { select(0, i, true) }
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        show()
    }

    private fun today() = java.util.Calendar.getInstance().apply {
        set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0)
        set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
    }

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener) {
        this.listener = listener
    }

    /**
     * smoothScroll is ignored and the selection moves by a week; the library's CalendarView pages
     * its month or week view back, animated when smoothScroll is true.
     */
    fun scrollToPre(smoothScroll: Boolean) = select(-7, null, false)

    fun scrollToNext(smoothScroll: Boolean) = select(7, null, false)

    fun scrollToCurrent() {
        selected.timeInMillis = today().timeInMillis
        show()
        listener?.onCalendarSelect(Calendar(selected.timeInMillis), false)
    }

    /** Moves the selection by days, or to weekday (0 = Sunday) of the shown week. */
    private fun select(days: Int, weekday: Int?, isClick: Boolean) {
        selected.add(java.util.Calendar.DAY_OF_MONTH, days)
        if (weekday != null) selected.add(java.util.Calendar.DAY_OF_MONTH, weekday + 1 - selected.get(java.util.Calendar.DAY_OF_WEEK))
        show()
        listener?.onCalendarSelect(Calendar(selected.timeInMillis), isClick)
    }

    private fun show() {
        val day = selected.clone() as java.util.Calendar
        day.add(java.util.Calendar.DAY_OF_MONTH, 1 - day.get(java.util.Calendar.DAY_OF_WEEK))
        for (i in 0 until 7) {
            val cell = getChildAt(i) as TextView
            cell.text = day.get(java.util.Calendar.DAY_OF_MONTH).toString()
            val isSelected = day.timeInMillis == selected.timeInMillis
            cell.setBackgroundColor(if (isSelected) Color.parseColor("#3D7EFF") else Color.TRANSPARENT)
            cell.setTextColor(if (isSelected) Color.WHITE else Color.parseColor("#333333"))
            day.add(java.util.Calendar.DAY_OF_MONTH, 1)
        }
    }
}

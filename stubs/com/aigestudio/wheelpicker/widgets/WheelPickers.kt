/*
 * Small replacement for the wheel date pickers (com.aigestudio.wheelpicker, not served), each a
 * NumberPicker over its range of years, months or days.
 */
package com.aigestudio.wheelpicker.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import java.util.Calendar

open class WheelPicker(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs) {
    fun interface OnItemSelectedListener {
        fun onItemSelected(picker: WheelPicker, data: Any, position: Int)
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) =
        setOnValueChangedListener { _, _, value -> listener.onItemSelected(this, value, value - minValue) }

    /**
     * animated is ignored and the value jumps at once; the library's picker can scroll to the
     * position when animated is true.
     */
    fun setSelectedItemPosition(position: Int, animated: Boolean) {
        value = minValue + position
    }

    /** Shows values from..to. */
    protected fun setRange(from: Int, to: Int) {
        maxValue = maxOf(to, maxValue)
        minValue = from
        maxValue = to
    }
}

class WheelYearPicker(context: Context, attrs: AttributeSet?) : WheelPicker(context, attrs) {
    fun setYearFrame(start: Int, end: Int) = setRange(start, end)

    fun getCurrentYear() = value
}

class WheelMonthPicker(context: Context, attrs: AttributeSet?) : WheelPicker(context, attrs) {
    init { setRange(1, 12) }

    fun setSelectedMonth(month: Int) {
        value = month
    }

    fun getCurrentMonth() = value
}

class WheelDayPicker(context: Context, attrs: AttributeSet?) : WheelPicker(context, attrs) {
    private var year = Calendar.getInstance().get(Calendar.YEAR)
    private var month = 1

    /** Shows the days of month (1 to 12) in year. */
    fun setYearAndMonth(year: Int, month: Int) {
        this.year = year
        this.month = month
        setRange(1, Calendar.getInstance().apply { set(year, month - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH))
    }

    fun setYear(year: Int) = setYearAndMonth(year, month)

    fun setMonth(month: Int) = setYearAndMonth(year, month)

    fun setSelectedDay(day: Int) {
        value = day
    }

    fun getCurrentDay() = value
}

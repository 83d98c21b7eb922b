/*
 * Lays out a horizontal row: the left label takes its text from the sLeftTextString attribute or
 * setLeftString, the right one only from setRightString.
 */
package com.lansadex.lib_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.lansadex.lib_base.R

/**
 * A row with a label on the left (sLeftTextString) and a value on the right.
 */
class SuperTextView2(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val left = TextView(context)
    private val right = TextView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        // Zero width with weight 1 lets the left label fill the free space, pushing the right one
        // to the end.
        addView(left, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(right)
        val a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView2)
        left.text = a.getString(R.styleable.SuperTextView2_sLeftTextString)
        a.recycle()
    }

    fun setLeftString(text: CharSequence) {
        left.text = text
    }

    fun setRightString(text: CharSequence) {
        right.text = text
    }
}

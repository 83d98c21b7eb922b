/*
 * Stacks a back label and a title in one frame; setTitle fills the title and setBackClick decides
 * what tapping the label does.
 */
package com.lansadex.lib_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A screen's title with a back button on its left.
 */
class TitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val back = TextView(context).apply {
        text = "返回"
        setPadding(32, 24, 32, 24)
    }
    private val title = TextView(context).apply { textSize = 18f }

    init {
        // The title is centred on the whole bar, not on the space beside the back label, since
        // both are layered in the same frame.
        addView(back, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setBackClick(block: () -> Unit) = back.setOnClickListener { block() }
}

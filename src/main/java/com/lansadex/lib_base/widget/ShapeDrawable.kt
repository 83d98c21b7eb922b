package com.lansadex.lib_base.widget

import android.graphics.drawable.GradientDrawable

/** A shape filled with color, corners rounded by radius (px). */
class ShapeDrawable(color: Int, radius: Float = 0f) : GradientDrawable() {
    init {
        setColor(color)
        cornerRadius = radius
    }
}

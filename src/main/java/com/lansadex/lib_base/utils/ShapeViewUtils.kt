package com.lansadex.lib_base.utils

import android.graphics.drawable.GradientDrawable
import android.view.View

object ShapeViewUtils {
    /** Fills view's shape with color, keeping its corner radius. */
    fun setBackground(view: View, color: Int) {
        val radius = (view.background?.current as? GradientDrawable)?.cornerRadius ?: 0f
        view.background = GradientDrawable().apply {
            cornerRadius = radius
            setColor(color)
        }
    }
}

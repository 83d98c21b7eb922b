/*
 * Small replacement for the shape views of com.allen.library.shape (not served): a rounded
 * fill (shpSolidColor, shpCornersRadius) that turns shpSelectedSolidColor while selected.
 */
package com.allen.library.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

private fun View.applyShape(attrs: AttributeSet?) {
    val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
    // Only the solid, corner and selected colors are read here, so other shape attributes that the
    // library's views draw, such as strokes, have no effect.
    if (a.hasValue(R.styleable.ShapeView_shpSolidColor)) {
        val radius = a.getDimension(R.styleable.ShapeView_shpCornersRadius, 0f)
        val solid = a.getColor(R.styleable.ShapeView_shpSolidColor, 0)
        fun fill(color: Int) = GradientDrawable().apply { setColor(color); cornerRadius = radius }
        background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), fill(a.getColor(R.styleable.ShapeView_shpSelectedSolidColor, solid)))
            addState(intArrayOf(), fill(solid))
        }
    }
    a.recycle()
}

class ShapeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init { applyShape(attrs) }
}

class ShapeLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init { applyShape(attrs) }
}

class ShapeConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    init { applyShape(attrs) }
}

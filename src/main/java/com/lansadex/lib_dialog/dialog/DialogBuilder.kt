/*
 * Collects margin, height and background with chainable setters, then CustomDialogBuilder pairs
 * those settings with a binding class and an optional bind block. create inflates the binding
 * through its static inflate method, sets up the window and only then runs the block with the
 * binding and the dialog.
 */
package com.lansadex.lib_dialog.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding

/**
 * Builds a dialog whose content is a view binding: its width less the horizontal margins, its
 * height the screen's when full screen, its window background the one given.
 */
class DialogBuilder(val context: Context) {
    private var marginHorizontal = 0
    private var fullScreenHeight = false
    private var background: Drawable? = null

    fun setMarginHorizontal(margin: Int) = apply { marginHorizontal = margin }

    fun setFullScreenHeight(full: Boolean) = apply { fullScreenHeight = full }

    fun setBackground(drawable: Drawable) = apply { background = drawable }

    /**
     * reified captures VB's class at the call site, so callers write only the type argument.
     */
    inline fun <reified VB : ViewBinding> createCustomDialogBuilder() = CustomDialogBuilder(this, VB::class.java)

    class CustomDialogBuilder<VB : ViewBinding>(private val builder: DialogBuilder, private val cls: Class<VB>) {
        private var bind: ((VB, Dialog) -> Unit)? = null

        fun onBind2(block: (VB, Dialog) -> Unit) = apply { bind = block }

        fun createDialog(): Dialog = builder.create(cls, bind)

        fun show(): Dialog = createDialog().apply { show() }
    }

    @PublishedApi
    internal fun <VB : ViewBinding> create(cls: Class<VB>, bind: ((VB, Dialog) -> Unit)?): Dialog {
        val dialog = Dialog(context)
        // Done before setContentView, since Android rejects window features requested after
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        @Suppress("UNCHECKED_CAST")
        val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, LayoutInflater.from(context)) as VB
        dialog.setContentView(binding.root)
        dialog.window?.run {
            setBackgroundDrawable(background)
            // With MATCH_PARENT width this padding acts as the margin: 48 px leaves the content 96
            // px narrower than the window.
            decorView.setPadding(marginHorizontal, 0, marginHorizontal, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                if (fullScreenHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        bind?.invoke(binding, dialog)
        return dialog
    }
}

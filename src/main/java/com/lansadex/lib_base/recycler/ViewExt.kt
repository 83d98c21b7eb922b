package com.lansadex.lib_base.recycler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** Runs block with the clicked view as its receiver. */
fun <T : View> T.click(block: T.() -> Unit) = setOnClickListener { block() }

fun Context.goActivity(cls: Class<*>) = startActivity(Intent(this, cls).apply {
    if (this@goActivity !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
})

fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** Sets the margins given, keeping the others. */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
    layoutParams = params
}

/** Adds to the fragment's arguments and returns the fragment. */
fun <F : Fragment> F.putData(block: Bundle.() -> Unit): F = apply { arguments = (arguments ?: Bundle()).apply(block) }

/**
 * Decodes a field of the question database: Base64 of AES/ECB/PKCS5 with the MD5 of key.
 * Empty in gives empty out.
 */
fun decrypt(data: String, key: String): String {
    if (data.isEmpty()) return ""
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.toByteArray()), "AES"))
    return String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
}

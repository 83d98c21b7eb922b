package com.lansadex.lib_base.utils

import android.content.Context
import com.lansadex.lib_base.app.BaseApplication

/**
 * Key-value storage of the app, kept in the application's preferences.
 */
object MMKVUtils {
    fun save(key: String, value: String) {
        BaseApplication.application!!.getSharedPreferences("mmkv", Context.MODE_PRIVATE)
            .edit().putString(key, value).apply()
    }
}

package com.lansadex.lib_base.utils

import com.lansadex.lib_base.listener.OnProgressListener
import java.io.File

object FileUtils {
    /** Copies src to dst, making dst's folder, and reports the outcome to listener. */
    fun copyFile(src: String, dst: String, listener: OnProgressListener) {
        runCatching {
            File(dst).parentFile?.mkdirs()
            File(src).copyTo(File(dst), true)
        }.onSuccess { listener.onSuccess() }.onFailure { listener.onFail(it) }
    }
}

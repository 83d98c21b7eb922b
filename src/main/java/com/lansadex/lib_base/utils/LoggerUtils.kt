package com.lansadex.lib_base.utils

import com.orhanobut.logger.Logger

object LoggerUtils {
    /** Logs the values joined by spaces at debug level. */
    fun d(vararg msg: Any?) = Logger.d(msg.joinToString(" "))
}

package com.lansadex.lib_base.listener

/** Outcome of a file operation. */
interface OnProgressListener {
    fun onSuccess() {}

    fun onFail(e: Throwable) {}
}

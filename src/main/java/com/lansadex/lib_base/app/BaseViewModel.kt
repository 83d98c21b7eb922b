package com.lansadex.lib_base.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * loading carries the message of the loading dialog, null when none shows; screens observe it.
 */
open class BaseViewModel : ViewModel() {
    val loading = MutableLiveData<String?>()

    fun showLoading(msg: String) = loading.postValue(msg)

    fun stopLoading() = loading.postValue(null)
}

/*
 * Stores itself in the companion's application before initNormalSdk, initThirdSdk and the night
 * mode setting run, so those steps can already read it.
 */
package com.lansadex.lib_base.app

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate

/**
 * Keeps the running application for the databases and runs the app's init steps in order.
 */
open class BaseApplication : Application() {
    companion object {
        /**
         * JvmName renames the getter to app(), since its default name would clash with
         * getApplication below.
         */
        @get:JvmName("app")
        var application: Application? = null
            private set

        fun getApplication(): Application? = application
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        initNormalSdk()
        initThirdSdk()
        AppCompatDelegate.setDefaultNightMode(getDayNightMode())
    }

    open fun initNormalSdk() {}

    open fun initThirdSdk() {}

    open fun getChannel(): String = ""

    open fun getHttpHost(): String = ""

    open fun appIsDebug(): Boolean = false

    open fun getDayNightMode(): Int = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
}

/*
 * Sets up the application process by extending the base class's normal-SDK hook. It fills the
 * static AppConfigInfo and PrivacyConstantsUtils fields, stores a privacy JSON entry, sets the
 * global DialogX title style, registers a logger adapter and starts Koin. Config values are
 * written first, so the later steps and any code reading those fields see them. The other
 * overrides return fixed values for the base class to query.
 */
package com.dalrolio.xrht

import android.view.Gravity
import androidx.appcompat.app.AppCompatDelegate
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_base.utils.PrivacyConstantsUtils
import com.google.gson.JsonObject
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.util.TextInfo
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.dsl.module

class MyApplication : BaseApplication() {
    /**
     * super runs first so the base setup comes before these steps; startKoin throws if Koin is
     * already started, so this hook must run only once per process.
     */
    override fun initNormalSdk() {
        super.initNormalSdk()
        initAppInfo()
        initPrivacy()
        initDialogX()
        initLogger()
        initKoin()
    }
    private fun initKoin() {
        // The module declares no definitions, so Koin starts with an empty graph and only the
        // Android context bound.
        startKoin {
            androidLogger()
            modules(module {

            })
            androidContext(this@MyApplication)
        }
    }

    private fun initDialogX() {
        DialogX.init(this)
        val info = TextInfo()
        // CENTER already combines horizontal and vertical centering, so the OR gives the same
        // value as CENTER alone.
        info.setGravity(Gravity.CENTER or Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
        DialogX.titleTextInfo = info //这表示全局样式，作用于 DialogX 框架中所有标题样式
    }
    private fun initLogger() {
        // Each log line is tagged with the app name read at runtime.
        val build = PrettyFormatStrategy.newBuilder()
            .tag(AppUtils.getAppName())
            .build()
        // Logging is switched off in this build
        Logger.addLogAdapter(object :AndroidLogAdapter(build){
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
    }
    override fun initThirdSdk() {
        super.initThirdSdk()

    }
    /**
     * Matches the CHANNEL value set in initAppInfo, so the two must change together.
     */
    override fun getChannel(): String {
        return "HW"
    }

    private fun initAppInfo() {
        AppConfigInfo.APPLICATION_ID = "com.dalrolio.xrht"
        AppConfigInfo.APP_COMPANY = "王志强"
        AppConfigInfo.APP_DEBUG = false
        AppConfigInfo.APP_NAME = "明吉考试助手"
        AppConfigInfo.CHANNEL = "HW"
        AppConfigInfo.VERSION_CODE = 2
        AppConfigInfo.ALI_LOGIN_KEY = ""
        AppConfigInfo.WECHAT_APP_ID = ""
        AppConfigInfo.WECHAT_APP_SECRET = ""
        AppConfigInfo.BASE_DEBUG_URL = "https:///api/v1_test/"
        AppConfigInfo.BASE_RELEASE_URL = "https:///api/v1/"
        AppConfigInfo.HTTP_HOST = ""
        AppConfigInfo.showBuyAgreement = false
        AppConfigInfo.showSubscribeAgreement = false
        AppConfigInfo.SUBSCRIBE_AGREEMENT_URL = ""
        AppConfigInfo.PRIVACY_URL = "https://config.example/an-app/app-config/com-dalrolio-xrht/HWprivacyPolicy.html"
        AppConfigInfo.USER_PROTOCOL_URL = "https://config.example/an-app/app-config/com-dalrolio-xrht/HWuserPolicy.html"

    }


    private fun initPrivacy() {
        PrivacyConstantsUtils.appName = "明吉考试助手"
        PrivacyConstantsUtils.companyName = "王志强"
        PrivacyConstantsUtils.vipContent = ""
        PrivacyConstantsUtils.vipDesc = ""
        // The empty object serializes to {}, so the key holds a value rather than being absent.
        val json = JsonObject()
        MMKVUtils.save("WEB_PRIVACY_DATA",
            GsonUtils.toJson(json))
    }

    override fun getHttpHost(): String {
        return ""
    }

    override fun appIsDebug(): Boolean = false

    override fun getDayNightMode(): Int {
        // Selects the light theme whatever the system setting is.
        return AppCompatDelegate.MODE_NIGHT_NO
    }
}

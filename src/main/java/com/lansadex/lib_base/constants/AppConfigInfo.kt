package com.lansadex.lib_base.constants

/**
 * The app's identity and addresses, set once by the application at start.
 */
object AppConfigInfo {
    var APPLICATION_ID = ""
    var APP_COMPANY = ""
    var APP_DEBUG = false
    var APP_NAME = ""
    var CHANNEL = ""
    var VERSION_CODE = 0
    var ALI_LOGIN_KEY = ""
    var WECHAT_APP_ID = ""
    var WECHAT_APP_SECRET = ""
    var BASE_DEBUG_URL = ""
    var BASE_RELEASE_URL = ""
    var HTTP_HOST = ""
    var showBuyAgreement = false
    var showSubscribeAgreement = false
    var SUBSCRIBE_AGREEMENT_URL = ""
    var PRIVACY_URL = ""
    var USER_PROTOCOL_URL = ""
}

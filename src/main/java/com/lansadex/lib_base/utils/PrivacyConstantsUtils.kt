package com.lansadex.lib_base.utils

/**
 * Names shown in the privacy texts, set by the application at start.
 */
object PrivacyConstantsUtils {
    var appName = ""
    var companyName = ""
    var vipContent = ""
    var vipDesc = ""
}

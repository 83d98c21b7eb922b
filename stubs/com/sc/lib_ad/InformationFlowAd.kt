/*
 * Stand-in for the ad SDK (com.sc.lib_ad), which can't be had here: it loads and shows no ad.
 */
package com.sc.lib_ad

/** Would load a feed ad into the container it is given; shows nothing. */
fun loadInformationFlowAd(vararg target: Any) {}

fun destroyInformationFlowAd(vararg target: Any) {}

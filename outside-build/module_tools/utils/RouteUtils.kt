/*
 * Maps each RouteTarget to one tool screen and opens it through the goActivity extension on the
 * given Context, so a caller only has to pick a target.
 */
package com.lansadex.module_tools.utils

import android.content.Context
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_tools.feature.ClockPreviewActivity
import com.lansadex.module_tools.feature.CompassActivity
import com.lansadex.module_tools.feature.MagnifierActivity
import com.lansadex.module_tools.feature.ProtractorActivity

object RouteUtils {
    /**
     * The Context passed in is the one that starts the screen, and no extras are sent to any of
     * the four activities.
     */
    fun route(context: Context, routeTarget: RouteTarget) {
        when (routeTarget) {
            RouteTarget.PROTRACTOR -> {
                context.goActivity(ProtractorActivity::class.java)
            }

            RouteTarget.COMPASS -> {
                context.goActivity(CompassActivity::class.java)
            }

            RouteTarget.CLOCK -> {
                context.goActivity(ClockPreviewActivity::class.java)
            }

            RouteTarget.MAGNIFIER -> {
                context.goActivity(MagnifierActivity::class.java)
            }
        }
    }
}

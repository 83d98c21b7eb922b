/*
 * Checks each permission and either runs the granted block at once or asks for the whole list
 * through the activity's result registry.
 */
package com.lansadex.lib_permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Runs the granted block once all the permissions are held, asking the user for those missing.
 */
class PermissionBuilder(private vararg val permissions: String) {
    private var granted: () -> Unit = {}

    fun onGranted(block: () -> Unit) = apply { granted = block }

    fun build(activity: ComponentActivity) {
        // An empty permission list passes this check, so the block runs without asking.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            granted()
            return
        }
        activity.activityResultRegistry.register("permission", ActivityResultContracts.RequestMultiplePermissions()) {
            // Any refusal leaves the block unrun.
            if (it.values.all { ok -> ok }) granted()
        }.launch(arrayOf(*permissions))
    }
}

/*
 * Opens the system data roaming settings screen from the activity context. When nothing resolves
 * that intent, the catch hands off to OpenSettings for the top-level settings screen.
 */
package com.elrefen.connectivitydiagnostics.actioncommand

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.elrefen.ioc.ForActivity
import javax.inject.Inject

open class OpenRoamingDataSettings @Inject constructor(
    @ForActivity private val context: Context,
    private val openSettings: OpenSettings
) {

    open fun openRoamingDataSettings() {
        try {
            context.startActivity(Intent(Settings.ACTION_DATA_ROAMING_SETTINGS))
        } catch (exception: ActivityNotFoundException) {
            // This is reached only through ActivityNotFoundException.
            openSettings.openSettings()
        }
    }
}

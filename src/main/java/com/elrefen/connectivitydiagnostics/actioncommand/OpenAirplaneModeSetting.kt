/*
 * Opens the system airplane mode settings screen from the activity context. If no activity handles
 * that intent, it falls back to OpenSettings, which shows the general settings screen.
 */
package com.elrefen.connectivitydiagnostics.actioncommand

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.elrefen.ioc.ForActivity
import javax.inject.Inject

open class OpenAirplaneModeSetting @Inject constructor(
    @ForActivity private val context: Context,
    private val openSettings: OpenSettings
) {

    open fun openAirplaneModeSettings() {
        try {
            context.startActivity(Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS))
        } catch (exception: ActivityNotFoundException) {
            // Only ActivityNotFoundException leads to this fallback; any other failure from
            // startActivity reaches the caller.
            openSettings.openSettings()
        }
    }
}

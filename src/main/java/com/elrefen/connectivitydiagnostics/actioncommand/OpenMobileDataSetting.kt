/*
 * Opens the system wireless settings screen from the activity context. If no activity resolves
 * that intent, it falls back to the general settings screen through OpenSettings.
 */
package com.elrefen.connectivitydiagnostics.actioncommand

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.elrefen.ioc.ForActivity
import javax.inject.Inject

open class OpenMobileDataSetting @Inject constructor(
    @ForActivity private val context: Context,
    private val openSettings: OpenSettings
) {

    open fun openMobileDataSettings() {
        try {
            // This uses the general wireless settings action; the code has no action specific to
            // mobile data.
            context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        } catch (exception: ActivityNotFoundException) {
            openSettings.openSettings()
        }
    }
}

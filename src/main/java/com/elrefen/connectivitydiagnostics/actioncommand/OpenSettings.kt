/*
 * Starts the top-level system settings screen. The airplane mode, mobile data and roaming openers
 * call it when their own screen cannot be resolved.
 */
package com.elrefen.connectivitydiagnostics.actioncommand

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.elrefen.ioc.ForActivity
import javax.inject.Inject

class OpenSettings @Inject constructor(@ForActivity private val context: Context) {

    fun openSettings() {
        context.startActivity(Intent(Settings.ACTION_SETTINGS))
    }
}

/*
 * Sends the injected @ForActivity activity back to MainActivity with an "extra_restart" flag and
 * then finishes that activity.
 */
package com.elrefen.core.adapter.commons

import android.app.Activity
import android.content.Intent
import com.elrefen.commons.ui.adapter.CloseAllActivitiesAndRestartActionCommand
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.ui.activity.MainActivity
import javax.inject.Inject

class CloseAllActivitiesAndRestartActionCommandAdapter @Inject constructor(
        @ForActivity private val activity: Activity) : CloseAllActivitiesAndRestartActionCommand {

    override fun closeAllAndRestart() {
        // CLEAR_TOP drops activities stacked above an existing MainActivity, and SINGLE_TOP hands
        // the intent to that instance instead of creating another.
        val intent = Intent(activity, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("extra_restart", true)
        activity.startActivity(intent)
        activity.finish()
    }
}

/*
 * Opens a store details page with an ACTION_VIEW intent, using either a fixed link or a link the
 * caller supplies. If no app can handle the intent, it logs the failure instead of throwing.
 */
package com.elrefen.core.navigation.actioncommand

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.elrefen.commons.log.Logger
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.ui.component.view.actions.ActionCommand

import javax.inject.Inject

open class OpenGooglePlayCommand @Inject constructor(
        @ForActivity private val context: Context) : ActionCommand {
    companion object {
        private const val PLAY_STORE = "market://details?id=com.example.selfcare"
        private const val LOG_TAG = "OpenGooglePlayCommand"
    }

    /**
     * A null deepLinkUrl falls back to the fixed store link; any other value is parsed as given.
     */
    fun openPlayStore(deepLinkUrl: String?) {
        openUrl(context, deepLinkUrl ?: PLAY_STORE)
    }

    override fun execute() {
        openUrl(context, PLAY_STORE)
    }

    /**
     * Returns true when an activity was started and false when none handles the URI; neither
     * public caller uses the result.
     */
    private fun openUrl(context: Context, link: String): Boolean {
        var result: Boolean
        val uri = Uri.parse(link)
        val intent = Intent(Intent.ACTION_VIEW,uri)
        // Adds the new-task flag so the view can start in its own task, separate from the calling
        // context's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
            result = true
        } catch (ex: ActivityNotFoundException) {
            result = false
            Logger.error(LOG_TAG, "Failed to open URL. $ex")
        }

        return result
    }

}

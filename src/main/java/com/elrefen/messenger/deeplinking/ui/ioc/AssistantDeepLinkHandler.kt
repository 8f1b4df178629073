/*
 * Routes assistant deep links by path segments. One segment opens the assistant. A second segment
 * selects the discoverability or notification screen, and any other value falls back to the main
 * activity. Matching needs both the resource regex and the assistant being enabled. Analytics are
 * tracked before the assistant screens start, and transitions are suppressed when the context is
 * an activity.
 */
package com.elrefen.messenger.deeplinking.ui.ioc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity
import com.elrefen.messenger.assistant.usecase.IsAssistantEnabled
import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler
import com.elrefen.messenger.ui.activity.MainActivity
import com.elrefen.statistics.analytics.AssistantAnalyticsTracker

import javax.inject.Inject

class AssistantDeepLinkHandler @Inject constructor(
    @ForActivity private val context: Context,
    private val analyticsTracker: AssistantAnalyticsTracker,
    private val assistantEnabled: IsAssistantEnabled
) : DeepLinkHandler {

    override fun handleDeepLink(uri: Uri?, errorUri: Uri?) {
        navigate(uri)
    }

    /**
     * Because && short-circuits, the enabled check runs only when the path regex matches.
     */
    override fun matchesPath(path: String) =
        path.matches(context.getString(R.string.deep_linking_assistant).toRegex())
            && assistantEnabled.isEnabled()

    override fun navigate(uri: Uri?) {
        // navigate requires a non-null URI; the !! throws on null.
        val pathSegments = uri!!.pathSegments
        // Example: a path of /assistant has one segment and opens the assistant home screen
        // directly.
        if (pathSegments.size == 1) { // assistant
            analyticsTracker.trackDeepLinkActivation()
            context.startActivity(AssistantMainActivity.createIntent(context))
            if (context is Activity) context.overridePendingTransition(0, 0)
            return
        }
        // The second segment is compared lowercased, so /assistant/Discoverability selects the
        // discoverability intent.
        context.startActivity(when (uri.pathSegments[1].lowercase()) {
            DISCOVERABILITY_PATH -> {
                analyticsTracker.trackDeepLinkActivation()
                AssistantMainActivity.createDiscoverabilityIntent(context)
            }
            NOTIFICATION_PATH -> {
                analyticsTracker.trackPushNotificationActivation()
                // This branch reads a third segment, so it expects a path like
                // /assistant/notification/x and passes x to the intent.
                AssistantMainActivity.createNotificationIntent(context, uri.pathSegments[2])
            }
            else -> Intent(context, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        })
        // overridePendingTransition(0, 0) disables the enter and exit animation for the activity
        // just started. The fallback branch starts no analytics event.
        if (context is Activity) context.overridePendingTransition(0, 0)
    }

    override fun getAuthenticationRequirement() = DeepLinkAuthenticationRequirement.AUTHENTICATED

    companion object {
        /**
         * Matched against the lowercased second path segment, so these constants must stay
         * lowercase.
         */
        private const val DISCOVERABILITY_PATH = "discoverability"
        private const val NOTIFICATION_PATH = "notification"
    }
}

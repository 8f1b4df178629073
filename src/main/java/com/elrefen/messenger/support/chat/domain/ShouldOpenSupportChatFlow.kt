/*
 * Runs the pre-check before the support chat start flow. It tracks the entry point, checks
 * connectivity, then asks CanStartSupportChatConversation for a status and maps the answer onto a
 * Boolean promise. The answer is handled in Done.UI and Fail.UI callbacks, which update the
 * listener, resolve the promise and show any error dialog. When the session config skips both
 * steps, an ON status starts the conversation directly instead of opening the flow.
 */
package com.elrefen.messenger.support.chat.domain

import androidx.annotation.StringRes
import com.elrefen.core.util.ResourceProvider
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Done
import com.elrefen.deferred.Fail
import com.elrefen.deferred.Promise
import com.elrefen.messenger.R
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions.OpenSupportChatActionCommandListener
import com.elrefen.messenger.core.services.ConnectionMonitor
import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig
import com.elrefen.support.chat.domain.CanStartSupportChatConversation
import com.elrefen.support.chat.domain.GetSupportChatWorkingHoursMessage
import com.elrefen.support.chat.domain.StartSupportChatConversation
import com.elrefen.support.chat.domain.SupportFeatureStatus
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

/**
 * Decides whether the support chat start flow (category and description steps) should open. The
 * listener is told when the status is being asked for and what it turned out to be; when the chat
 * cannot start, the reason is shown here and the promise resolves false.
 */
class ShouldOpenSupportChatFlow @Inject constructor(
    private val conversationAnalyticsTracker: SupportConversationAnalyticsTracker,
    private val connectionMonitor: ConnectionMonitor,
    private val feedbackProvider: FeedbackProvider,
    private val canStartChatConversation: CanStartSupportChatConversation,
    private val workingHoursMessage: GetSupportChatWorkingHoursMessage,
    private val startChatConversation: StartSupportChatConversation,
    private val sessionConfig: GetSupportChatSessionConfig,
    private val resourceProvider: ResourceProvider,
    private val deferredFactory: DeferredFactory
) {

    enum class Origin { DEFAULT, DEEP_LINK }

    /**
     * Resolves at once with false when offline; otherwise the promise settles later, in a canStart
     * callback. The returned promise is only ever resolved, never rejected: a failed status check
     * also resolves false.
     */
    fun execute(listener: OpenSupportChatActionCommandListener, origin: Origin): Promise<Boolean, Unit, Unit> {
        val deferred = deferredFactory.build<Boolean, Unit, Unit>()
        if (origin == Origin.DEEP_LINK) {
            conversationAnalyticsTracker.trackOpenConversationFromDeepLink()
        } else {
            conversationAnalyticsTracker.trackChatSupportOptionSelected()
        }
        // Offline, the listener hears nothing, neither the requesting call nor an update, and no
        // status is asked for.
        if (!connectionMonitor.isConnected) {
            showError(R.string.customer_care_unable_to_contact_agent_due_to_no_connectivity)
            return deferred.resolve(false)
        }
        listener.onRequestingSupportChatStatus()
        canStartChatConversation.canStart()
            .done(Done.UI { status ->
                listener.onSupportChatStatusUpdated(status)
                // Because && short-circuits, startWithoutSteps, and so the direct conversation
                // start, runs only for ON. For example, ON with both steps skipped starts the chat
                // and resolves false.
                deferred.resolve(status == SupportFeatureStatus.ON && !startWithoutSteps())
                // OUT_OF_HOURS joins the unavailable text and the working-hours message with a
                // space. Any other non-ON status gets the generic error.
                if (status == SupportFeatureStatus.OUT_OF_HOURS) {
                    showError(resourceProvider.getString(R.string.support_chat_options_not_available) + " " +
                            workingHoursMessage.getWorkingHoursMessage())
                } else if (status != SupportFeatureStatus.ON) {
                    showError(R.string.support_chat_not_available_error)
                }
            })
            .fail(Fail.UI<Any> {
                // A failed check is passed on as NOT_AVAILABLE, so in both branches the listener
                // gets an update after onRequestingSupportChatStatus.
                listener.onSupportChatStatusUpdated(SupportFeatureStatus.NOT_AVAILABLE)
                showError(R.string.support_chat_not_available_error)
                deferred.resolve(false)
            })
        return deferred
    }

    // With both the category and the description steps skipped there is nothing to ask: the chat
    // starts at once (empty description) and the flow is not opened.
    private fun startWithoutSteps(): Boolean {
        val config = sessionConfig.getConfig()
        if (!config.skipSupportChatCategorySelection || !config.skipSupportChatDescriptionMessage) {
            return false
        }
        // The start is not awaited: true is returned before it completes, and a failed start only
        // shows the generic error.
        startChatConversation.startConversation("")
            .fail(Fail.UI<Any> { showError(R.string.support_chat_not_available_error) })
        return true
    }

    private fun showError(@StringRes messageId: Int) = showError(resourceProvider.getString(messageId))

    private fun showError(message: String) {
        // Each error is a dialog with a single OK button that has no click action.
        feedbackProvider.alertDialogWithText(message)
            .setPositiveButton(R.string.dialog_generic_option_ok, null)
            .show()
    }
}

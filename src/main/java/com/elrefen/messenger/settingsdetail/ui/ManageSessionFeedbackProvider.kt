/*
 * Builds the session-management dialogs by looking up localized strings through ResourceProvider
 * and passing them to FeedbackFactory. Three of the four methods return the factory's Promise, so
 * the caller can react to the option the user picks. The unknown-error dialog returns nothing, so
 * nothing can follow up on it.
 */
package com.elrefen.messenger.settingsdetail.ui

import com.elrefen.core.util.ResourceProvider
import com.elrefen.deferred.Promise
import com.elrefen.messenger.R
import com.elrefen.messenger.global.FeedbackFactory
import com.elrefen.messenger.settingsdetail.ui.viewmodel.DeviceSessionViewModel

import javax.inject.Inject

open class ManageSessionFeedbackProvider @Inject constructor(
    private val feedbackFactory: FeedbackFactory,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Asks the user to confirm closing the other sessions, with a confirm option and a cancel
     * option.
     */
    open fun showCloseOtherDialog(): Promise<FeedbackFactory.Result, Void, Void> = feedbackFactory.showTextDialogWithOptions(
        resourceProvider.getString(R.string.manage_sessions_close_other_title),
        resourceProvider.getString(R.string.manage_sessions_close_other_message),
        resourceProvider.getString(R.string.manage_sessions_close_other_confirm),
        resourceProvider.getString(R.string.cancel)
    )

    /**
     * The second option is retry, so the caller can tell from the Promise result whether to try
     * the connection again.
     */
    open fun showConnectionErrorDialog(): Promise<FeedbackFactory.Result, Void, Void> = feedbackFactory.showTextDialogWithOptions(
        resourceProvider.getString(R.string.manage_sessions_error_connection_title),
        resourceProvider.getString(R.string.manage_sessions_error_connection_message),
        resourceProvider.getString(R.string.dialog_generic_option_ok),
        resourceProvider.getString(R.string.generic_retry)
    )

    /**
     * Uses a plain text dialog with no options and no Promise.
     */
    open fun showUnknownErrorDialog() {
        feedbackFactory.showTextDialog(
            resourceProvider.getString(R.string.manage_sessions_error_unknown_title),
            resourceProvider.getString(R.string.manage_sessions_error_unknown_message)
        )
    }

    /**
     * The session's location is formatted into the message so the user sees which session will be
     * closed.
     */
    open fun showCloseSessionDialog(selectedSession: DeviceSessionViewModel): Promise<FeedbackFactory.Result, Void, Void> = feedbackFactory.showTextDialogWithOptions(
        "",
        resourceProvider.getString(R.string.manage_sessions_close_session_message, selectedSession.location),
        resourceProvider.getString(R.string.manage_sessions_close_confirm),
        resourceProvider.getString(R.string.cancel)
    )
}

/*
 * Shows the two blocking error dialogs for channel group creation. Each puts the content brand
 * into its title string and offers a single OK button whose handler does nothing.
 */
package com.elrefen.messenger.commshub.view.action

import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

class ChannelGroupCreationFeedbackProvider @Inject constructor(
    private val feedbackProvider: FeedbackProvider,
    private val resourceProvider: ResourceProvider
) {
    /**
     * The formatted title string becomes the dialog text, and no separate title is set, unlike in
     * showGenericError.
     */
    fun showConnectivityError(contentBrand: String) {
        // If the string has no placeholder, format ignores the extra argument and the brand is
        // dropped.
        feedbackProvider.alertDialogWithText(
            resourceProvider.getString(R.string.channel_group_creation_connectivity_error_title).format(contentBrand)
        )
            .setCancelable(false)
            .setNegativeButton(R.string.dialog_generic_option_ok) { _, _ ->
                // Do nothing
            }
            .show()
    }

    /**
     * The brand goes into the title from the ..._title string; the ..._subtitle string is the
     * dialog text and takes no brand.
     */
    fun showGenericError(contentBrand: String) {
        feedbackProvider.alertDialogWithText(
            resourceProvider.getString(R.string.channel_group_creation_generic_error_subtitle)
        )
            .setTitleText(
                resourceProvider.getString(R.string.channel_group_creation_generic_error_title).format(contentBrand)
            )
            .setCancelable(false)
            .setNegativeButton(R.string.dialog_generic_option_ok) { _, _ ->
                // Do nothing
            }
            .show()
    }
}

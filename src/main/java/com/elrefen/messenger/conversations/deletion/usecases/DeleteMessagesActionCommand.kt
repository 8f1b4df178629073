/*
 * Asks for confirmation before deleting the selected messages. execute reads the selection once
 * and builds plural-aware dialog text from its size. Only the positive button passes that
 * selection to the interactor and then clears it. Cancelling only dismisses the dialog, so the
 * selection stays as it was.
 */
package com.elrefen.messenger.conversations.deletion.usecases

import com.elrefen.chat.conversation.ConversationRepresentation
import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import com.elrefen.messenger.conversations.deletion.SelectedMessagesProvider
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.ui.feedback.FeedbackProvider

class DeleteMessagesActionCommand(
    private val interactor: DeleteMessageInteractor,
    private val conversationRepresentation: ConversationRepresentation,
    private val selectedMessagesProvider: SelectedMessagesProvider,
    private val feedbackProvider: FeedbackProvider,
    private val resourceProvider: ResourceProvider
) : ActionCommand {

    override fun execute() {
        // Both the count and the messages handed to the interactor come from this single read.
        val selectedMessages = selectedMessagesProvider.getSelectedMessages()
        val selectedCount = selectedMessages.size

        // The count picks the plural form. The title also passes the count as a format argument,
        // so three messages select the plural form and show "3".
        val quantityMessage = resourceProvider.getQuantityString(R.plurals.chat_dialog_delete_messages, selectedCount)

        feedbackProvider.alertDialogWithText(quantityMessage)
            .setTitleText(resourceProvider.getQuantityString(R.plurals.chat_dialog_delete_messages_title, selectedCount, selectedCount))
            .setPositiveButton(R.string.chat_edit_mode_delete_message) { _, _ ->
                interactor.deleteMessages(conversationRepresentation, selectedMessages)
                // The selection is cleared only after deleteMessages returns, so an exception from
                // the interactor leaves it in place.
                selectedMessagesProvider.clearSelection()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(true)
            .show()
    }
}

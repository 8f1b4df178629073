/*
 * Injectable factory for delete actions. The interactor, feedback and resource services are
 * injected once and shared. The conversation and the source of selected messages are given on each
 * call, because they differ per screen.
 */
package com.elrefen.messenger.conversations.deletion.usecases

import com.elrefen.chat.conversation.ConversationRepresentation
import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.conversations.deletion.SelectedMessagesProvider
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

class DeleteMessagesActionCommandProvider @Inject constructor(
    private val interactor: DeleteMessageInteractor,
    private val feedbackProvider: FeedbackProvider,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Each call builds a new command bound to the given representation and selection provider, and
     * nothing is cached.
     */
    fun createActionCommand(conversationRepresentation: ConversationRepresentation, selectedMessagesProvider: SelectedMessagesProvider): ActionCommand = DeleteMessagesActionCommand(
        interactor,
        conversationRepresentation,
        selectedMessagesProvider,
        feedbackProvider,
        resourceProvider
    )
}

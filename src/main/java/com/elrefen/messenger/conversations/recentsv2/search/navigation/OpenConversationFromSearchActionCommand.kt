/*
 * Wraps a tapped search result as a command. Executing it asks SearchNavigator to open the chat
 * for that result's id and/or jid, then finishes the search activity.
 */
package com.elrefen.messenger.conversations.recentsv2.search.navigation

import com.elrefen.chat.conversation.ConversationId
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.xmpp.data.Jid

class OpenConversationFromSearchActionCommand(
    private val searchNavigator: SearchNavigator,
    private val conversationId: ConversationId?,
    private val jid: Jid?
) : ActionCommand {

    override fun execute() {
        searchNavigator.openConversation(conversationId, jid)
        searchNavigator.finishActivity()
    }
}

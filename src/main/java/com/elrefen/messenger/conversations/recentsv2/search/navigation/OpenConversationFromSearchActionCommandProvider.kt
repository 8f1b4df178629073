/*
 * Injected factory that holds the SearchNavigator. It returns a new command for each result,
 * carrying that result's nullable conversation id and jid.
 */
package com.elrefen.messenger.conversations.recentsv2.search.navigation

import com.elrefen.chat.conversation.ConversationId
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.xmpp.data.Jid

import javax.inject.Inject

class OpenConversationFromSearchActionCommandProvider @Inject constructor(
    private val searchNavigator: SearchNavigator
) {
    fun createCommand(id: ConversationId?, jid: Jid?): ActionCommand =
        OpenConversationFromSearchActionCommand(searchNavigator, id, jid)
}

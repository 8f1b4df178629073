/*
 * Starts the chat screen for a chosen search result and can close the current activity. Both
 * actions go through the injected activity context, so they affect the hosting activity.
 */
package com.elrefen.messenger.conversations.recentsv2.search.navigation

import android.app.Activity
import android.content.Intent

import com.elrefen.chat.conversation.ConversationId
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.conversations.conversationscreen.ui.action.ChatActivityBuilderProvider
import com.elrefen.xmpp.data.Jid

import javax.inject.Inject

class SearchNavigator @Inject constructor(
    @ForActivity private val activityContext: Activity,
    private val chatActivityBuilderProvider: ChatActivityBuilderProvider
) {

    fun finishActivity() {
        activityContext.finish()
    }

    fun openConversation(conversationId: ConversationId?, jid: Jid?) {
        // Picks the builder overload that uses every non-null value: both values when present,
        // otherwise whichever one is set. With neither set it throws, so callers must supply at
        // least one.
        val intent: Intent = when {
            conversationId != null && jid != null -> chatActivityBuilderProvider.createBuilder(
                activityContext,
                conversationId,
                jid
            ).build()
            conversationId != null -> chatActivityBuilderProvider.createBuilder(
                activityContext,
                conversationId
            ).build()
            jid != null -> chatActivityBuilderProvider.createBuilder(activityContext, jid).build()
            else -> throw Exception()
        }
        activityContext.startActivity(intent)
    }
}

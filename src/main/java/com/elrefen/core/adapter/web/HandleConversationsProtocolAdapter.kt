/*
 * Routes conversation links from web content into the app. The no-argument handle brings
 * MainActivity forward with a conversations start action. handle(conversationId) wraps the id,
 * builds an open-chat action for the activity and runs it, logging an analytics event first when
 * the id is a support chat.
 */
package com.elrefen.core.adapter.web

import android.app.Activity
import android.content.Intent
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionData
import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionProvider
import com.elrefen.messenger.ui.activity.MainActivity
import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker
import com.elrefen.web.adapter.HandleConversationProtocol
import javax.inject.Inject

class HandleConversationsProtocolAdapter
@Inject constructor(
    @ForActivity private val activity: Activity,
    private val openChatActionProvider: OpenChatActionProvider,
    private val supportConversationAnalyticsTracker: SupportConversationAnalyticsTracker
) : HandleConversationProtocol {

    override fun handle() {
        activity.startActivity(Intent(activity, MainActivity::class.java).apply {
            action = "com.elrefen.messenger.ACTION_START_FROM_CONVERSATIONS"
            // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity in the task and
            // removes the activities above it, instead of stacking a second instance.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
    }

    override fun handle(conversationId: String) {
        val openChatActionData = OpenChatActionData(ConversationId(conversationId))

        val action = openChatActionProvider.getAction(activity, openChatActionData)
        val id = openChatActionData.conversationId
        // The tracking call comes before action.execute(), so the event is recorded even if
        // executing the action throws.
        if (id.isSupportChat()) {
            supportConversationAnalyticsTracker.trackOpenConversationFromInternalUrl()
        }
        action.execute()
    }
}

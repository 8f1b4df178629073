/*
 * Produces open-chat commands for recents entries. Both preview methods resolve the target through
 * openChat and wrap the result in OpenConversationPreviewActionCommandWithTracking, differing only
 * in the isFromRow flag that decides which analytics event is recorded. openChat itself delegates
 * to the conversation screen's provider with the activity context.
 */
package com.elrefen.messenger.conversations.recentsv2.action

import android.content.Context

import com.elrefen.chat.conversation.ConversationId
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionData
import com.elrefen.messenger.conversations.recentsv2.model.ConversationPreviewPresentationModel
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker
import com.elrefen.xmpp.data.Jid

import javax.inject.Inject

class OpenChatActionProvider
/**
 * The delegate is written with its full package because it shares this class's simple name.
 */
@Inject constructor(
    private val openChatActionProvider: com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionProvider,
    private val conversationsAnalyticsTracker: ConversationsAnalyticsTracker,
    private val supportConversationAnalyticsTracker: SupportConversationAnalyticsTracker,
    @ForActivity private val context: Context
) {

    fun openConversationPreview(conversationPreviewPresentationModel: ConversationPreviewPresentationModel): ActionCommand =
        OpenConversationPreviewActionCommandWithTracking(
            isFromRow = false,
            conversationPreviewPresentationModel = conversationPreviewPresentationModel,
            actionCommand = openChat(conversationPreviewPresentationModel.conversationId, conversationPreviewPresentationModel.jid),
            conversationsAnalyticsTracker = conversationsAnalyticsTracker,
            supportConversationAnalyticsTracker = supportConversationAnalyticsTracker)

    // Same as openConversationPreview but marks the command as coming from a row tap, so a
    // non-support conversation is tracked as a row tap instead of an avatar tap.
    fun openConversationPreviewFromRow(conversationPreviewPresentationModel: ConversationPreviewPresentationModel): ActionCommand =
        OpenConversationPreviewActionCommandWithTracking(
            isFromRow = true,
            conversationPreviewPresentationModel = conversationPreviewPresentationModel,
            actionCommand = openChat(conversationPreviewPresentationModel.conversationId, conversationPreviewPresentationModel.jid),
            conversationsAnalyticsTracker = conversationsAnalyticsTracker,
            supportConversationAnalyticsTracker = supportConversationAnalyticsTracker)

    // A non-null jid takes precedence: the action data then carries only the jid, with a null
    // conversation id. conversationId is used only when jid is null, so a preview that has both
    // opens by jid.
    fun openChat(conversationId: ConversationId, jid: Jid?): ActionCommand {
        return if (jid != null) {
            openChatActionProvider.getAction(
                context,
                OpenChatActionData(null, jid))
        } else {
            openChatActionProvider.getAction(
                context,
                OpenChatActionData(conversationId))
        }
    }
}

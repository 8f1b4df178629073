/*
 * Injectable factory for ShowRemoveGroupDialogAction, supplying the shared feedback provider,
 * tracker and CloseGroup.
 */
package com.elrefen.messenger.conversations.recentsv2.action

import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.data.domain.GroupType
import com.elrefen.messenger.conversations.groupchat.profile.interactor.CloseGroup
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker
import com.elrefen.ui.feedback.FeedbackProvider

import javax.inject.Inject

open class ShowRemoveGroupDialogActionProvider @Inject constructor(
    private val feedbackProvider: FeedbackProvider,
    private val conversationsAnalyticsTracker: ConversationsAnalyticsTracker,
    private val closeGroup: CloseGroup) {

    /**
     * Returns a new action on each call, bound to the given conversation; groupType may be null
     * and is passed through to the action's tracking info.
     */
    fun createAction(conversationId: ConversationId, groupType: GroupType?): ShowRemoveGroupDialogAction {
        return ShowRemoveGroupDialogAction(
            feedbackProvider, closeGroup, conversationsAnalyticsTracker, conversationId, groupType)
    }
}

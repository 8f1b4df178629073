/*
 * Factory that holds the shared collaborators and creates one dialog command per Jid, so callers
 * supply only the group identifier. Each create call returns a new command. The class and create
 * are open, so they can be overridden.
 */
package com.elrefen.messenger.conversations.recentsv2.action

import com.elrefen.messenger.conversations.recentsv2.domain.DeleteGroupInOneStep
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker
import com.elrefen.ui.feedback.FeedbackProvider
import com.elrefen.xmpp.data.Jid
import javax.inject.Inject

open class ShowRemoveGroupInOneStepDialogWithActionProvider @Inject constructor(
  private val feedbackProvider: FeedbackProvider,
  private val conversationsAnalyticsTracker: ConversationsAnalyticsTracker,
  private val deleteGroupInOneStep: DeleteGroupInOneStep) {

  open fun create(jid: Jid): ShowRemoveGroupInOneStepDialogWithAction{
    return ShowRemoveGroupInOneStepDialogWithAction(feedbackProvider, conversationsAnalyticsTracker,
        jid, deleteGroupInOneStep)
  }
}

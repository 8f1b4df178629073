/*
 * Shows the diagnostic confirmation screen for a topic. The intent comes from
 * TopicDiagnosticConfirmationActivity.createIntent with the topic, and the given activity starts
 * it.
 */
package com.elrefen.messenger.support.area.ui.actioncommand

import android.app.Activity
import com.elrefen.messenger.support.area.ui.view.TopicDiagnosticConfirmationActivity
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.support.area.domain.SupportTopic

open class OpenTopicDiagnosticConfirmationActionCommand(private val activity: Activity, private val supportTopic: SupportTopic): ActionCommand {

    override fun execute() {
        val topicDiagnosticConfirmationIntent = TopicDiagnosticConfirmationActivity.createIntent(activity, supportTopic)
        activity.startActivity(topicDiagnosticConfirmationIntent)
    }
}

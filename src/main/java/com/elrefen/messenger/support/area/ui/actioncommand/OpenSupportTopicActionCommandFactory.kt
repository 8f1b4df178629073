/*
 * Chooses the command that opens a support topic. When HADA diagnostics are enabled and the topic
 * has a diagnostic workflow, the user is sent to a confirmation screen first; otherwise the topic
 * URL opens directly.
 */
package com.elrefen.messenger.support.area.ui.actioncommand

import android.app.Activity
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.support.area.domain.IsHadaDiagnosticEnabled
import com.elrefen.support.area.domain.SupportTopic
import com.elrefen.web.action.UrlNavigator
import javax.inject.Inject

open class OpenSupportTopicActionCommandFactory @Inject constructor(@param:ForActivity private val activity: Activity, private val urlNavigator: UrlNavigator, private val isHadaDiagnosticEnabled: IsHadaDiagnosticEnabled) {

    open fun createActionCommand(supportTopic: SupportTopic): ActionCommand {
        // Both conditions must hold, so a topic without a workflow opens directly even when
        // diagnostics are enabled.
        return if (isHadaDiagnosticEnabled() && supportTopic.diagnosticWorkflow != null) {
            OpenTopicDiagnosticConfirmationActionCommand(activity, supportTopic)
        } else {
            createWithoutDiagnosticCommand(supportTopic)
        }
    }

    /**
     * Skips the diagnostic check entirely; TopicDiagnosticConfirmationPresenter calls this
     * directly once the user has made a choice.
     */
    fun createWithoutDiagnosticCommand(supportTopic: SupportTopic): OpenSupportTopicWithoutDiagnosticActionCommand {
        return OpenSupportTopicWithoutDiagnosticActionCommand(activity, supportTopic, urlNavigator)
    }
}

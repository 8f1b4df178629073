/*
 * Opens the topic's URL through UrlNavigator with internal routing turned on, launched from the
 * given activity, with no diagnostic step before it.
 */
package com.elrefen.messenger.support.area.ui.actioncommand

import android.app.Activity
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.support.area.domain.SupportTopic
import com.elrefen.web.action.UrlNavigator

open class OpenSupportTopicWithoutDiagnosticActionCommand(private val activity: Activity, private val supportTopic: SupportTopic, private val urlNavigator: UrlNavigator) : ActionCommand {
    override fun execute() {
        urlNavigator.createNavigationBuilder(supportTopic.url).setInternalRouting(true).launch(activity)
    }
}

/*
 * Refreshes the account widgets as both a login task and a session-renewal task, because it
 * implements both interfaces.
 */
package com.elrefen.core.adapter.accountwidget.task

import com.elrefen.accountwidget.action.UpdateAccountWidgetAction
import com.elrefen.messenger.login.task.LoginTask
import com.elrefen.messenger.login.task.RenewSessionTask
import javax.inject.Inject

class UpdateAccountWidgetsTask @Inject constructor(
    private val updateAccountWidgetAction: UpdateAccountWidgetAction
) : LoginTask, RenewSessionTask {
    override fun execute() {
        // Passes null to updateWidget rather than a specific target. Because shouldExecute returns
        // true, this update has no condition attached.
        updateAccountWidgetAction.updateWidget(null)
    }

    override fun shouldExecute() = true
}

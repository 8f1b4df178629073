/*
 * Action that retries by renewing the session, tagging the renewal with the multiplan
 * unknown-state-retry origin.
 */
package com.elrefen.messenger.multiplan.action

import com.elrefen.messenger.login.interactor.RenewSession
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.statistics.analytics.SessionOrigin
import javax.inject.Inject

class RetryMultiplanActionCommand @Inject constructor(
        val renewSession: RenewSession) : ActionCommand {

    override fun execute() { renewSession.renew(SessionOrigin.MULTIPLAN_UNKNOWN_STATE_RETRY) }
}

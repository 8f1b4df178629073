/*
 * Action that disables the current account and, once that succeeds, starts the add-account flow.
 */
package com.elrefen.messenger.multiplan.action

import com.elrefen.commons.log.Logger
import com.elrefen.messenger.global.novum.StartRouter
import com.elrefen.messenger.multiaccount.usecase.DisableCurrentAccount
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import javax.inject.Inject

class LoginWithANewNumberActionCommand @Inject constructor(
        private val disableCurrentAccount: DisableCurrentAccount,
        private val startRouter: StartRouter) : ActionCommand {

    override fun execute() {
        // The add-account flow starts only after disabling resolves. A failure flagged inProgress
        // is not logged, other failures are, and no failure starts the flow.
        disableCurrentAccount.execute().done {
            startRouter.startAddAccount()
        }.fail { e ->
            if (!e.inProgress) {
                Logger.error("LoginWithANewNumberActionCommand", "Error logging out current account")
            }
        }
    }
}

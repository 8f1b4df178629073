/*
 * Switches the session to a chosen account. On success, the messenger session rewraps the
 * application context through a UI-contextual scheduler. If the switch fails with a
 * LogoutAttemptError, the application is killed and reopened on its main screen.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc

import android.content.Context
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.ioc.ForApplication
import com.elrefen.messenger.login.bl.LogoutAttemptError
import com.elrefen.messenger.multiaccount.domain.model.UserAccount
import com.elrefen.messenger.multiaccount.ui.action.KillApplicationAndOpenMainScreenAction
import com.elrefen.messenger.multiaccount.usecase.AutomaticallySwitchAccount
import com.elrefen.messenger.multiaccount.usecase.SwitchAccount
import com.elrefen.messenger.session.MessengerSession
import javax.inject.Inject

class AutomaticallySwitchAccountInteractor @Inject constructor(
        @ForApplication private val context: Context,
        private val switchAccount: SwitchAccount,
        private val killApplicationAndOpenMainScreenAction: KillApplicationAndOpenMainScreenAction,
        private val messengerSession: MessengerSession): AutomaticallySwitchAccount {

    override fun execute(userAccount : UserAccount) {
        // Only the account id is handed to the switch. execute returns without waiting and gives
        // callers no promise, so both outcomes are handled only in these callbacks.
        switchAccount.switchTo(userAccount.id)
                .done(PromiseScheduler.View.UIContextual(context)) { messengerSession.wrapContext(context) }
                .fail { _: LogoutAttemptError ->
                    killApplicationAndOpenMainScreenAction.execute()
                }
    }
}

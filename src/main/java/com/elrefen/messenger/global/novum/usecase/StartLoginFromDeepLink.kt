/*
 * Starts login flows through StartRouter. startLogin goes straight to adding an account.
 * executeFromEscalation first fetches the current user context, then disables the current account,
 * and only after both succeed starts the escalation login with that context and the given URL. A
 * failure at either asynchronous step shows the no-connection error instead.
 */
package com.elrefen.messenger.global.novum.usecase

import com.elrefen.deferred.Done
import com.elrefen.deferred.Fail
import com.elrefen.messenger.global.novum.StartRouter
import com.elrefen.messenger.login.bl.LogoutAttemptError
import com.elrefen.messenger.multiaccount.usecase.DisableCurrentAccount
import javax.inject.Inject

open class StartLoginFromDeepLink @Inject constructor(
    private val getCurrentUserContext: GetCurrentUserContext,
    private val startRouter: StartRouter,
    private val disableCurrentAccount: DisableCurrentAccount
) {

    fun executeFromEscalation(afterLoginUrl: String) {
        getCurrentUserContext.getCurrentUserContext()
            .done(Done.Immediately<String> { userContext: String? ->
                disableCurrentAccount.execute()
                    .done(Done.Immediately<Void> {
                        // A null context routes nothing, even though the account has already been
                        // disabled by this point.
                        if (userContext != null) {
                            startRouter.startEscalationLogin(afterLoginUrl, userContext)
                        }
                    })
                    .fail(Fail.Immediately<LogoutAttemptError> { startRouter.showNoConnectionError() })

            })
            .fail(Fail.Immediately<Exception> {
                startRouter.showNoConnectionError()
            })
    }

    fun startLogin() {
        startRouter.startAddAccount()
    }
}

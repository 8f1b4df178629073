/*
 * Keeps screens that need a login from being shown without a usable account. checkAuthentication
 * runs each time an activity starts or resumes. For an authenticated-only screen with no logged
 * account, it sends the user straight to authentication. If an account with invalid credentials
 * exists, it first removes that account. It then opens authentication, or on failure kills the
 * application and opens the main screen.
 */
package com.elrefen.messenger.core.lifecycle.callbacks

import android.app.Activity
import android.os.Bundle
import com.elrefen.commons.lifecycle.SimplifiedActivityLifecycleCallback
import com.elrefen.commons.ui.behaviour.AuthenticatedScreen
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen
import com.elrefen.messenger.login.bl.LogoutAttemptError
import com.elrefen.messenger.multiaccount.ui.action.KillApplicationAndOpenMainScreenAction
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccountWithInvalidCredentials
import com.elrefen.messenger.multiaccount.usecase.RemoveAccount
import com.elrefen.statistics.analytics.LogoutReason
import javax.inject.Inject

class AuthenticatedScreenActivityLifecycleCallback @Inject constructor(
    private val hasLoggedAccount: HasLoggedAccount,
    private val hasLoggedAccountWithInvalidCredentials: HasLoggedAccountWithInvalidCredentials,
    private val removeAccount: RemoveAccount,
    private val killApplicationAndOpenMainScreenAction: KillApplicationAndOpenMainScreenAction
) : SimplifiedActivityLifecycleCallback {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {
        checkAuthentication(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {
        // Checking on start as well as on resume means a fresh launch runs the check twice, once
        // from each callback.
        checkAuthentication(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    private fun checkAuthentication(activity: Activity) {
        // A screen that implements both AuthenticatedScreen and NonAuthenticatedScreen is skipped,
        // so the non-authenticated marker wins.
        if (activity is AuthenticatedScreen && activity !is NonAuthenticatedScreen) {
            if (!hasLoggedAccount.get()) {
                if (hasLoggedAccountWithInvalidCredentials.get()) {
                    // Removal is asynchronous. The activity is finished below without waiting, so
                    // the done and fail callbacks run later against an activity that has already
                    // been finished.
                    val promise = removeAccount.removeAccount(LogoutReason.ACCESSED_SCREEN_THAT_REQUIRES_AUTHENTICATION)
                    promise.done { openAuthenticationScreen(activity) }
                        .fail { error: LogoutAttemptError ->
                            if (!error.inProgress) {
                                killApplicationAndOpenMainScreenAction.execute()
                            }
                        }
                    activity.finish()
                } else {
                    openAuthenticationScreen(activity)
                }
            }
        }
    }

    private fun openAuthenticationScreen(activity: Activity) {
        (activity as AuthenticatedScreen).ensureAuthenticated()
    }

}

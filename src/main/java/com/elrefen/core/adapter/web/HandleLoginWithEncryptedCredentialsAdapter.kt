/*
 * Logs a user in from encrypted credentials handed over by web content.
 * handle(encryptedCredentials) decrypts them with PublicKeyEncryptSystem and starts a login with
 * the email and password. On either outcome it relaunches MainActivity as a fresh task, and a
 * failure also shows a generic error toast. A decryption failure only shows the toast and starts
 * no login. handle() just relaunches MainActivity.
 */
package com.elrefen.core.adapter.web

import android.content.Context
import android.content.Intent
import com.elrefen.deferred.Done
import com.elrefen.deferred.Fail
import com.elrefen.ioc.ForApplication
import com.elrefen.messenger.global.login.domain.Login
import com.elrefen.messenger.global.login.domain.UserAndPasswordCredentials
import com.elrefen.messenger.login.exception.CredentialDecryptException
import com.elrefen.messenger.login.interactor.PublicKeyEncryptSystem
import com.elrefen.messenger.ui.activity.MainActivity
import com.elrefen.messenger.ui.toast.MessengerErrorToastManager
import com.elrefen.ui.R
import com.elrefen.web.adapter.HandleLoginWithEncryptedCredentials
import javax.inject.Inject

class HandleLoginWithEncryptedCredentialsAdapter
@Inject constructor(
    @ForApplication private val context: Context,
    private val login: Login,
    private val publicKeyEncryptSystem: PublicKeyEncryptSystem,
    private val errorToastManager: MessengerErrorToastManager
) : HandleLoginWithEncryptedCredentials {

    // Only CredentialDecryptException is caught here; other exceptions from decryption or from
    // starting the login reach the caller.
    @Suppress("TooGenericExceptionCaught")
    override fun handle(encryptedCredentials: String) {
        try {
            val basicUserCredentials = publicKeyEncryptSystem.decryptCredentials(encryptedCredentials)
            val userAndPasswordCredentials = UserAndPasswordCredentials(
                basicUserCredentials.email,
                basicUserCredentials.password
            )

            // handle returns before the login finishes, and MainActivity is started from the done
            // or fail callback.
            login.login(userAndPasswordCredentials, null)
                .done(Done.UI {
                    openMainActivity()
                })
                .fail(Fail.UI {
                    // A failed login still relaunches MainActivity, so the user leaves the web
                    // flow either way; the toast follows the relaunch.
                    openMainActivity()
                    showGenericError()
                })
        } catch (e: CredentialDecryptException) {
            errorToastManager.show(R.string.error_generic, true, true)
        }
    }

    override fun handle() {
        openMainActivity()
    }

    private fun openMainActivity() {
        // The context is the application context, so FLAG_ACTIVITY_NEW_TASK is required to start
        // an activity from it; CLEAR_TASK drops the existing task so that MainActivity becomes its
        // only activity.
        context.startActivity(
            Intent(context, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    private fun showGenericError() {
        errorToastManager.show(R.string.error_generic, true, true)
    }
}

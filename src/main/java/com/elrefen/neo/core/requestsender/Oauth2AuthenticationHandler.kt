/*
 * Decides whether requests may proceed by checking stored credentials. A present access token
 * grants access at once, a refresh token triggers a refresh through Oauth2Client, and with
 * neither, access is denied with NO_CREDENTIALS. A successful refresh saves the new access token
 * back to storage. Known OAuth errors clear credentials and deny access; other failures return
 * Error.
 */
package com.elrefen.neo.core.requestsender

import ca.mimic.oauth2library.OAuthResponse

import com.elrefen.commons.log.Logger
import com.elrefen.neo.core.session.UserCredentialsStorage

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class Oauth2AuthenticationHandler @Inject constructor(
    private val client: Oauth2Client,
    private val credentials: UserCredentialsStorage
) {

    /**
     * Runs the token request on the caller's thread. An IOException is logged and reported as
     * Error, leaving stored credentials untouched.
     */
    fun authenticate(): AuthenticationResult {
        val userCredentials = credentials.get()
        return if (userCredentials.accessToken.isPresent) {
            AuthenticationResult.AccessGranted()
        } else if (userCredentials.refreshToken.isPresent) {
            try {
                handleResponse(client.requestAccessToken(userCredentials.refreshToken.get()))
            } catch (e: IOException) {
                Logger.error(LOG_TAG, "Error sending oauth request: ", e)
                AuthenticationResult.Error()
            }
        } else {
            AuthenticationResult.AccessDenied(AccessDeniedReason.NO_CREDENTIALS)
        }
    }

    private fun handleResponse(response: OAuthResponse): AuthenticationResult {
        Logger.info(LOG_TAG, "Oauth Response Received")
        return if (response.isSuccessful && response.getAccessToken() != null) {
            // Credentials are read again here instead of reusing the snapshot taken in
            // authenticate.
            val updatedCredentials = credentials.get()
                .setAccessToken(response.getAccessToken())
            if (!response.getRefreshToken().isNullOrEmpty()) {
                updatedCredentials.withPassword(response.getRefreshToken())
            }
            credentials.save(updatedCredentials)
            AuthenticationResult.AccessGranted()
        } else {
            val oAuthError = response.getOAuthError()
            if (oAuthError?.error != null) {
                val reason = when (oAuthError.error) {
                    "invalid_grant" -> AccessDeniedReason.INVALID_GRANT
                    "user_deactivated" -> AccessDeniedReason.USER_DEACTIVATED
                    else -> null
                }
                if (reason != null) {
                    // Only invalid_grant and user_deactivated reset credentials; any other or
                    // missing error code leaves them in place and falls through to Error.
                    credentials.reset()
                    return AuthenticationResult.AccessDenied(reason)
                }
            }
            return AuthenticationResult.Error()
        }
    }

    companion object {

        private const val LOG_TAG = "Oauth2AuthenticationHandler"
    }
}

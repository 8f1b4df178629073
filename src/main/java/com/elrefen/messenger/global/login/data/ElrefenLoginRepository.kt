package com.elrefen.messenger.global.login.data

import android.support.v4.media.session.MediaSessionCompat

import com.elrefen.deferred.Promise
import com.elrefen.messenger.global.login.data.api.ElrefenLoginApiClient

import javax.inject.Inject

/**
 * Repository class for performing login operations.
 */
class ElrefenLoginRepository @Inject constructor(
    private val apiClient: ElrefenLoginApiClient
) {

    /**
     * Performs a Elrefen login by password.
     *
     * @param credential The user credential.
     * @param hashedPassword The hashed password.
     */
    fun loginWithPassword(
        credential: String,
        hashedPassword: String
    ): Promise<ElrefenLoginData, ElrefenLoginDataError, Unit> {
        // Both the success and the failure callbacks pass through MediaSessionCompat.toLoginData and toLoginDataError, so callers
        // receive ElrefenLoginData or ElrefenLoginDataError, never ElrefenLoginResult or ApiError.
        return apiClient
            .loginByPassword(credential, hashedPassword)
            .then({ MediaSessionCompat.toLoginData(it) }, { MediaSessionCompat.toLoginDataError(it) })
    }

    /**
     * Performs a Elrefen login by social auth.
     *
     * @param email The user email.
     * @param socialAuthToken The social auth token.
     */
    fun loginWithSocialAuth(
        email: String,
        socialAuthToken: String
    ): Promise<ElrefenLoginData, ElrefenLoginDataError, Unit> {
        // Mapped the same way as the password login, so both login paths give callers the same
        // result and error types.
        return apiClient
            .loginBySocialAuth(email, socialAuthToken)
            .then({ MediaSessionCompat.toLoginData(it) }, { MediaSessionCompat.toLoginDataError(it) })
    }
}

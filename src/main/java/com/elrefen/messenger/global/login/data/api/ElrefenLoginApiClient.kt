package com.elrefen.messenger.global.login.data.api

import com.elrefen.deferred.Promise
import com.elrefen.neo.core.Neo
import com.elrefen.neo.core.requestsender.ApiError

import javax.inject.Inject

/**
 * Client class for performing Elrefen login operations through API.
 */
class ElrefenLoginApiClient @Inject constructor(
    private val neo: Neo
) {

    /**
     * Only sends the request through neo. The promise resolves with the raw ElrefenLoginResult or
     * rejects with ApiError, and nothing is mapped here.
     */
    fun loginByPassword(
        credential: String,
        hashedPassword: String
    ): Promise<ElrefenLoginResult, ApiError, Unit> {
        return neo.execute(ElrefenLoginByPasswordRequest(credential, hashedPassword))
    }

    fun loginBySocialAuth(
        email: String,
        socialAuthToken: String
    ): Promise<ElrefenLoginResult, ApiError, Unit> {
        return neo.execute(ElrefenLoginBySocialAuthRequest(email, socialAuthToken))
    }

    companion object
}

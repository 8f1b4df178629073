/*
 * Builds a fresh OAuth2 client on each call, using the shared OkHttp client, the client id
 * "legacy", no secret and the configured token endpoint. It then exchanges the refresh token for a
 * new access token.
 */
package com.elrefen.neo.core.requestsender

import ca.mimic.oauth2library.OAuth2Client
import ca.mimic.oauth2library.OAuthResponse

import com.elrefen.commons.log.Logger
import com.elrefen.neo.core.config.EndpointConfig

import javax.inject.Inject

import okhttp3.OkHttpClient

open class Oauth2Client @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val endpointConfig: EndpointConfig
) {

    fun requestAccessToken(refreshToken: String): OAuthResponse {
        Logger.info(LOG_TAG, "Oauth2 access token request with refresh token")
        val client = OAuth2Client.Builder("legacy", null /* clientSecret */, endpointConfig.tokenEndpoint)
            .okHttpClient(
                okHttpClient
            )
            .build()
        // The call is synchronous and returns the response whether or not the refresh succeeded.
        return client.refreshAccessToken(refreshToken)
    }

    companion object {

        private const val LOG_TAG = "Oauth2Client"
    }
}

/*
 * Carries the email and social auth token that ElrefenLoginApiClient hands to neo for a social
 * login; SerializedName fixes the Gson field names.
 */
package com.elrefen.messenger.global.login.data.api

import com.google.gson.annotations.SerializedName
import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.NonAuthenticated
import com.elrefen.neo.core.requestsender.ApiRequest

@NonAuthenticated
@ApiMethod(agent = "LoginElrefenAgent", method = "loginBySocialAuth", version = "1")
data class ElrefenLoginBySocialAuthRequest(
    @SerializedName("email") val email: String,
    @SerializedName("socialAuthToken") val socialAuthToken: String
) : ApiRequest<ElrefenLoginResult> {

    /**
     * Returns ElrefenLoginResult, the same response type the password request uses.
     */
    override fun getResponseClass(): Class<ElrefenLoginResult> = ElrefenLoginResult::class.java
}

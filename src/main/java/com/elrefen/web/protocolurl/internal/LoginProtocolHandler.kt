/*
 * Handles the "accountrecoverylogin" action by starting a login through the encrypted-credentials
 * adapter, passing a token when one is supplied.
 */
package com.elrefen.web.protocolurl.internal

import com.elrefen.web.adapter.HandleLoginWithEncryptedCredentials
import com.elrefen.web.protocolurl.ProtocolUrlHandler
import javax.inject.Inject

class LoginProtocolHandler @Inject constructor(private val loginWithCredentials: HandleLoginWithEncryptedCredentials) : ProtocolUrlHandler {
    override fun handle(actionName: String, params: MutableMap<String, String>): Boolean {
        val token = params["extra_$tokenKey"]

        // Only the "index" action uses the token from "extra_t"; any other action, or a missing
        // token, falls back to a login with no token.
        if (actionName == "index" && token != null) {
            loginWithCredentials.handle(token)
        } else {
            loginWithCredentials.handle()
        }
        return true
    }

    override fun getActionName(): String = "accountrecoverylogin"

    companion object {
        const val tokenKey = "t"
    }
}

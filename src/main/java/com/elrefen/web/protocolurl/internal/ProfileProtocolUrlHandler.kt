/*
 * Handles the "profile" protocol action by passing a user id from the parameters to the profile
 * adapter.
 */
package com.elrefen.web.protocolurl.internal

import com.elrefen.web.adapter.HandleProfileProtocol
import com.elrefen.web.protocolurl.ProtocolUrlHandler
import javax.inject.Inject

class ProfileProtocolUrlHandler
@Inject constructor(private val profileProtocol: HandleProfileProtocol) : ProtocolUrlHandler {

    override fun handle(actionName: String, params: MutableMap<String, String>): Boolean {
        var supported = false
        // Only "index" counts as supported; it returns true even without an "extra_user_id"
        // parameter, and in that case nothing is opened.
        if (actionName == INDEX) {
            supported = true
            params["extra_$userIdKey"]?.let {
                profileProtocol.handle(it)
            }
        }
        return supported
    }

    override fun getActionName(): String = "profile"

    companion object {
        const val INDEX = "index"
        const val userIdKey = "user_id"
    }
}

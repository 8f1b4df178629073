/*
 * Handles the "account" protocol action; only the "dashboard" action reaches the account adapter.
 */
package com.elrefen.web.protocolurl.internal

import com.elrefen.web.adapter.HandleAccountProtocol
import com.elrefen.web.protocolurl.ProtocolUrlHandler
import javax.inject.Inject

class AccountProtocolDashboardHandler @Inject constructor(private val handleAccountProtocol: HandleAccountProtocol) : ProtocolUrlHandler {
    override fun handle(actionName: String, params: MutableMap<String, String>): Boolean {
        if (actionName == "dashboard") {
            handleAccountProtocol.handle()
        }
        // The URL is reported as handled for every action name, including ones that triggered
        // nothing.
        return true
    }

    override fun getActionName(): String = "account"
}

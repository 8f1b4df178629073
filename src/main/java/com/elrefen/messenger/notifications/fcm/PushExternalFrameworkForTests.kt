package com.elrefen.messenger.notifications.fcm

import javax.inject.Inject

/**
 * Push framework of test builds: always available, with one fixed token and no Google services.
 */
class PushExternalFrameworkForTests @Inject constructor() : PushExternalFramework {
    override fun isGooglePlayAvailable() = true

    override fun deleteToken(authorizedEntity: String, scope: String) {}

    override fun getToken(authorizedEntity: String, scope: String) = TOKEN

    companion object {
        const val TOKEN = "test-push-token"
    }
}

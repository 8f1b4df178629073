/*
 * Adapts PushExternalFramework onto the app's platform helpers: Play Services availability comes
 * from GooglePlayUtils, and token fetch and delete go unchanged to IdHandler with the caller's
 * entity and scope.
 */
package com.elrefen.messenger.notifications.fcm

import com.elrefen.messenger.notifications.fcm.id.IdHandler
import com.elrefen.messenger.util.GooglePlayUtils
import javax.inject.Inject

class DefaultPushExternalFramework @Inject constructor(
    private val googlePlayUtils: GooglePlayUtils,
    private val idHandler: IdHandler
) : PushExternalFramework {

    override fun isGooglePlayAvailable() = googlePlayUtils.isPlayServicesAvailable

    override fun deleteToken(authorizedEntity: String, scope: String) = idHandler.deleteToken(authorizedEntity, scope)

    /**
     * Whatever IdHandler throws propagates, and PushBL.refreshToken catches it and returns an
     * empty token.
     */
    override fun getToken(authorizedEntity: String, scope: String): String {
        return idHandler.getToken(authorizedEntity, scope)
    }
}

package com.elrefen.messenger.notifications.fcm.id

import com.google.firebase.iid.FirebaseInstanceId

/** [IdHandler] over Firebase instance ids; both calls block, so they run off the main thread. */
class InstanceIdHandler : IdHandler {
    override fun getToken(authorizedEntity: String, scope: String): String =
        FirebaseInstanceId.getInstance().getToken(authorizedEntity, scope) ?: ""

    override fun deleteToken(authorizedEntity: String, scope: String) {
        FirebaseInstanceId.getInstance().deleteToken(authorizedEntity, scope)
    }
}

/*
 * Posts an MVNO notification and records tagged ones so CancelMvnoNotificationInteractor can later
 * cancel them by tag.
 */
package com.elrefen.messenger.mvno.usecase.ioc

import android.app.Notification
import android.app.NotificationManager
import com.elrefen.messenger.mvno.domain.repository.ioc.MvnoCommRepository
import com.elrefen.messenger.mvno.usecase.NotifyMvnoNotification
import javax.inject.Inject

class NotifyMvnoNotificationInteractor @Inject constructor(
    val mvnoCommRepository: MvnoCommRepository,
    private val notificationManager: NotificationManager,
): NotifyMvnoNotification {

    override fun postNotification(token: String, notification: Notification) {
        // For token "promo:42" the tag is "promo" and the id is the full token's hashCode, so
        // tokens sharing a prefix stay separate under one tag.
        if (token.contains(":")) {
            val id = token.hashCode()
            val tag = token.split(":").first()
            notificationManager.notify(tag, id, notification)
            mvnoCommRepository.storeNotification(tag, id.toString())
        } else {
            // Untagged posts are not stored, so cancelling by tag never reaches them.
            notificationManager.notify(token.hashCode(), notification)
        }
    }
}

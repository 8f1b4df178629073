/*
 * Cancels the notifications recorded for a tag, then drops that tag's record from the repository.
 */
package com.elrefen.messenger.mvno.usecase.ioc

import com.elrefen.messenger.mvno.domain.repository.ioc.MvnoCommRepository
import com.elrefen.messenger.mvno.usecase.CancelMvnoNotification
import com.elrefen.messenger.notifications.domain.NotificationFrameworkWrapper
import javax.inject.Inject

class CancelMvnoNotificationInteractor @Inject constructor(
    val mvnoCommRepository: MvnoCommRepository,
    private val notificationFrameworkWrapper: NotificationFrameworkWrapper
) : CancelMvnoNotification {

    override fun execute(tag: String) {
        // The ids are the strings NotifyMvnoNotificationInteractor stored from int ids, so toInt()
        // gives back the values passed to notify.
        val mvnoNotificationsByTag = mvnoCommRepository.getActiveNotifications(tag)
        mvnoNotificationsByTag.forEach { notificationFrameworkWrapper.cancelTag(tag, it.toInt()) }
        // When no ids were stored, nothing is removed and the repository is left untouched.
        if (mvnoNotificationsByTag.isNotEmpty()) {
            mvnoCommRepository.removeNotification(tag)
        }
    }

}

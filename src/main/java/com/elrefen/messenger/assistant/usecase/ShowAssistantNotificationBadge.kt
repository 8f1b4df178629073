/*
 * Clears the assistant notifications when a comm's token contains the text ASSISTANT. A null token
 * or any other token leaves the notifications untouched.
 */
package com.elrefen.messenger.assistant.usecase

import com.elrefen.messenger.assistant.notification.AssistantNotificationHandler
import com.elrefen.messenger.mvno.domain.model.MvnoComm
import javax.inject.Inject

open class ShowAssistantNotificationBadge @Inject constructor(
  private val notificationHandler: AssistantNotificationHandler
) {
  fun showIfAssistantComm(comm: MvnoComm) {
    if (comm.token?.contains("ASSISTANT") == true) {
      notificationHandler.clearNotifications()
    }
  }
}

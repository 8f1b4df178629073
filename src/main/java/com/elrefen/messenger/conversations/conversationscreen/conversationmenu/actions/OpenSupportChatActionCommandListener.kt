package com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions

import com.elrefen.support.chat.domain.SupportFeatureStatus

/**
 * Notified when the support chat should open, and separately with the support feature status.
 */
interface OpenSupportChatActionCommandListener {
  fun onOpenSupportChat() {}
  fun onSupportFeatureStatus(featureStatus: SupportFeatureStatus) {}
  // Before the support chat status is asked for, and with the status once it is known.
  fun onRequestingSupportChatStatus()
  fun onSupportChatStatusUpdated(supportFeatureStatus: SupportFeatureStatus)
}

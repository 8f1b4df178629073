package com.elrefen.chat.data.adapter

import com.elrefen.chat.bus.ChatEvent

/** Receives the app notifications (RT payloads) that arrive over the chat's XMPP connection. */
interface XmppNotificationReceivedHandler {
    fun handleNotificationReceived(xmppEvent: ChatEvent.AppNotificationReceived)
}

/*
 * Passes XMPP app-notification events from the chat module to the real-time notification manager.
 */
package com.elrefen.core.adapter.chat

import com.elrefen.chat.bus.ChatEvent
import com.elrefen.chat.data.adapter.XmppNotificationReceivedHandler
import com.elrefen.messenger.notifications.rtnotification.XmppRtNotificationManager
import javax.inject.Inject
import javax.inject.Provider

class XmppNotificationReceivedHandlerAdapter @Inject constructor(
    private val xmppRtNotificationManagerProvider: Provider<XmppRtNotificationManager>
) : XmppNotificationReceivedHandler {
    override fun handleNotificationReceived(xmppEvent: ChatEvent.AppNotificationReceived) {
        xmppRtNotificationManagerProvider.get().onAppNotificationReceived(xmppEvent)
    }
}

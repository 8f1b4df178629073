package com.elrefen.messenger.support.chat.ui.model;

import com.elrefen.messenger.notifications.data.CustomerCareChatMessageDTO;

/**
 * Receives the real-time customer care (support chat) messages.
 */
public interface SupportRTNotificationListener {
    void handleNotification(CustomerCareChatMessageDTO customerCareChatMessage);
}

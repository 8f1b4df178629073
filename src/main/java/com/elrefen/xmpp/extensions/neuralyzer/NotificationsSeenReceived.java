package com.elrefen.xmpp.extensions.neuralyzer;

/**
 * Event: the server reports that the notifications were seen in another session.
 */
public class NotificationsSeenReceived {
}

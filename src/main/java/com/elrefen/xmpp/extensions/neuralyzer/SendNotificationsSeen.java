package com.elrefen.xmpp.extensions.neuralyzer;

/**
 * Action: tell the server that the user has seen the notifications.
 */
public class SendNotificationsSeen {
}

/*
 * Turns a parsed ChatNotification into a presentable notification model by handing it straight to
 * the injected ChatNotificationFactory. No branching or state lives here, so the caller picks
 * which of the four methods to use from the notification's kind.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import com.elrefen.interactivenotifications.model.ExpandableMultilineNotification;
import com.elrefen.interactivenotifications.model.ExpandableSingleLineNotification;
import com.elrefen.interactivenotifications.model.Notification;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotification;

import javax.inject.Inject;

public class NotificationsFactory {

  public final ChatNotificationFactory chatNotificationFactory;

  @Inject public NotificationsFactory(ChatNotificationFactory chatNotificationFactory) {
    this.chatNotificationFactory = chatNotificationFactory;
  }

  /**
   * Delegates to buildNotification, while createGenericNotification delegates to the factory's
   * createNotification, so keep each pairing as written when renaming.
   */
  public Notification createNotification(ChatNotification chatNotification) {
    return chatNotificationFactory.buildNotification(chatNotification);
  }

  public ExpandableMultilineNotification createMultilineNotification(ChatNotification chatNotification) {
    return chatNotificationFactory.createExpandableMultiline(chatNotification);
  }

  public ExpandableSingleLineNotification createSingleLineNotification(ChatNotification chatNotification) {
    return chatNotificationFactory.createExpandableSingleLine(chatNotification);
  }

  public Notification createGenericNotification(ChatNotification chatNotification) {
    return chatNotificationFactory.createNotification(chatNotification);
  }
}

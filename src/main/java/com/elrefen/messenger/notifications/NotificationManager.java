package com.elrefen.messenger.notifications;

/**
 * The app's notifications, by category; a category's name is the tag its notifications are
 * posted under (NotificationFrameworkWrapper.notifyCategory).
 */
public interface NotificationManager {

  enum Category {
    CHAT,
    MALFORMED,
    OTHER
  }
}

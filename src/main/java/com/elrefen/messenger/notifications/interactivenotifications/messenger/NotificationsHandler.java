/*
 * Thin pass-through to NotificationPresentationController. Each show overload forwards to the
 * controller's show, and Java picks the overload at compile time from the argument's declared
 * type. Both cancel methods forward an int id to the same controller cancel.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import com.elrefen.interactivenotifications.NotificationPresentationController;
import com.elrefen.interactivenotifications.model.ExpandableMultilineNotification;
import com.elrefen.interactivenotifications.model.ExpandableSingleLineNotification;
import com.elrefen.interactivenotifications.model.Notification;
import javax.inject.Inject;

/**
 * Posts and cancels the app's notifications through the presentation controller. A chat
 * notification's id is its conversation's hash value.
 */
public class NotificationsHandler {

  public final NotificationPresentationController notificationPresentationController;

  @Inject public NotificationsHandler(NotificationPresentationController notificationPresentationController) {
    this.notificationPresentationController = notificationPresentationController;
  }

  public void show(Notification notification) {
    notificationPresentationController.show(notification);
  }

  /**
   * Which show runs depends on the declared type at the call site, not on the runtime class of the
   * notification.
   */
  public void show(ExpandableMultilineNotification notification) {
    notificationPresentationController.show(notification);
  }

  public void show(ExpandableSingleLineNotification notification) {
    notificationPresentationController.show(notification);
  }

  public void cancelNotification(int notificationId) {
    notificationPresentationController.cancel(notificationId);
  }

  /**
   * This is the same controller call as cancelNotification. It only removes a chat notification if
   * that notification was posted with its conversation's hash value as the id.
   */
  public void cancelChatNotification(int conversationHashValue) {
    notificationPresentationController.cancel(conversationHashValue);
  }
}

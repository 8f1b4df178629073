package com.elrefen.messenger.notifications;

import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsStates;

import javax.inject.Inject;

/**
 * Turns notifications back on once an account with valid credentials is set (LogoutBL turns them
 * off on logout).
 */
public class EnableNotifications {

  public final NotificationsStates notificationsStates;

  @Inject
  public EnableNotifications(NotificationsStates notificationsStates) {
    this.notificationsStates = notificationsStates;
  }

  public void execute() {
    notificationsStates.setEnabled(true);
  }
}

package com.elrefen.messenger.notifications.interactivenotifications.messenger.model;

/**
 * What every interactive notification carries: its id, its title and its small icon (a drawable;
 * ChatNotificationParser passes NotificationResourcesProvider.provide()).
 */
public class BaseNotification {

  public final Integer id;
  public final String title;
  public final int smallIcon;

  public BaseNotification(Integer id, String title, int smallIcon) {
    this.id = id;
    this.title = title;
    this.smallIcon = smallIcon;
  }

  public Integer getNotificationId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public int getSmallIcon() {
    return smallIcon;
  }
}

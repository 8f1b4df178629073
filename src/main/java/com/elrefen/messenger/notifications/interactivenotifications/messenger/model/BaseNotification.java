package com.elrefen.messenger.notifications.interactivenotifications.messenger.model;

/**
 * What every interactive notification carries: its id, its title and the request code of the
 * pending intent it opens.
 */
public class BaseNotification {

  public final Integer id;
  public final String title;
  public final int pendingIntentId;

  public BaseNotification(Integer id, String title, int pendingIntentId) {
    this.id = id;
    this.title = title;
    this.pendingIntentId = pendingIntentId;
  }

  public Integer getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public int getPendingIntentId() {
    return pendingIntentId;
  }
}

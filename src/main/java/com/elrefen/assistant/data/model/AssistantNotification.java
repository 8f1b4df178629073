/*
 * Notification element tagged Type.NOTIFICATION that carries an id, a message, a timestamp, a
 * category, a read flag and a detail text. Category.fromString turns raw strings into a category,
 * logging and falling back to OTHER when the value doesn't match.
 */
package com.elrefen.assistant.data.model;

import com.elrefen.commons.log.Logger;

public class AssistantNotification extends NotificationGenericElement
{
  public enum Category
  {
    BILLING,
    DATA_CONSUMPTION,
    VOICE_CONSUMPTION,
    SMS,
    BALANCE,
    BUNDLE,
    LANDLINE,
    MOBILE,
    ISSUE,
    OTHER;

    /**
     * valueOf is case-sensitive, so "billing" fails while "BILLING" matches. The catch takes any
     * exception, including the NullPointerException from a null argument, logs the raw value and
     * returns OTHER, so this method never throws.
     */
    public static Category fromString(String string) {
      try {
        return ((AssistantNotification.Category.valueOf(string)));
      } catch (Exception e) {
        Logger.error("AssistantNotification", "Wrong assistant notification category value: " + string);
        return AssistantNotification.Category.OTHER;
      }
    }
  }
  public final int notificationId;
  public final String message;
  public final long timestamp;
  public final Category category;
  /**
   * The only non-final field, and it is public, so callers can mark a notification as read in
   * place while isRead reports the current value.
   */
  public boolean read;
  public final String detail;

  public AssistantNotification(int notificationId, String message, long timestamp, Category category, boolean read, String detail) {
    // Passes the NOTIFICATION tag to the parent element, so this subclass is always created with
    // that type.
    super(Type.NOTIFICATION);
    this.notificationId = notificationId;
    this.message = message;
    this.timestamp = timestamp;
    this.category = category;
    this.read = read;
    this.detail = detail;
  }

  public Category getCategory() {
    return category;
  }

  public int getNotificationId() {
    return notificationId;
  }

  public String getDetail() {
    return this.detail;
  }

  public String getMessage() {
    return this.message;
  }

  public long getTimestamp() {
    return this.timestamp;
  }

  public boolean isRead() {
    return this.read;
  }
}

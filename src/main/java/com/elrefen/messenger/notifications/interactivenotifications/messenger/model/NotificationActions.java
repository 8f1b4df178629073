/*
 * Ordered, mutable collection of notification actions. addAction appends to the list, and
 * getActions returns the same list object, so any changes a caller makes through it appear here
 * too.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger.model;

import com.elrefen.interactivenotifications.model.NotificationAction;

import java.util.ArrayList;
import java.util.List;

public class NotificationActions {

  public List<NotificationAction> actions;

  public NotificationActions() {
    this.actions = new ArrayList<>();
  }

  /**
   * The capacity only presizes the list: it still starts empty and grows past this size as needed.
   */
  public NotificationActions(int initialCapacity) {
    this.actions = new ArrayList<>(initialCapacity);
  }

  public void addAction(NotificationAction action) {
    this.actions.add(action);
  }

  public List<NotificationAction> getActions() {
    return actions;
  }
}

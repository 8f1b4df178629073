package com.elrefen.messenger.settings.domain;

/**
 * One of the user's phone lines: its id and whether it is the selected (primary) line.
 */
public class PhoneLineSubscription {

  public final String id;
  public final boolean selected;

  public PhoneLineSubscription(String id, boolean selected) {
    this.id = id;
    this.selected = selected;
  }

  public String getId() {
    return id;
  }

  public boolean isSelected() {
    return selected;
  }
}

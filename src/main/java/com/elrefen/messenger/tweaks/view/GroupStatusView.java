package com.elrefen.messenger.tweaks.view;

import com.elrefen.storage.tweaks.domain.GroupStatus;

/** A tweak group's on/off state as the debug page shows it: the title and whether it is on. */
public class GroupStatusView {

  public final String title;
  public final GroupStatus groupStatus;

  public GroupStatusView(String title, GroupStatus groupStatus) {
    this.title = title;
    this.groupStatus = groupStatus;
  }

  /** Read again each time the entry is drawn. */
  public String getText() {
    return title + ": " + (groupStatus.isEnabled() ? "ON" : "OFF");
  }
}

/*
 * Mutable holder for a title, an optional subtitle and the ActionCommand run from the title bar.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationstitle;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class TitleBarData {

  public String title;
  public ActionCommand command;
  /**
   * Never null after construction; an absent subtitle is held as an empty Optional.
   */
  public Optional<String> subtitle;

  public TitleBarData(String title, ActionCommand command) {
    this.title = title;
    this.command = command;
    subtitle = Optional.empty();
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = Optional.ofNullable(subtitle);
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public ActionCommand getCommand() {
    return command;
  }

  public String getSubtitle() {
    // Turns the Optional back into a nullable String, so callers see null when there is no
    // subtitle.
    return subtitle.isPresent() ? subtitle.get() : null;
  }

  public String getTitle() {
    return title;
  }
}

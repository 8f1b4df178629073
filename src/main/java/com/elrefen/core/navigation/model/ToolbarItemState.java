/*
 * Holds the mutable display settings and optional click action for one toolbar menu item,
 * identified by an id fixed at construction.
 */
package com.elrefen.core.navigation.model;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class ToolbarItemState {
  public final int itemId;
  public boolean visible;
  public boolean enabled;
  public Optional<Integer> icon;
  public Optional<String> title;
  public Optional<ActionCommand> action;

  /**
   * New items start visible and enabled with no icon, title or action, so settings left untouched
   * keep a menu item shown and clickable.
   */
  public ToolbarItemState(int itemId) {
    this.itemId = itemId;
    this.visible = true;
    this.enabled = true;
    this.icon = Optional.empty();
    this.title = Optional.empty();
    this.action = Optional.empty();
  }

  public int getItemId() {
    return itemId;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public Optional<Integer> getIcon() {
    return icon;
  }

  public Optional<String> getTitle() {
    return title;
  }

  public Optional<ActionCommand> getAction() {
    return action;
  }

  public void setAction(ActionCommand action) {
    // Because of ofNullable, passing null clears a previously set action rather than storing null.
    this.action = Optional.ofNullable(action);
  }
}

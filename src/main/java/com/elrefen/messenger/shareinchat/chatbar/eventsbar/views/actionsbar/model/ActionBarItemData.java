/*
 * An immutable value built through the nested Builder, whose fields the constructor copies. Action
 * type, icon and view id are fixed when the builder is made; the command and the enabled flag are
 * optional setters.
 */
package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * One item of the actions bar: its action, icon, view id, the command a tap runs and whether it
 * is enabled.
 */
public class ActionBarItemData {

  public final ChatBarData.ActionType actionType;
  @DrawableRes public final int icon;
  @IdRes public final int id;
  public final ActionCommand command;
  public final boolean enabled;

  public ActionBarItemData(Builder builder) {
    this.actionType = builder.actionType;
    this.icon = builder.icon;
    this.id = builder.id;
    this.command = builder.command;
    this.enabled = builder.enabled;
  }

  public ChatBarData.ActionType getActionType() {
    return actionType;
  }

  public int getIcon() {
    return icon;
  }

  public int getId() {
    return id;
  }

  public ActionCommand getCommand() {
    return command;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public static class Builder {

    public final ChatBarData.ActionType actionType;
    public final int icon;
    public final int id;
    /**
     * Without command(), a tap runs ActionCommand.defaultCommand rather than hitting a null
     * reference.
     */
    public ActionCommand command = ActionCommand.defaultCommand;
    /**
     * Items are disabled unless enabled(true) is called before build().
     */
    public boolean enabled;

    public Builder(ChatBarData.ActionType actionType, @DrawableRes int icon, @IdRes int id) {
      this.actionType = actionType;
      this.icon = icon;
      this.id = id;
    }

    public Builder command(ActionCommand command) {
      this.command = command;
      return this;
    }

    public Builder enabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public ActionBarItemData build() {
      // Each call makes a new item from the builder's current fields, so later setter calls don't
      // change items already built.
      return new ActionBarItemData(this);
    }
  }
}

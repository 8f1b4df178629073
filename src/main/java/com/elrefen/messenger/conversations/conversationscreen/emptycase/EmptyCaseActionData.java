/*
 * Holds, in final fields, the layout resource id of an action button and the ActionCommand that
 * button runs. EmptyCaseDataFactory builds these as the optional action of an empty-chat
 * placeholder.
 */
package com.elrefen.messenger.conversations.conversationscreen.emptycase;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class EmptyCaseActionData {

  public final int layoutId;
  public final ActionCommand command;

  public EmptyCaseActionData(int layoutId, ActionCommand command) {
    this.layoutId = layoutId;
    this.command = command;
  }

  public ActionCommand getCommand() {
    return command;
  }

  public int getLayoutId() {
    return layoutId;
  }
}

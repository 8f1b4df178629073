/*
 * Action that tells an optional listener to finish the support chat; a null listener becomes an
 * empty Optional, so execute then does nothing.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class FinishSupportChatActionCommand implements ActionCommand {

  public final Optional<FinishSupportChatActionCommandListener> listener;

  public FinishSupportChatActionCommand(FinishSupportChatActionCommandListener listener) {
    this.listener = Optional.ofNullable(listener);
  }

  @Override public void execute() {
    listener.ifPresent(FinishSupportChatActionCommandListener::onFinishSupportChat);
  }
}

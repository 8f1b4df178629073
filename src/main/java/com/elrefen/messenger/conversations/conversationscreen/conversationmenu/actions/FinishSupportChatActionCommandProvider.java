package com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import javax.inject.Inject;

/** Builds the menu action that ends the support chat through the given listener. */
public class FinishSupportChatActionCommandProvider {

  @Inject
  public FinishSupportChatActionCommandProvider() {
  }

  public ActionCommand createCommand(FinishSupportChatActionCommandListener listener) {
    return new FinishSupportChatActionCommand(listener);
  }
}

package com.elrefen.messenger.conversations.conversationscreen.ui.action;

import android.content.Context;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

/**
 * Gives the action that opens the chat screen for the given data (see LaunchChatScreenAction).
 */
public class OpenChatActionProvider {

  public final ChatActivityBuilderProvider chatActivityBuilderProvider;

  @Inject
  public OpenChatActionProvider(ChatActivityBuilderProvider chatActivityBuilderProvider) {
    this.chatActivityBuilderProvider = chatActivityBuilderProvider;
  }

  public ActionCommand getAction(Context context, OpenChatActionData actionData) {
    return new LaunchChatScreenAction(context, actionData, chatActivityBuilderProvider);
  }
}

/*
 * An ActionCommand that opens the chat screen: it builds a ChatActivityIntentBuilder from
 * OpenChatActionData and starts the resulting intent on the stored Context. The constructor
 * rejects null arguments up front. execute() checks that the data names a conversation id, a user
 * jid or both, and picks the matching createBuilder overload.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.action;

import android.content.Context;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class LaunchChatScreenAction implements ActionCommand {

  public final Context context;
  public final OpenChatActionData actionData;
  public final ChatActivityBuilderProvider chatActivityBuilderProvider;

  public LaunchChatScreenAction(
          Context context,
          OpenChatActionData actionData,
          ChatActivityBuilderProvider chatActivityBuilderProvider) {
    // Failing fast here makes a missing dependency surface when the action is built, rather than
    // later inside execute().
    if (context == null) {
      throw new IllegalArgumentException(
          "Attempted to create LaunchChatScreenAction with null context");
    }
    if (actionData == null) {
      throw new IllegalArgumentException(
          "Attempted to create LaunchChatScreenAction with null actionData");
    }
    if (chatActivityBuilderProvider == null) {
      throw new IllegalArgumentException(
          "Attempted to create LaunchChatScreenAction with null chatActivityBuilderProvider");
    }
    this.context = context;
    this.actionData = actionData;
    this.chatActivityBuilderProvider = chatActivityBuilderProvider;
  }

  @Override
  public void execute() {
    // This is checked at execution time because OpenChatActionData fields are public and
    // non-final, so the data can change after construction.
    boolean hasConversationData = actionData.hasConversationId() || actionData.hasUserJid();
    if (!hasConversationData) {
      throw new IllegalArgumentException("Either a conversationId or User jid "
              + "must be provided with theaction data!");
    }
    final ChatActivityIntentBuilder builder;
    // When both are present the builder gets both. For example, a conversationId with a null
    // userJid takes the next branch, and a userJid alone takes the last one.
    if (actionData.hasConversationId() && actionData.hasUserJid()) {
      builder = chatActivityBuilderProvider.createBuilder(context,
              actionData.getConversationId(),
              actionData.getUserJid());
    } else if (actionData.hasConversationId()) {
      builder = chatActivityBuilderProvider.createBuilder(context, actionData.getConversationId());
    } else {
      builder = chatActivityBuilderProvider.createBuilder(context, actionData.getUserJid());
    }
    if (actionData.isFocusInput()) {
      builder.withNotificationId(actionData.getScrollPosition());
    }
    context.startActivity(builder.getIntent());
  }
}

/*
 * Builds the ChatBarData model for a chat bar and picks its ActionsBarMode. Regular conversations
 * always get CHAT. Support conversations get BOT, WAITING_AGENT, AGENT_PHOTO_MODE or
 * AGENT_TEXT_MODE, chosen from the session config and the conversation state. Every mode goes
 * through createBarDataForMode, which hands each model the same shared actionsBarDataFactory.
 * Every mode except WAITING_AGENT then fills its actions bar data from the UI state values stored
 * for the conversation.
 */
package com.elrefen.messenger.shareinchat.chatbar.model;

import static com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData.ActionsBarMode.AGENT_PHOTO_MODE;
import static com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData.ActionsBarMode.AGENT_TEXT_MODE;
import static com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData.ActionsBarMode.BOT;
import static com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData.ActionsBarMode.CHAT;
import static com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData.ActionsBarMode.WAITING_AGENT;

import androidx.annotation.NonNull;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.conversations.conversationscreen.storage.ChatUIStateValuesStorage;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.mode.SendButtonDefaultMode;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.mode.SendButtonSupportMode;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData.ActionsBarMode;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker.ConversationType;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker.ConversationTypeValue;
import com.elrefen.support.chat.config.domain.SupportChatSessionConfig;
import com.elrefen.support.chat.domain.SupportChatConversationState;

import javax.inject.Inject;

public class ChatBarDataFactory {

  public final ActionsBarDataFactory actionsBarDataFactory;
  /**
   * Holds per-conversation UI state values, which are read by conversation id whenever actions bar
   * data is built.
   */
  public final ChatUIStateValuesStorage chatUIStateValuesStorage;

  @Inject
  public ChatBarDataFactory(ActionsBarDataFactory actionsBarDataFactory,
      ChatUIStateValuesStorage chatUIStateValuesStorage) {
    this.actionsBarDataFactory = actionsBarDataFactory;
    this.chatUIStateValuesStorage = chatUIStateValuesStorage;
  }

  /**
   * The mode is fixed to CHAT. The actions bar data is then filled from the stored state values,
   * so the returned model is ready for the presenter.
   */
  public ChatBarData createChatBarData(
      ConversationId conversationId,
      ConversationType conversationType,
      ConversationTypeValue conversationTypeValue) {
    ChatBarData chatBarData = createBarDataForMode(CHAT, conversationType, conversationTypeValue);
    chatBarData.createActionsBarData(chatUIStateValuesStorage.getStateValues(conversationId));
    return chatBarData;
  }

  @NonNull
  public ChatBarData createSupportChatBarData(ConversationId conversationId,
      SupportChatSessionConfig supportChatSessionConfig, SupportChatConversationState conversationState,
      ConversationType conversationType, ConversationTypeValue conversationTypeValue) {
    // The user may write to the bot only when the config enables input and the conversation has
    // not started yet. For example, active input with a WaitingForAgent state gives false and
    // falls through to the waiting branch.
    boolean isUserAllowedToWriteToBot =
        supportChatSessionConfig.isInputActive()
            && conversationState instanceof SupportChatConversationState.NotStarted;
    ChatBarData chatBarData;
    if (isUserAllowedToWriteToBot) {
      chatBarData = createBarDataForMode(BOT, conversationType, conversationTypeValue);
      chatBarData.createActionsBarData(chatUIStateValuesStorage.getStateValues(conversationId));
    } else if (conversationState instanceof SupportChatConversationState.WaitingForAgent) {
      // This branch neither fills actions bar data nor sets a send button mode, so the waiting bar
      // gets neither from this method.
      chatBarData = createBarDataForMode(WAITING_AGENT, conversationType, conversationTypeValue);
    } else {
      // Reached by any other state, including NotStarted with input disabled. The photo-upload
      // flag alone decides between the photo and text agent modes.
      if (supportChatSessionConfig.isPhotoUploadEnabled()) {
        chatBarData = createBarDataForMode(AGENT_PHOTO_MODE, conversationType, conversationTypeValue);
      } else {
        chatBarData = createBarDataForMode(AGENT_TEXT_MODE, conversationType, conversationTypeValue);
      }
      // Only these agent modes get a send button mode from this method: the default one when
      // push-to-talk is on, and the support one otherwise.
      chatBarData.createActionsBarData(chatUIStateValuesStorage.getStateValues(conversationId));
      chatBarData.setSendButtonMode(supportChatSessionConfig.isPushToTalkEnabled()
          ? new SendButtonDefaultMode()
          : new SendButtonSupportMode());
    }
    return chatBarData;
  }

  /**
   * This single construction point gives every mode the shared actionsBarDataFactory.
   */
  public final ChatBarData createBarDataForMode(ActionsBarMode mode,
      ConversationType conversationType,
      ConversationTypeValue conversationTypeValue) {
    return new ChatBarData(mode, actionsBarDataFactory, conversationType, conversationTypeValue);
  }
}

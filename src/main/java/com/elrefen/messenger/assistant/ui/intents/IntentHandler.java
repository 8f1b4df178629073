package com.elrefen.messenger.assistant.ui.intents;

import com.elrefen.assistant.data.repository.AssistantRepository;
import com.elrefen.support.chat.domain.HandoverToSupportChat;

import javax.inject.Inject;

/**
 * Handles the bot's intents for the assistant screen (IntentHandlerView), with the support chat
 * handover and the assistant's repository. Only its constructor is named by a caller
 * (IntentHandler_Factory); nothing in the tree says which intents it acts on or how, so it has no
 * other member.
 */
public class IntentHandler {

  public final HandoverToSupportChat handoverToSupportChat;
  public final AssistantRepository assistantRepository;

  @Inject
  public IntentHandler(HandoverToSupportChat handoverToSupportChat,
      AssistantRepository assistantRepository) {
    this.handoverToSupportChat = handoverToSupportChat;
    this.assistantRepository = assistantRepository;
  }
}

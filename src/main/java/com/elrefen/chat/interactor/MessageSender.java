package com.elrefen.chat.interactor;

import com.elrefen.chat.components.messaging.sendmessage.model.OutgoingMessage;

/** Sends an outgoing message to its conversation (opening the conversation when needed). */
public interface MessageSender {

  void sendMessage(OutgoingMessage outgoingMessage);

  default void send(OutgoingMessage outgoingMessage) {
    sendMessage(outgoingMessage);
  }
}

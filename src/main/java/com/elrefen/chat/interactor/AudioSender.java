package com.elrefen.chat.interactor;

import com.elrefen.chat.components.messaging.sendaudio.model.OutgoingAudio;

/** Sends a recorded voice note to its conversation. */
public interface AudioSender {

  void sendAudio(OutgoingAudio outgoingAudio);
}

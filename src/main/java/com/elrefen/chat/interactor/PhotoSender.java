package com.elrefen.chat.interactor;

import com.elrefen.chat.components.messaging.sendphoto.model.OutgoingPhoto;

/** Sends photos to a conversation: they are kept as pending messages while they upload. */
public interface PhotoSender {

  void sendPhoto(OutgoingPhoto outgoingPhoto);
}

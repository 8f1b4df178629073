package com.elrefen.messenger.notifications.interactivenotifications.messenger.model;

/**
 * One line of a chat notification: who sent it, its text and the kind of message.
 */
public class ChatNotificationMessage {

  /**
   * Callers switch on the ordinals: photo, push-to-talk, voicemail, video, text, missed call,
   * sound sticker, gif.
   */
  public enum Type {
    PHOTO, PTT, VOICEMAIL, VIDEO, TEXT, MISSED_CALL, SOUND_STICKER, GIF
  }

  public final String sender;
  public final String text;
  public final Type type;

  public ChatNotificationMessage(String sender, String text, Type type) {
    this.sender = sender;
    this.text = text;
    this.type = type;
  }

  public String getSender() {
    return sender;
  }

  public String getText() {
    return text;
  }

  public Type getType() {
    return type;
  }
}

package com.elrefen.chat;

/**
 * What the chat tells the XMPP layer it supports: delivery receipts and typing states.
 */
public final class ChatConstants {
  public static final boolean DELIVERY_STATUS_SUPPORTED = true;
  public static final boolean TYPING_STATUS_SUPPORTED = true;

  private ChatConstants() {
  }
}

package com.elrefen.chat.helper;

/** Whether the conversations are being processed after login (then the bulk state send waits). */
public interface ConversationProcessInfo {

  boolean isProcessing();
}

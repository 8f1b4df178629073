/*
 * Serializable description of which chat to open, given by conversation id, user jid or both, plus
 * a focus-input flag and a scroll position that LaunchChatScreenAction reads.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.action;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.xmpp.data.Jid;

import java.io.Serializable;

public class OpenChatActionData implements Serializable {

  public ConversationId conversationId;
  public Jid userJid;
  /**
   * Neither constructor sets focusInput or scrollPosition, so they stay false and 0 until assigned
   * directly.
   */
  public boolean focusInput;
  public int scrollPosition;

  public OpenChatActionData(ConversationId conversationId) {
    this.conversationId = conversationId;
    this.userJid = null;
  }

  public OpenChatActionData(ConversationId conversationId, Jid userJid) {
    this.conversationId = conversationId;
    this.userJid = userJid;
  }

  public ConversationId getConversationId() {
    return conversationId;
  }

  public int getScrollPosition() {
    return scrollPosition;
  }

  public Jid getUserJid() {
    return userJid;
  }

  public boolean hasConversationId() {
    return this.conversationId != null;
  }

  public boolean isFocusInput() {
    return this.focusInput;
  }

  public boolean hasUserJid() {
    return this.userJid != null;
  }
}

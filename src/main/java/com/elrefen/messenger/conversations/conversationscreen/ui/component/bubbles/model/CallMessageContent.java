/*
 * Call message content whose text and bottomContent fields are public and mutable, so a caller
 * assigns them after construction; getCaption wraps the text and yields empty while it is null.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import com.annimon.stream.Optional;

public class CallMessageContent extends MessageContent.Default {

  public CharSequence text;
  public MessageBottomContent bottomContent;

  @Override
  public MessageBottomContent getBottomContent() {
    return bottomContent;
  }

  @Override
  public Optional<CharSequence> getCaption() {
    return Optional.ofNullable(text);
  }

  public enum Status {FAILED, MISSED, DECLINED, SUCCESSFUL}
}

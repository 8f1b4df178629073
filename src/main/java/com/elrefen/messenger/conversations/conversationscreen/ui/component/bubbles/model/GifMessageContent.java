/*
 * GIF message content whose URL serves as the thumbnail URL, empty when null. It always reports no
 * caption and no action command, and its bottom content has no detail.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class GifMessageContent extends MessageContent.Default {
  public final String url;
  public final MessageBottomContent bottomContent;

  public GifMessageContent(String url, String bottomContent) {
    this.url = url;
    this.bottomContent = new MessageBottomContent.Builder(bottomContent).build();
  }

  @Override public MessageBottomContent getBottomContent() {
    return bottomContent;
  }

  @Override public Optional<CharSequence> getCaption() {
    return Optional.empty();
  }

  @Override public Optional<ActionCommand> getActionCommand() {
    return Optional.empty();
  }

  @Override public Optional<String> getThumbnailUrl() {
    return Optional.ofNullable(url);
  }
}

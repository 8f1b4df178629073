/*
 * Document message content holding the preview image URL, the link, the text and the title; each
 * getter wraps its field and returns empty when it is null.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import com.annimon.stream.Optional;

public class DocumentMessageContent extends MessageContent.Default {

  public final String imageUrl;
  public final String url;
  public final String text;
  public final String title;
  public final MessageBottomContent bottomContent;

  public DocumentMessageContent(String imageUrl, String url, int bytes, String text,
      String title,
      String bottomContent) {
    this.imageUrl = imageUrl;
    this.url = url;
    this.text = text;
    this.title = title;
    // The byte count becomes the bottom detail as a plain decimal string, so 2048 is shown as
    // "2048" with no unit formatting.
    this.bottomContent = new MessageBottomContent.Builder(bottomContent)
        .withDetail(String.valueOf(bytes)).build();
  }

  @Override public MessageBottomContent getBottomContent() {
    return bottomContent;
  }

  @Override public Optional<String> getUrl() {
    return Optional.ofNullable(url);
  }

  @Override public Optional<CharSequence> getText() {
    return Optional.ofNullable(text);
  }

  @Override public Optional<String> getImageUrl() {
    return Optional.ofNullable(imageUrl);
  }

  @Override public Optional<String> getTitle() {
    return Optional.ofNullable(title);
  }
}

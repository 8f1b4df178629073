/*
 * A video message that copies the duration and URL out of its video chunk into fields. It keeps a
 * thumbnail URL and an autoplay flag beside them.
 */
package com.elrefen.chat.data.message;

import com.elrefen.chat.conversation.Author;
import com.elrefen.messenger.richmedia.RichMediaVideoChunk;

public class ChatVideoMessage extends ChatRichMessage {

  public int duration;
  public String url;
  /**
   * Never null after construction, because a null argument becomes an empty string. It is
   * transient, so Java serialization skips it.
   */
  public transient String thumbnailUrl;
  public boolean autoPlay;

  public ChatVideoMessage(Author author,
      boolean fromMe,
      String xmppId,
      RichMediaVideoChunk videoChunk,
      String thumbnailUrl,
      String xmppTimestamp,
      String body, boolean autoPlay) {
    super(author, fromMe, xmppId, videoChunk, xmppTimestamp, body);
    duration = videoChunk.getDuration();
    url = videoChunk.getUrl();
    this.thumbnailUrl = thumbnailUrl == null ? "" : thumbnailUrl;
    this.autoPlay = autoPlay;
  }

  public int getDuration() {
    return duration;
  }

  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  public String getUrl() {
    return url;
  }

  public boolean isAutoPlay() {
    return autoPlay;
  }

  @Override public ChatMessageType getMessageType() {
    // Always a video type, whatever the chunks hold, instead of the parent's chunk scan.
    return isFromMe() ? ChatMessageType.CHAT_MESSAGE_ME_VIDEO
        : ChatMessageType.CHAT_MESSAGE_OTHER_VIDEO;
  }

  @Override public ChatVideoMessage clone() {
    ChatVideoMessage clone = (ChatVideoMessage) super.clone();
    clone.thumbnailUrl = this.thumbnailUrl;
    clone.url = this.url;
    clone.autoPlay = this.autoPlay;
    clone.duration = this.duration;
    return clone;
  }
}

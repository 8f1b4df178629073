/*
 * A chat message made of rich media chunks. Its type checks scan the chunk list for a type string.
 * getMessageType maps the first matching chunk kind, in a fixed priority order, to a display type,
 * and most kinds are split by sender. The single-chunk constructor wraps its chunk in a
 * one-element list for the subclasses.
 */
package com.elrefen.chat.data.message;

import com.elrefen.chat.conversation.Author;
import com.elrefen.json.JsonUtils;
import com.elrefen.messenger.richmedia.RichMediaChunk;
import com.elrefen.messenger.richmedia.RichMediaHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatRichMessage extends ChatMessage {

  public List<RichMediaChunk> chunks;

  public ChatRichMessage(Author author,
                         boolean fromMe,
                         String xmppId,
                         List<RichMediaChunk> chunks,
                         String xmppTimestamp,
                         String body) {
    super(author, fromMe, xmppId, xmppTimestamp, body);
    // A null list becomes an empty immutable list, so the scans and size checks below never see
    // null.
    this.chunks = chunks == null ? Collections.<RichMediaChunk>emptyList() : chunks;
  }

  public ChatRichMessage(Author author,
                         boolean fromMe,
                         String xmppId,
                         RichMediaChunk chunk,
                         String xmppTimestamp,
                         String body) {
    this(author, fromMe, xmppId, Collections.singletonList(chunk), xmppTimestamp, body);
  }

  public ChatRichMessage(boolean fromMe, RichMediaChunk chunk, String xmppId) {
    super(xmppId, fromMe, null);
    this.chunks = Collections.singletonList(chunk);
  }

  public RichMediaChunk getFirstChunk() {
    // Returns null, not an exception, when there are no chunks.
    if (chunks.size() > 0) {
      return chunks.get(0);
    }
    return null;
  }

  public boolean isCustomerCare() {
    return hasChunkType("ccare");
  }

  public boolean isGif() {
    return hasChunkType("gif");
  }

  public boolean isPhoto() {
    // A photo chunk counts only when it is the sole chunk, so a photo chunk plus a caption chunk
    // is not a photo message.
    return hasChunkType("photo") && chunks.size() == 1;
  }

  public boolean isVideo() {
    return hasChunkType("media_video");
  }

  public String toJson() {
    return JsonUtils.INSTANCE.toJson(chunks);
  }

  public <T extends RichMediaChunk> T getChunk(Class<T> chunkType) {
    return RichMediaHelper.findChunk(chunks, chunkType);
  }

  public boolean hasChunkType(String type) {
    // A linear scan that is true on the first chunk whose type equals the argument. It is false
    // for an empty list.
    for (RichMediaChunk chunk : chunks) {
      if (type.equals(chunk.getType())) {
        return true;
      }
    }
    return false;
  }

  @Override public ChatMessageType getMessageType() {
    // The checks run in order and the first hit wins. For example, a message with a link chunk and
    // a gif chunk becomes a link type, because link is tested before gif. When nothing matches,
    // the type is CHAT_MESSAGE_ME if sent by this user and CHAT_MESSAGE_OTHER otherwise.
    ChatMessageType chatMessageType = ChatMessageType.CHAT_MESSAGE_OTHER;
    if (isPhoto()) {
      chatMessageType = isFromMe() ? ChatMessageType.CHAT_MESSAGE_ME_PHOTO
          : ChatMessageType.CHAT_MESSAGE_OTHER_PHOTO;
    } else if (isVideo()) {
      chatMessageType = isFromMe() ? ChatMessageType.CHAT_MESSAGE_ME_VIDEO
          : ChatMessageType.CHAT_MESSAGE_OTHER_VIDEO;
    } else if (hasChunkType("lc")) {
      chatMessageType =
          isFromMe() ? ChatMessageType.CHAT_MESSAGE_LOCATION_ME
              : ChatMessageType.CHAT_MESSAGE_LOCATION_OTHER;
    } else if (hasChunkType("session_lc")) {
      chatMessageType = ChatMessageType.CHAT_MESSAGE_SESSION_LOCATION;
    } else if (isCustomerCare()) {
      chatMessageType = ChatMessageType.CHAT_MESSAGE_CUSTOMER_CARE_EVENT;
    } else if (hasChunkType("link")) {
      chatMessageType = ChatMessageType.CHAT_MESSAGE_LINK_OTHER;
      if (isFromMe()) {
        chatMessageType = ChatMessageType.CHAT_MESSAGE_LINK_ME;
      }
    } else if (hasChunkType("question_single_choice")) {
      chatMessageType = ChatMessageType.CHAT_MESSAGE_QUESTION_SINGLE_CHOICE;
    } else if (hasChunkType("answer_single_choice")) {
      chatMessageType = ChatMessageType.CHAT_MESSAGE_ANSWER_SINGLE_CHOICE;
    } else if (isGif()) {
      chatMessageType = isFromMe() ? ChatMessageType.CHAT_MESSAGE_ME_GIF
          : ChatMessageType.CHAT_MESSAGE_OTHER_GIF;
    } else if (hasChunkType("chat_event")) {
      chatMessageType = ChatMessageType.CHAT_MESSAGE_CHAT_EVENT;
    } else if (hasChunkType("youtube_video")) {
      chatMessageType = isFromMe() ? ChatMessageType.CHAT_MESSAGE_VIDEO_CONTENT_ME
          : ChatMessageType.CHAT_MESSAGE_VIDEO_CONTENT_OTHER;
    } else if (isFromMe()) {
      chatMessageType = ChatMessageType.CHAT_MESSAGE_ME;
    }
    return chatMessageType;
  }

  public List<RichMediaChunk> getChunks() {
    return chunks;
  }

  @Override public ChatRichMessage clone() {
    ChatRichMessage clone = (ChatRichMessage) super.clone();
    // Gives the copy its own list, so adding or removing chunks on one message doesn't change the
    // other. The chunk objects themselves stay shared.
    clone.chunks = new ArrayList<>(this.chunks);
    return clone;
  }
}

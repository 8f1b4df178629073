package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.author;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.chat.data.message.ChatMessage;

import javax.inject.Inject;

public class GroupedMessageHeaderFactory {
  public final GroupedMessageHeaderHelper helper;
  public final AuthorInfoFactory authorInfoFactory;

  @Inject public GroupedMessageHeaderFactory(GroupedMessageHeaderHelper helper,
      AuthorInfoFactory authorInfoFactory) {
    this.helper = helper;
    this.authorInfoFactory = authorInfoFactory;
  }

  /**
   * When chatMessage groups with otherMessage, an empty Optional is returned instead of a header, so a
   * run shares the first message's header. Otherwise a header is always returned, including for a
   * null otherMessage. It carries author info only for messages not sent by me.
   */
  public Optional<GroupedMessageHeader> createHeader(@NonNull ChatMessage chatMessage,
      @Nullable ChatMessage otherMessage, ConversationRepresentation conversationRepresentation) {
    if (helper.isGroupedWith(chatMessage, otherMessage)) {
      return Optional.empty();
    }
    GroupedMessageHeader header = helper.isVisible(chatMessage) ?
        new GroupedMessageHeader(authorInfoFactory.createAuthorInfo(chatMessage, conversationRepresentation)) :
        new GroupedMessageHeader();
    return Optional.of(header);
  }
}

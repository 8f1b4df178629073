/*
 * Turns one server conversation record into a domain Conversation, and returns null when the
 * record's id cannot be parsed. The parsed id picks a builder from the builder provider, and the
 * common fields are set on it. Group-only fields are added when the id marks a group. If the
 * record carries last-preview text, the built conversation then receives a made-up preview
 * message. The counterpart built early is used only to name that preview's author.
 */
package com.elrefen.chat.data.api.mapper;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.Author;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.AuthorTypeFactory;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.Counterpart;
import com.elrefen.chat.conversation.InvalidConversationIdException;
import com.elrefen.chat.conversation.builder.ConversationBuilder;
import com.elrefen.chat.conversation.builder.ConversationBuilderProvider;
import com.elrefen.chat.conversation.builder.GroupConversationBuilder;
import com.elrefen.chat.data.api.ConversationDTO;
import com.elrefen.chat.data.api.CounterpartUserAvatarDTO;
import com.elrefen.chat.data.api.CounterpartUserDTO;
import com.elrefen.chat.data.domain.UserInfoProvider;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatMessageFactory;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.xmpp.data.Jid;

import javax.inject.Inject;

public class ConversationDTOToConversationMapper
    extends MapperAdapter<ConversationDTO, Conversation> {

  public final AuthorTypeFactory authorTypeFactory;
  public final UserInfoProvider userInfoProvider;
  public final ConversationBuilderProvider builderProvider;

  @Inject
  public ConversationDTOToConversationMapper(
      AuthorTypeFactory authorTypeFactory,
      UserInfoProvider userInfoProvider,
      ConversationBuilderProvider builderProvider) {
    this.authorTypeFactory = authorTypeFactory;
    this.userInfoProvider = userInfoProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public Conversation map(ConversationDTO conversationDTO) {
    final ConversationId conversationId;

    // An unparsable id is logged and yields null instead of throwing, so callers get null for that
    // record and have to handle it.
    try {
      conversationId = ConversationId.fromString(conversationDTO.getConversationId());
    } catch (InvalidConversationIdException exception) {
      Logger.e("ConversationDTOToConversationMapper", "Cannot process conversation", exception);
      return null;
    }

    // The builder's concrete type follows the id, and the group cast further down relies on this.
    ConversationBuilder builder = builderProvider.createBuilder(conversationId);

    Jid jid = new Jid(conversationDTO.getJid());
    String author = conversationDTO.getLastAuthor();
    String creationTimeString = conversationDTO.getLastTimestamp();
    Long muteTime = conversationDTO.getMuteTime();
    CounterpartUserDTO counterpartUserDTO = conversationDTO.getCounterpartUser();
    // The counterpart comes from the counterpart user when present, with its avatar hash if there
    // is one. Otherwise it comes from the title alone: title "Team" gives a counterpart named
    // "Team" with null id and surname. With neither, it stays null.
    Counterpart counterpart = null;
    if (counterpartUserDTO != null) {
      counterpart =
          new Counterpart(
              counterpartUserDTO.getId(),
              counterpartUserDTO.getName(),
              counterpartUserDTO.getSurname());
      CounterpartUserAvatarDTO avatarDTO = counterpartUserDTO.getAvatar();
      if (avatarDTO != null) {
        counterpart.setAvatarHash(avatarDTO.getHash());
      }
    } else if (conversationDTO.getTitle() != null) {
      counterpart = new Counterpart(null, conversationDTO.getTitle(), null);
    }

    builder
        .setConversationId(conversationId)
        .setJid(jid)
        .setLastPreviewText(conversationDTO.getTitle())
        .setPlaceholder(author)
        .setLastReadTime(muteTime)
        .setCreationTimeFromString(creationTimeString);

    // The cast relies on the provider returning a group builder for group ids. A missing read-only
    // flag defaults to false and a missing membership flag to true, so a group record lacking both
    // maps to an unrestricted group with notifications enabled.
    if (conversationId.isGroup()) {
      boolean isReadOnly = conversationDTO.isReadOnly() != null
          ? conversationDTO.isReadOnly()
          : false;
      // Locked is set when the mute time is exactly 0, and the raw group type is converted through
      // GroupTypeDTOMapper.
      boolean isNotificationEnable = conversationDTO.getUserIsMember() != null
          ? conversationDTO.getUserIsMember()
          : true;
      ((GroupConversationBuilder) builder).setGroupName(conversationDTO.getTitle())
          .setLocked(conversationDTO.getMuteTime() == 0)
          .setRestricted(isReadOnly)
          .setNotificationsEnabled(isNotificationEnable)
          .setGroupType(GroupTypeDTOMapper.toGroupType(conversationDTO.getGroupType()));
    }

    Conversation conversation = builder.build();

    // Only a record with preview text gets a message. The raw author type is resolved against the
    // jid, and the author's display name comes from the counterpart when one exists. The message
    // id is "preview_" followed by the conversation id, so mapping the same record again yields
    // the same id.
    if (conversationDTO.getLastPreview() != null) {
      AuthorType authorType = AuthorType.fromStringOrNull(conversationDTO.getLastAuthorType());
      authorType = authorTypeFactory.resolveAuthorType(jid, authorType);
      Optional<String> counterpartName =
          counterpart != null ? Optional.ofNullable(counterpart.getFullName()) : Optional.empty();
      ChatMessage message =
          ChatMessageFactory.createRichMessage(
              new Author(author, authorType, counterpartName),
              userInfoProvider.getUserInfo(author),
              conversationDTO.getLastPreview(),
              conversationDTO.getLastRichBody(),
              creationTimeString,
              "preview_" + conversationId,
              false,
              false);
      // The delivery state is fixed before the message reaches the conversation, so every preview
      // carries the same state.
      message.setDeliveryState((byte) 3);
      conversation.receiveMessage(message);
    }

    return conversation;
  }
}

/*
 * Converts each kind of chat message into the list element its bubble is drawn from. Each creator
 * for an ordinary bubble picks a bubble type and builds the matching content object, an optional
 * playable detail and an optional tap action. It then passes them to createMessage, which adds the
 * XMPP timestamp, direction, delivery state, header and markdown options. Headers are built from
 * the previous message and state from the next message and the conversation type. Chat events and
 * customer-care summaries skip createMessage and go to their own element types; the factory keeps
 * no state between calls.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import android.net.Uri;
import java.io.File;
import android.content.Context;

import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.chat.data.message.ChatAudioMessage;
import com.elrefen.chat.data.message.ChatAudioUploadMessage;
import com.elrefen.chat.data.message.ChatDocumentMessage;
import com.elrefen.chat.data.message.ChatEventChatMessage;
import com.elrefen.chat.data.message.ChatGifMessage;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatPhotoMessage;
import com.elrefen.chat.data.message.ChatPhotoUploadMessage;
import com.elrefen.chat.data.message.ChatQuestionSingleChoiceMessage;
import com.elrefen.chat.data.message.ChatRichMessage;
import com.elrefen.chat.data.message.ChatVideoMessage;
import com.elrefen.chat.data.message.VideoContentChatMessage;
import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.author.AuthorInfoFactory;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.author.GroupedMessageHeader;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.author.GroupedMessageHeaderFactory;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper.DirectionMapper;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper.StateMapper;
import com.elrefen.messenger.conversations.markdown.domain.MarkdownMessageOptionsFactory;
import com.elrefen.messenger.richmedia.RichMediaChatEventChunk;
import com.elrefen.messenger.richmedia.RichMediaLocationChunk;
import com.elrefen.messenger.richmedia.RichMediaSessionLocationChunk;
import com.elrefen.messenger.richmedia.RichMediaVideoContentChunk;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Builds the list element of each chat message. A bubble shows its header when it starts a run
 * (compared with the previous message) and its state when it ends one (compared with the next).
 * Upload messages know only the next message, so they get no header.
 */
public class ConversationElementFactory {
  /**
   * Activity context, handed to location content and to the map action so the map app is started
   * from the activity.
   */
  public final Context context;
  /**
   * Formats the time of every bubble and is also handed to the customer-care element.
   */
  public final DateTimeUtils dateTimeUtils;
  /**
   * Supplies the optional tap actions of gif, video, document and YouTube bubbles.
   */
  public final MessageActionsFactory messageActionsFactory;
  public final DirectionMapper directionMapper;
  /**
   * Decides the shown delivery state from the conversation type, the message and the following
   * message.
   */
  public final StateMapper stateMapper;
  /**
   * Used only by location bubbles to turn a missing or empty address into an absent one.
   */
  public final AddressFactory addressFactory;
  /**
   * Builds a location bubble's map tap action, which is empty when no app can open the point.
   */
  public final MapActionsFactory mapActionsFactory;
  /**
   * Turns each answer of a bot question into a selectable option tied to the conversation.
   */
  public final SupportConversationOptionFactory supportConversationOptionFactory;
  /**
   * The only source of bubble headers, reached through header().
   */
  public final GroupedMessageHeaderFactory groupedMessageHeaderFactory;
  /**
   * Picks markdown options from the bubble type and the author type.
   */
  public final MarkdownMessageOptionsFactory markdownMessageOptionsFactory;
  /**
   * Resolves an event's author to a known participant, if there is one.
   */
  public final AuthorInfoFactory authorInfoFactory;
  /**
   * Builds chat event elements, which do not go through createMessage.
   */
  public final ConversationChatEventElementFactory chatEventElementFactory;

  @Inject public ConversationElementFactory(@ForActivity Context context, DateTimeUtils dateTimeUtils,
      MessageActionsFactory messageActionsFactory, DirectionMapper directionMapper,
      StateMapper stateMapper, AddressFactory addressFactory, MapActionsFactory mapActionsFactory,
      SupportConversationOptionFactory supportConversationOptionFactory,
      GroupedMessageHeaderFactory groupedMessageHeaderFactory,
      MarkdownMessageOptionsFactory markdownMessageOptionsFactory,
      AuthorInfoFactory authorInfoFactory,
      ConversationChatEventElementFactory chatEventElementFactory) {
    this.context = context;
    this.dateTimeUtils = dateTimeUtils;
    this.messageActionsFactory = messageActionsFactory;
    this.directionMapper = directionMapper;
    this.stateMapper = stateMapper;
    this.addressFactory = addressFactory;
    this.mapActionsFactory = mapActionsFactory;
    this.supportConversationOptionFactory = supportConversationOptionFactory;
    this.groupedMessageHeaderFactory = groupedMessageHeaderFactory;
    this.markdownMessageOptionsFactory = markdownMessageOptionsFactory;
    this.authorInfoFactory = authorInfoFactory;
    this.chatEventElementFactory = chatEventElementFactory;
  }

  /**
   * Text bubble; the body travels in the footer's author slot, as the text renderer reads it.
   */
  public ConversationElement createRegularElement(ChatMessage chatMessage,
      @Nullable ChatMessage previousChatMessage, @Nullable ChatMessage nextChatMessage,
      ConversationRepresentation conversation) {
    // Only COPY is offered, with no playable detail and no tap action; the content holds the body
    // and the formatted time.
    return createMessage(chatMessage, header(chatMessage, previousChatMessage, conversation),
        nextChatMessage, conversation, ConversationElement.Type.TEXT,
        new TextMessageContent(chatMessage.getBody(), formatTime(chatMessage)), Optional.empty(),
        Optional.empty(), EnumSet.of(ConversationMessage.Action.COPY));
  }

  /**
   * Bot question; its answer options are shown only when hideOptions is false (the history
   * loader hides them once the question is answered or followed by another question).
   */
  public ConversationElement createQuestionElement(ChatQuestionSingleChoiceMessage chatMessage,
      @Nullable ChatMessage previousChatMessage, @Nullable ChatMessage nextChatMessage,
      ConversationRepresentation conversation, boolean hideOptions) {
    // Stays empty while options are hidden, so the content can tell a hidden list apart from a
    // question with zero options, which yields an empty list.
    Optional<List<SupportConversationOption>> options = Optional.empty();
    if (!hideOptions) {
      List<SupportConversationOption> optionList = new ArrayList<>();
      // Each option keeps its index in the question, so options [A, B] reach the option factory as
      // 0 and 1 together with the conversation id.
      for (int i = 0; i < chatMessage.getOptions().size(); i++) {
        optionList.add(supportConversationOptionFactory.create(conversation.getConversationId(), i,
            chatMessage.getOptions().get(i)));
      }
      options = Optional.of(optionList);
    }
    // Like text bubbles, questions offer COPY only and carry no tap action.
    return createMessage(chatMessage, header(chatMessage, previousChatMessage, conversation),
        nextChatMessage, conversation, ConversationElement.Type.BOT_QUESTION,
        new SupportMessageContent(chatMessage.getBody(), formatTime(chatMessage), options),
        Optional.empty(), Optional.empty(),
        EnumSet.of(ConversationMessage.Action.COPY));
  }

  public ConversationElement createAudioElement(ChatAudioMessage chatMessage,
      @Nullable ChatMessage previousChatMessage, @Nullable ChatMessage nextChatMessage,
      ConversationRepresentation conversation) {
    // The audio uri becomes the ExternalDetail that a player presenter is later built from; no
    // message actions are offered.
    return createMessage(chatMessage, header(chatMessage, previousChatMessage, conversation),
        nextChatMessage, conversation, ConversationElement.Type.PUSH_TO_TALK,
        new PushToTalkMessageContent(formatTime(chatMessage)), Optional.of(new ExternalDetail(chatMessage.getUri())),
        Optional.empty(), EnumSet.noneOf(ConversationMessage.Action.class));
  }

  public ConversationElement createAudioUploadElement(ChatAudioUploadMessage chatMessage,
      @Nullable ChatMessage nextChatMessage, ConversationRepresentation conversation) {
    // No header is built because the previous message is unknown; the local file path is wrapped
    // as a file Uri so the same push-to-talk player can play it.
    return createMessage(chatMessage, Optional.empty(), nextChatMessage, conversation,
        ConversationElement.Type.PUSH_TO_TALK, new PushToTalkMessageContent(formatTime(chatMessage)),
        Optional.of(new ExternalDetail(Uri.fromFile(new File(chatMessage.filePath)))), Optional.empty(),
        EnumSet.noneOf(ConversationMessage.Action.class));
  }

  /**
   * Chat events (e.g. a group was created) show the author's avatar when the author is a known
   * participant, and the group name from the event's additional information.
   */
  public ConversationElement createEventElement(ChatEventChatMessage chatMessage) {
    RichMediaChatEventChunk chunk = chatMessage.getChunk();
    // Without additional information the group name is null and is passed on as null.
    String groupName = chunk.getChatEventAdditionalInformation() == null ? null
        : chunk.getChatEventAdditionalInformation().getGroupName();
    // orElse(null) hands null to the event factory when the author is not a known participant; the
    // preview text is the chunk's default preview.
    return chatEventElementFactory.createElement(chatMessage.getType(),
        authorInfoFactory.findParticipant(chatMessage.getAuthor()).orElse(null), groupName,
        chatMessage.isFromMe(), chunk.getDefaultPreview());
  }

  public ConversationElement createCustomerCareElement(ChatRichMessage chatMessage) {
    // Customer-care summaries get no header, state or direction: the support element receives the
    // time formatter and every chunk of the rich message.
    return new ConversationSupportElement(dateTimeUtils, chatMessage.chunks);
  }

  /**
   * A photo with a caption (the chunk's comment, which ChatMessageFactory hands in as photoId; its
   * caption slot holds the thumbnail URL) becomes a photo-with-text bubble; the caption travels in
   * the footer's author slot, as the photo-with-text renderer reads it.
   */
  public ConversationElement createPhotoElement(ChatPhotoMessage chatMessage,
      @Nullable ChatMessage previousChatMessage, @Nullable ChatMessage nextChatMessage,
      ConversationRepresentation conversation) {
    // An empty photoId counts as no caption and yields a plain PHOTO bubble; a non-empty one
    // selects PHOTO_TEXT and is passed into the content.
    Optional<String> maybeCaption = chatMessage.getPhotoId().filter(caption -> !caption.isEmpty());
    return createMessage(chatMessage, header(chatMessage, previousChatMessage, conversation),
        nextChatMessage, conversation,
        maybeCaption.isPresent() ? ConversationElement.Type.PHOTO_TEXT : ConversationElement.Type.PHOTO,
        new PhotoMessageContent(String.valueOf(chatMessage.getPhotoUri()), formatTime(chatMessage),
            maybeCaption), Optional.empty(), Optional.empty(),
        EnumSet.noneOf(ConversationMessage.Action.class));
  }

  public ConversationElement createPhotoUploadElement(ChatPhotoUploadMessage chatMessage,
      @Nullable ChatMessage nextChatMessage, ConversationRepresentation conversation) {
    // Uploads are always plain PHOTO bubbles with no caption and no header, showing the upload's
    // own uri.
    return createMessage(chatMessage, Optional.empty(), nextChatMessage, conversation,
        ConversationElement.Type.PHOTO,
        new PhotoMessageContent(String.valueOf(chatMessage.getUri()), formatTime(chatMessage),
            Optional.empty()), Optional.empty(), Optional.empty(),
        EnumSet.noneOf(ConversationMessage.Action.class));
  }

  public ConversationElement createGifElement(ChatGifMessage chatMessage,
      @Nullable ChatMessage previousChatMessage, @Nullable ChatMessage nextChatMessage,
      ConversationRepresentation conversation) {
    // The tap action is built from the same gif url the content displays.
    return createMessage(chatMessage, header(chatMessage, previousChatMessage, conversation),
        nextChatMessage, conversation, ConversationElement.Type.GIF,
        new GifMessageContent(chatMessage.getGifUrl(), formatTime(chatMessage)), Optional.empty(),
        messageActionsFactory.openGifView(chatMessage.getGifUrl()),
        EnumSet.noneOf(ConversationMessage.Action.class));
  }

  /**
   * A shared place: its name is the title, its address the line under the map.
   */
  public ConversationElement createLocationElement(ChatRichMessage chatMessage,
      @Nullable ChatMessage previousChatMessage, @Nullable ChatMessage nextChatMessage,
      ConversationRepresentation conversation) {
    // The first chunk must be a RichMediaLocationChunk; any other chunk type throws
    // ClassCastException here.
    RichMediaLocationChunk chunk = (RichMediaLocationChunk) chatMessage.getFirstChunk();
    // A null or empty address becomes Optional.empty(), so the bubble has no address line.
    return createLocation(chatMessage, previousChatMessage, nextChatMessage, conversation,
        chunk.getName(), addressFactory.create(chunk), chunk.getLatitude(), chunk.getLongitude());
  }

  /**
   * A live (session) location has no address: its plain text is the title.
   */
  public ConversationElement createSessionLocationElement(ChatRichMessage chatMessage,
      @Nullable ChatMessage previousChatMessage, @Nullable ChatMessage nextChatMessage,
      ConversationRepresentation conversation) {
    // The first chunk must be a RichMediaSessionLocationChunk, or the cast throws; its coordinates
    // and text are read from public fields.
    RichMediaSessionLocationChunk chunk = (RichMediaSessionLocationChunk) chatMessage.getFirstChunk();
    return createLocation(chatMessage, previousChatMessage, nextChatMessage, conversation,
        chunk.plain, Optional.empty(), chunk.latitude, chunk.longitude);
  }

  public ConversationElement createVideoElement(ChatVideoMessage chatMessage,
      @Nullable ChatMessage previousChatMessage, @Nullable ChatMessage nextChatMessage,
      ConversationRepresentation conversation) {
    // The content carries thumbnail, url, time, the auto-play flag and the duration; the tap
    // action is built from the same url.
    return createMessage(chatMessage, header(chatMessage, previousChatMessage, conversation),
        nextChatMessage, conversation, ConversationElement.Type.VIDEO,
        new VideoMessageContent(chatMessage.getThumbnailUrl(), chatMessage.getUrl(),
            formatTime(chatMessage), chatMessage.isAutoPlay(), chatMessage.getDuration()),
        Optional.empty(), messageActionsFactory.openVideoView(chatMessage.getUrl()),
        EnumSet.noneOf(ConversationMessage.Action.class));
  }

  /**
   * A document bubble: file name as title, mime type as text, size as the footer detail; it can
   * be downloaded.
   */
  public ConversationElement createDocumentElement(ChatDocumentMessage chatMessage,
      @Nullable ChatMessage previousChatMessage, @Nullable ChatMessage nextChatMessage,
      ConversationRepresentation conversation) {
    // DOWNLOAD is the only action offered; the tap action is built from the document's url and
    // file name.
    return createMessage(chatMessage, header(chatMessage, previousChatMessage, conversation),
        nextChatMessage, conversation, ConversationElement.Type.DOCUMENT,
        new DocumentMessageContent(chatMessage.getThumbnail(), chatMessage.getUrl(),
            chatMessage.getSize(), chatMessage.getMimeType(), chatMessage.getFileName(),
            formatTime(chatMessage)), Optional.empty(),
        messageActionsFactory.openDocument(chatMessage.getUrl(), chatMessage.getFileName()),
        EnumSet.of(ConversationMessage.Action.DOWNLOAD));
  }

  /**
   * An external (YouTube) video: cover and title from the chunk; a tap opens the video view.
   */
  public ConversationElement createVideoContentElement(VideoContentChatMessage chatMessage,
      @Nullable ChatMessage previousChatMessage, @Nullable ChatMessage nextChatMessage,
      ConversationRepresentation conversation) {
    RichMediaVideoContentChunk chunk = chatMessage.getVideoContentChunk();
    // The medium-size thumbnail serves as the bubble cover and is also passed to the YouTube
    // action, so both use the same image.
    String coverUrl = chunk.getThumbnails().getMediumSizeThumbnailUrl();
    return createMessage(chatMessage, header(chatMessage, previousChatMessage, conversation),
        nextChatMessage, conversation, ConversationElement.Type.VIDEO_CONTENT,
        new VideoContentMessageContent(coverUrl, chunk.getVideoTitle(), formatTime(chatMessage)),
        Optional.empty(),
        messageActionsFactory.openYoutubeView(chunk.getVideoId(), chunk.getVideoTitle(), coverUrl),
        EnumSet.noneOf(ConversationMessage.Action.class));
  }

  /**
   * Shared by both location creators. The map action is built here from the same coordinates and
   * title and stored inside the content, so it is empty when no app resolves the geo intent.
   */
  private ConversationElement createLocation(ChatRichMessage chatMessage,
      @Nullable ChatMessage previousChatMessage, @Nullable ChatMessage nextChatMessage,
      ConversationRepresentation conversation, String title, Optional<String> address,
      double latitude, double longitude) {
    return createMessage(chatMessage, header(chatMessage, previousChatMessage, conversation),
        nextChatMessage, conversation, ConversationElement.Type.LOCATION,
        new LocationMessageContent(context, title, address, formatTime(chatMessage), latitude,
            longitude, mapActionsFactory.openMap(context, latitude, longitude, title)),
        Optional.empty(), Optional.empty(),
        EnumSet.noneOf(ConversationMessage.Action.class));
  }

  /**
   * Upload creators bypass this and pass Optional.empty() instead, since they have no previous
   * message.
   */
  private Optional<GroupedMessageHeader> header(ChatMessage chatMessage,
      @Nullable ChatMessage previousChatMessage, ConversationRepresentation conversation) {
    return groupedMessageHeaderFactory.createHeader(chatMessage, previousChatMessage, conversation);
  }

  /**
   * Every ordinary bubble ends here. The XMPP timestamp fills two constructor arguments, direction
   * comes from isFromMe, and state is computed with the possibly null next message.
   */
  private ConversationMessage createMessage(ChatMessage chatMessage,
      Optional<GroupedMessageHeader> header, @Nullable ChatMessage nextChatMessage,
      ConversationRepresentation conversation, ConversationElement.Type type,
      MessageContent content, Optional<ExternalDetail> externalDetail,
      Optional<ActionCommand> actionCommand, Set<ConversationMessage.Action> actions) {
    // Messages I send (uploads among them) may carry no author.
    AuthorType authorType = chatMessage.getAuthor() == null ? AuthorType.USER
        : chatMessage.getAuthor().getAuthorType();
    // Markdown options depend on the bubble type and on the author type, which falls back to USER
    // when the message has no author.
    return new ConversationMessage(chatMessage.getXmppTimestamp(), type,
        directionMapper.map(chatMessage),
        stateMapper.getState(conversation.getConversationType(), chatMessage, nextChatMessage),
        header, content, externalDetail, actionCommand, chatMessage.getXmppTimestamp(), actions,
        markdownMessageOptionsFactory.createOptions(type, authorType));
  }

  /**
   * Formats getTimestamp(), not the XMPP timestamp, as the time shown on the bubble.
   */
  private String formatTime(ChatMessage chatMessage) {
    return dateTimeUtils.formatTime(chatMessage.getTimestamp());
  }
}

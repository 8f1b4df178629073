/*
 * Builds the author details shown beside a chat message bubble. The message's author is mapped to
 * a participant id, and the first participant the repository returns for it is used. Support chats
 * ignore that lookup and use the conversation's own avatar with no name. A resolved participant
 * gets a name only in group conversations, plus an avatar whose shape and click action depend on
 * the kind of participant. An unresolved author falls back to a default avatar and, in groups, to
 * the author's fallback name or a localized loading title.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.author;

import android.content.Context;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.chat.conversation.Author;
import com.elrefen.chat.conversation.AuthorToParticipantIdMapper;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.chat.conversation.ConversationType;
import com.elrefen.chat.data.avatarrenderInfo.AvatarRenderInfo;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.stat.ConversationTypeStatsMapper;
import com.elrefen.messenger.participants.ParticipantRepository;
import com.elrefen.messenger.participants.domain.AlphanumericParticipant;
import com.elrefen.messenger.participants.domain.BotParticipant;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.messenger.participants.domain.ParticipantPhone;
import com.elrefen.messenger.participants.predicate.IsHidden;
import com.elrefen.messenger.shared.viewmodel.AvatarStyle;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModel;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilderFactory;
import com.elrefen.messenger.telcoprofile.OpenProfileFromAvatarActionWithTracking;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import javax.inject.Inject;

import com.elrefen.commons.util.ProviderAndStringUtils;

public class AuthorInfoFactory {

  public final Context context;
  public final ParticipantRepository participantRepository;
  public final AuthorToParticipantIdMapper authorToParticipantIdMapper;
  public final AvatarViewModelBuilderFactory avatarViewModelBuilderFactory;
  public final IsHidden isHidden;
  public final ChatAnalyticsTracker chatAnalyticsTracker;

  @Inject public AuthorInfoFactory(@ForActivity Context context, ParticipantRepository participantRepository, AuthorToParticipantIdMapper authorToParticipantIdMapper,  AvatarViewModelBuilderFactory avatarViewModelBuilderFactory, IsHidden isHidden, ChatAnalyticsTracker chatAnalyticsTracker) {
    this.context = context;
    this.participantRepository = participantRepository;
    this.authorToParticipantIdMapper = authorToParticipantIdMapper;
    this.avatarViewModelBuilderFactory = avatarViewModelBuilderFactory;
    this.isHidden = isHidden;
    this.chatAnalyticsTracker = chatAnalyticsTracker;
  }

  /**
   * Never returns null, because each of the three branches builds a new AuthorInfo. The
   * participant lookup runs first, even in support chats, where its result is not used.
   */
  @NonNull
  public AuthorInfo createAuthorInfo(ChatMessage chatMessage,
      ConversationRepresentation conversationRepresentation) {
    // If the author does not map to an id, or the repository yields no participant, the Optional
    // is empty and the fallback branch at the end applies.
    Optional<Participant> possibleParticipant = authorToParticipantIdMapper.toParticipantId(chatMessage.getAuthor())
        .flatMap(participantId -> Stream.of(participantRepository.getParticipants(participantId)).findFirst());
    ConversationType conversationType = conversationRepresentation.getConversationType();
    Author messageAuthor = chatMessage.getAuthor();
    // For support chats the avatar comes from the conversation's render info combined with the
    // author type, and it gets the default action. The name is always empty here, whoever the
    // author is.
    if (conversationType == ConversationType.SUPPORT_CHAT) {
      AvatarRenderInfo avatarRenderInfo= conversationRepresentation.getAvatar().getRenderInfo();
      AvatarViewModel avatarViewModel = avatarViewModelBuilderFactory.createForRenderInfoAndAuthor(avatarRenderInfo, messageAuthor.getAuthorType(), context.getResources())
          .setPrimaryAction(ActionCommand.defaultCommand)
          .build();
      return new AuthorInfo(Optional.<String>empty(), avatarViewModel);
    }
    return possibleParticipant.map(participant -> {
      Optional<String> name;
      // Names are shown only in GROUP conversations; any other conversation type gets an empty
      // name.
      boolean showName = conversationType == ConversationType.GROUP;
      String phoneRegion;
      if (showName) {
        // For a support participant identified by phone number, the region of its main phone is
        // joined with " - " and the display name. get() is called without a presence check, so
        // such participants must have a main phone.
        phoneRegion = participant.isSupport() && participant.isMsisdn()
            ? ProviderAndStringUtils.concat(participant.getMainPhone().get().getRegion(), " - ",
            participant.getDisplayName()) :
            participant.getDisplayName();
        // ofNullable turns a null display name into an empty name instead of failing.
        name = Optional.ofNullable(phoneRegion);
      } else {
        name = Optional.<String>empty();
      }
      ActionCommand autoDeleteOnClick = ActionCommand.defaultCommand;
      // These analytics values are computed for every participant, but only the tracked profile
      // action below uses them.
      ConversationsAnalyticsTracker.ConversationType analyticsType =
          ConversationTypeStatsMapper.toAnalyticsType(conversationRepresentation, participant);
      ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue =
          ConversationTypeStatsMapper.toAnalyticsTypeValue(participant);
      boolean bot = participant instanceof BotParticipant;
      // Bot participants get a squared avatar; all others get a rounded one.
      AvatarStyle avatarStyle = bot ? AvatarStyle.SQUARED : AvatarStyle.ROUNDED;
      AvatarViewModel avatarViewModel =
          avatarViewModelBuilderFactory.createForParticipant(participant).setPrimaryAction(

              isHidden.isHiddenParticipant(participant) || participant instanceof AlphanumericParticipant
                  || bot ? new OpenProfileFromAvatarActionWithTracking(chatAnalyticsTracker,
                  autoDeleteOnClick, analyticsType, conversationTypeValue) : ActionCommand.defaultCommand)
              .setStyle(avatarStyle)
              .build();
      return new AuthorInfo(name, avatarViewModel);
    }).orElseGet(() -> {
      // The fallback name carried by the author wins; the loading title is only read when there is
      // none. It is computed even outside groups, where it is then dropped.
      String loadingTitle = messageAuthor.getFallbackName().orElseGet(this::getLoadingTitle);
      Optional<String> name = conversationType == ConversationType.GROUP ? Optional.of(loadingTitle)
          : Optional.<String>empty();
      // The default avatar gets no primary action or style.
      AvatarViewModel avatarViewModel = avatarViewModelBuilderFactory.createDefaultBuilder().build();
      return new AuthorInfo(name, avatarViewModel);
    });
  }

  /**
   * Performs the same author-to-participant lookup that createAuthorInfo starts with, for callers
   * that need only the participant.
   */
  public Optional<Participant> findParticipant(Author author) {
    return authorToParticipantIdMapper.toParticipantId(author)
        .flatMap(participantId -> Stream.of(participantRepository.getParticipants(participantId)).findFirst());
  }

  /**
   * Reads the loading title from the resources of the activity-scoped context. It is used when an
   * author resolves to no participant and carries no fallback name.
   */
  @NonNull
  public final String getLoadingTitle() {
    return context.getString(R.string.group_chat_title_composition_loading);
  }

}

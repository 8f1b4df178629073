/*
 * Turns a domain search result and the typed search term into a list presentation model, picking
 * the contact or conversation shape by the result's runtime type. Both shapes get the term, a
 * title and its normalized form. Each shape then builds its subtitle, avatar builder, tracking
 * info and open action from the injected helpers.
 */
package com.elrefen.messenger.conversations.recentsv2.search.mapper

import android.content.Context
import com.annimon.stream.Optional
import com.elrefen.android.utils.StringNormalizer
import com.elrefen.chat.search.domain.ContactSearchResult
import com.elrefen.chat.search.domain.ConversationSearchResult
import com.elrefen.chat.search.domain.SearchResult
import com.elrefen.core.util.ResourceProvider
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.chat.helper.ChatMessagePreviewRenderer
import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionData
import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionProvider
import com.elrefen.messenger.conversations.recentsv2.mapper.ConversationPreviewDateFormatter
import com.elrefen.messenger.conversations.recentsv2.search.ContactSearchResultPresentationModel
import com.elrefen.messenger.conversations.recentsv2.search.ConversationSearchResultPresentationModel
import com.elrefen.messenger.conversations.recentsv2.search.SearchResultPresentationModel
import com.elrefen.messenger.conversations.recentsv2.search.navigation.OpenConversationFromSearchActionCommandProvider
import com.elrefen.messenger.conversations.recentsv2.statictics.ConversationTrackingInfoProvider
import com.elrefen.messenger.participants.domain.Participant
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilderFactory
import javax.inject.Inject

class SearchResultToSearchResultPresentationModel @Inject constructor(
  @ForActivity private val context: Context,
  private val avatarViewModelBuilderFactory: AvatarViewModelBuilderFactory,
  private val resourceProvider: ResourceProvider,
  private val openChatActionProvider: OpenChatActionProvider,
  private val openConversationActionCommandProvider: OpenConversationFromSearchActionCommandProvider,
  private val chatMessagePreviewRenderer: ChatMessagePreviewRenderer,
  private val conversationPreviewDateFormatter: ConversationPreviewDateFormatter
) {

  fun map(searchResult: SearchResult, searchTerm: String): SearchResultPresentationModel {
    // A null title shows the loading string, while the normalized form below is taken from the
    // raw, possibly null, title rather than this fallback.
    val title = searchResult.title ?: resourceProvider.getString(R.string.generic_loading)
    val normalizedTitle = StringNormalizer.normalizeForSearch(searchResult.title)

    // As an expression with no else, this compiles only if these two types cover every
    // SearchResult.
    return when (searchResult) {
      is ContactSearchResult -> {
        // Only the first participant is used for a contact row.
        val chatParticipant = searchResult.participant.first()
        val participant = chatParticipant as? Participant

        // Numbers are joined with a bare comma, e.g. two phones give "111,222". A participant that
        // is not a Participant, or has null phones, gets an empty subtitle.
        val subtitle = participant?.phones?.joinToString(",", transform = ParticipantPhoneNumberSelector) ?: ""
        val avatarViewModelBuilder = avatarViewModelBuilderFactory.createForRenderInfo(null)
        val trackingInfo = ConversationTrackingInfoProvider.createTrackingInfo(Optional.of(chatParticipant), 1)
        val isAlphanumeric = chatParticipant.isAlphanumeric
        // The first field of the action data is null, so only the participant's JID identifies the
        // chat to open.
        val action = openChatActionProvider.getAction(context, OpenChatActionData(null, chatParticipant.jid))

        ContactSearchResultPresentationModel(
          searchTerm,
          title,
          normalizedTitle,
          subtitle,
          avatarViewModelBuilder,
          trackingInfo,
          isAlphanumeric,
          action
        )
      }

      is ConversationSearchResult -> {
        val conversationId = searchResult.conversationId
        val chatParticipant = searchResult.chatParticipant
        val subtitle = chatMessagePreviewRenderer.createPreview(searchResult.summary, conversationId.isGroup(), chatParticipant)
        val avatar = searchResult.chatAvatar
        // Avatar order: a Participant gets its own avatar, otherwise the chat avatar's render
        // info, otherwise the default builder. The fallback is built even when the first case
        // wins, because orElse takes a value.
        val avatarViewModelBuilder = chatParticipant.filter { it is Participant }.map { participant -> avatarViewModelBuilderFactory.createForParticipant(participant as Participant) }
          .orElse(
            avatar?.let { avatarViewModelBuilderFactory.createForRenderInfo(it.renderInfo) } ?: avatarViewModelBuilderFactory.createDefaultBuilder()
          )
        val trackingInfo = ConversationTrackingInfoProvider.createTrackingInfo(
          chatParticipant, searchResult.conversationNumericType, searchResult.groupType
        )
        val titleDetail = searchResult.titleDetail
        val unreadMessages = searchResult.unreadMessagesCount
        // Without a summary the formatted timestamp is null.
        val formattedTimestamp = searchResult.summary?.let { conversationPreviewDateFormatter.format(it.timestamp) }
        // With no participant the JID is null, so the command gets only the conversation id.
        val command = openConversationActionCommandProvider.createCommand(conversationId, searchResult.chatParticipant.flatMap(ParticipantJidMapper).orElse(null))

        ConversationSearchResultPresentationModel(
          searchTerm,
          title,
          normalizedTitle,
          subtitle,
          avatarViewModelBuilder,
          trackingInfo,
          titleDetail,
          unreadMessages,
          formattedTimestamp,
          command
        )
      }
    }
  }
}

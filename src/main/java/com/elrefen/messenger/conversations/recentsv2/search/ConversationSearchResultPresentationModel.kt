/*
 * Builds a recent-conversation search row with its header type fixed to RECENTS.
 */
package com.elrefen.messenger.conversations.recentsv2.search

import androidx.databinding.ObservableField
import com.annimon.stream.Optional
import com.elrefen.messenger.conversations.recentsv2.statictics.ConversationPreviewTrackingInfo
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilder
import com.elrefen.messenger.ui.component.view.actions.ActionCommand

/**
 * Unlike the contact row, the subtitle field is handed on as given, so later sets on the caller's
 * ObservableField reach this row. trackingInfo is non-null here, and the unread count and nullable
 * date are kept only on this subclass.
 */
class ConversationSearchResultPresentationModel(
    searchTerm: String,
    title: String,
    normalizedTitle: String,
    subtitle: ObservableField<CharSequence>,
    avatarViewModelBuilder: AvatarViewModelBuilder,
    trackingInfo: ConversationPreviewTrackingInfo,
    titleDetail: Optional<String>,
    val unreadMessagesCount: Int,
    val conversationDate: String?,
    conversationTapCommand: ActionCommand
) : SearchResultPresentationModel(
        searchTerm,
        title,
        normalizedTitle,
        subtitle,
        avatarViewModelBuilder,
        SearchResultHeaderType.RECENTS,
        trackingInfo,
        conversationTapCommand
    )

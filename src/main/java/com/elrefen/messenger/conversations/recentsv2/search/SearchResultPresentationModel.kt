/*
 * Holds what every search result row shares: query term, titles, subtitle, avatar builder, header
 * section and tap command. Each subclass fixes headerType. actionCommand is a var and can be
 * replaced after construction.
 */
package com.elrefen.messenger.conversations.recentsv2.search

import androidx.databinding.ObservableField
import com.elrefen.messenger.conversations.recentsv2.statictics.ConversationPreviewTrackingInfo
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilder
import com.elrefen.messenger.ui.component.view.actions.ActionCommand

abstract class SearchResultPresentationModel(
    val searchTerm: String,
    val title: String,
    val normalizedTitle: String,
    val subtitle: ObservableField<CharSequence>,
    val avatarViewModelBuilder: AvatarViewModelBuilder,
    val headerType: SearchResultHeaderType,
    trackingInfo: ConversationPreviewTrackingInfo?,
    var actionCommand: ActionCommand
)

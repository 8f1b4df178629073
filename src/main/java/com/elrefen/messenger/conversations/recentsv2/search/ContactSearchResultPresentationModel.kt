/*
 * Builds a contact search row, wrapping the plain subtitle in a new ObservableField and fixing the
 * header type to CONTACTS, while the base class takes everything else.
 */
package com.elrefen.messenger.conversations.recentsv2.search

import androidx.databinding.ObservableField
import com.elrefen.messenger.conversations.recentsv2.statictics.ConversationPreviewTrackingInfo
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilder
import com.elrefen.messenger.ui.component.view.actions.ActionCommand

/**
 * hasBadge is the only value the base class lacks. trackingInfo may be null for contacts.
 */
class ContactSearchResultPresentationModel(
    searchTerm: String,
    title: String,
    normalizedTitle: String,
    subtitle: CharSequence,
    avatarViewModelBuilder: AvatarViewModelBuilder,
    trackingInfo: ConversationPreviewTrackingInfo?,
    val hasBadge: Boolean,
    contactTapActionCommand: ActionCommand
) : SearchResultPresentationModel(
        searchTerm,
        title,
        normalizedTitle,
        ObservableField(subtitle),
        avatarViewModelBuilder,
        SearchResultHeaderType.CONTACTS,
        trackingInfo,
        contactTapActionCommand
    )

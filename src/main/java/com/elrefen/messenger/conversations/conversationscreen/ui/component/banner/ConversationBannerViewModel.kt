/*
 * Describes the two banner kinds drawn by ConversationBannerRenderer: a card with title, subtitle,
 * image and main and dismiss callbacks, or a labelled button with one callback.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.banner

import android.net.Uri

sealed class ConversationBannerViewModel {

    data class CardConversationBannerViewModel(
        val title: String,
        val subtitle: String,
        val mainActionTitle: String,
        val imageUri: Uri,
                                               val mainAction: () -> Unit,
                                               val dismissAction: () -> Unit
    ) : ConversationBannerViewModel()


    data class ButtonConversationBannerViewModel(
        val text: String,
        val action: () -> Unit
    ) : ConversationBannerViewModel()

}

/*
 * Holds the display data for one channel preview together with its click command, with equality
 * and hashing defined over the display fields.
 */
package com.elrefen.messenger.conversations.recentsv2.model

import com.elrefen.messenger.ui.component.view.actions.ActionCommand

data class ChannelPreviewPresentationModel(
    val id: String,
    val title: String,
    val avatarUrl: String,
    val bannerUrl: String,
    val channelClickActionCommand: ActionCommand,
    val isLoading:Boolean
) {
    // The click command takes no part in equality
    override fun equals(other: Any?): Boolean {
        return other != null &&
                other is ChannelPreviewPresentationModel &&
                id == other.id &&
                title == other.title &&
                avatarUrl == other.avatarUrl &&
                bannerUrl == other.bannerUrl &&
                isLoading == other.isLoading
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + bannerUrl.hashCode()
        // Booleans add 1 or 0, and hashCode uses the same five fields as equals, so equal models
        // always hash equally.
        result = 31 * result + if (isLoading) 1 else 0
        return result
    }
}

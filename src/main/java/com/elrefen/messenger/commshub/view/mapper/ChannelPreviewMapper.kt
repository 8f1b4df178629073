/*
 * Turns a ChannelDTO into a channel preview whose click command creates a channel group for that
 * channel.
 */
package com.elrefen.messenger.commshub.view.mapper

import com.elrefen.chat.groupcreator.CreateChannelGroupListener
import com.elrefen.content.network.ChannelDTO
import com.elrefen.messenger.conversations.recentsv2.action.CreateChannelGroupActionCommandProvider
import com.elrefen.messenger.conversations.recentsv2.model.ChannelPreviewPresentationModel
import javax.inject.Inject

class ChannelPreviewMapper @Inject constructor(
    private val createChannelGroupActionCommandProvider: CreateChannelGroupActionCommandProvider
) {
    /**
     * The group command is built here with the channel title as subject and no users to invite.
     * The caller's listener and isLoading pass through unchanged.
     */
    fun createChannelPreview(
        source: ChannelDTO,
        createChannelGroupListener: CreateChannelGroupListener,
        isLoading: Boolean
    ): ChannelPreviewPresentationModel {
        // The medium avatar URL serves both as the preview avatar and as the new group's avatar,
        // while the banner uses the full-size image.
        return ChannelPreviewPresentationModel(
            id = source.id,
            title = source.title,
            avatarUrl = source.avatarImage.mediumURL,
            bannerUrl = source.bannerImage.fullURL,
            channelClickActionCommand = createChannelGroupActionCommandProvider.createCommand(
                subject = source.title,
                userIdsToInvite = emptyList(),
                channelId = source.id,
                avatarUrl = source.avatarImage.mediumURL,
                createChannelGroupListener = createChannelGroupListener
            ),
            isLoading = isLoading
        )
    }
}

/*
 * Turns channels module content into a ChannelsModulePresentationModel that keeps the given title
 * and the content's brand name, and maps each channel to a preview.
 */
package com.elrefen.messenger.commshub.view

import com.elrefen.chat.groupcreator.CreateChannelGroupListener
import com.elrefen.commsmodules.ChannelsModuleContent
import com.elrefen.messenger.commshub.view.mapper.ChannelPreviewMapper
import javax.inject.Inject

class FeaturedChannelsModuleContentMapper @Inject constructor(
    private val channelPreviewMapper: ChannelPreviewMapper
) {
    fun toPresentationModel(
        title: CommsModuleTitle,
        content: ChannelsModuleContent,
        bannerChannelId: String?,
        createChannelGroupListener: CreateChannelGroupListener
    ) = ChannelsModulePresentationModel(
        title,
        content.brandName,
        content.channels.map { channel ->
            channelPreviewMapper.createChannelPreview(
                channel,
                createChannelGroupListener,
                bannerChannelId == channel.id
            )
        }
    )
}

/*
 * Content model for a channels module, holding a brand name and channel previews, with the title
 * kept by the base class.
 */
package com.elrefen.messenger.commshub.view

import com.elrefen.messenger.conversations.recentsv2.model.ChannelPreviewPresentationModel

class ChannelsModulePresentationModel(
    title: CommsModuleTitle,
    val brandName: String,
    val channels: List<ChannelPreviewPresentationModel>
) : CommsModuleContentPresentationModel(title)

/*
 * Channels module content: a brand name plus the list of featured channel DTOs.
 */
package com.elrefen.commsmodules

import com.elrefen.content.network.ChannelDTO

class ChannelsModuleContent(val brandName: String, val channels: List<ChannelDTO>) :
    CommsModuleContent() {
    override fun toString(): String {
        return "ChannelsModuleContent with $channels"
    }
}

/*
 * Gson-mapped conversations settings that hold the channels content configuration and a flag for
 * whether message deletion is available.
 */
package com.elrefen.messenger.conversations.config;

import com.google.gson.annotations.SerializedName;
import com.elrefen.content.network.ChannelsContentConfigDTO;

public class ConversationsConfigDTO {

    @SerializedName("channelsContent")
    public ChannelsContentConfigDTO channelsContent;

    /**
     * If the key is absent from the JSON, this primitive keeps its default of false.
     */
    @SerializedName("messageDeletionAvailable")
    public boolean messageDeletionAvailable;

    public ChannelsContentConfigDTO getChannelsContent() {
        return channelsContent;
    }

    public boolean getMessageDeletionAvailable() {
        return messageDeletionAvailable;
    }
}

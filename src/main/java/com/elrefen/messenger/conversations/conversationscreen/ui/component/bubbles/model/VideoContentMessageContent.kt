/*
 * Content of a video message bubble. It overrides the defaults to return the cover URL and title
 * as present Optionals, and a bottom section built from the timestamp.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model

import com.annimon.stream.Optional

class VideoContentMessageContent(
    private val videoCoverUrl: String,
    private val videoTitle: String,
    timestamp: String
) : MessageContent.Default() {

    /**
     * Built once at construction, so every getBottomContent call returns this same instance.
     */
    private val bottomContent: MessageBottomContent =
        MessageBottomContent.Builder(timestamp).build()

    override fun getBottomContent(): MessageBottomContent? = bottomContent

    override fun getVideoCoverUrl(): Optional<String> = Optional.of(videoCoverUrl)

    override fun getVideoTitle(): Optional<String> = Optional.of(videoTitle)
}

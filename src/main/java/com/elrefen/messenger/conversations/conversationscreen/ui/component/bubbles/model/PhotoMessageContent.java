/*
 * Bubble content for a photo: the image URL plus a bottom line carrying the timestamp and optional
 * author.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import com.annimon.stream.Optional;

public class PhotoMessageContent extends MessageContent.Default {
    public final MessageBottomContent bottomContent;
    public final String imageUrl;

    public PhotoMessageContent(String imageUrl, String timestamp, Optional<String> author) {
        this.imageUrl = imageUrl;
        bottomContent = new MessageBottomContent.Builder(timestamp).author(author).build();
    }

    @Override
    public MessageBottomContent getBottomContent() {
        return bottomContent;
    }

    /**
     * The image is exposed through the thumbnail getter, and getImageUrl keeps Default's empty
     * value.
     */
    @Override
    public Optional<String> getThumbnailUrl() {
        return Optional.of(imageUrl);
    }
}

/*
 * Bubble content for a support-conversation message. It holds a bottom line with author and
 * timestamp, plus an optional list of reply options returned by getOptions.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import com.annimon.stream.Optional;

import java.util.List;

public class SupportMessageContent extends MessageContent.Default {
    public final MessageBottomContent bottomContent;
    public final Optional<List<SupportConversationOption>> options;

    /**
     * The author is wrapped with Optional.of, so it must not be null here.
     */
    public SupportMessageContent(String author, String timestamp, Optional<List<SupportConversationOption>> options) {
        this.options = options;
        bottomContent = new MessageBottomContent.Builder(timestamp).author(author).build();
    }

    @Override
    public MessageBottomContent getBottomContent() {
        return bottomContent;
    }

    @Override
    public Optional<List<SupportConversationOption>> getOptions() {
        return options;
    }
}

/*
 * Bubble content for a push-to-talk message, carrying only a bottom line with the timestamp and no
 * author, type or detail.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

public class PushToTalkMessageContent extends MessageContent.Default {
    public final MessageBottomContent bottomContent;

    public PushToTalkMessageContent(String timestamp) {
        bottomContent = new MessageBottomContent.Builder(timestamp).build();
    }

    @Override
    public MessageBottomContent getBottomContent() {
        return bottomContent;
    }
}

/*
 * Bubble content for a text message that holds only the bottom line of author and timestamp; the
 * text getter keeps Default's empty value.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

public class TextMessageContent extends MessageContent.Default {
    public final MessageBottomContent bottomContent;

    public TextMessageContent(String author, String timestamp) {
        bottomContent = new MessageBottomContent.Builder(timestamp).author(author).build();
    }

    @Override
    public MessageBottomContent getBottomContent() {
        return bottomContent;
    }
}

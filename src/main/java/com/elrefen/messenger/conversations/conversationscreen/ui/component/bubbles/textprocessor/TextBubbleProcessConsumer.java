/*
 * Runs each TextBubbleProcessor it is given over the same text view, type code and text, all
 * captured at construction.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.textprocessor;

import com.annimon.stream.function.Consumer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.textprocessor.TextBubbleProcessor;
import com.elrefen.messenger.ui.component.view.EndPaddingTextView;

public final class TextBubbleProcessConsumer implements Consumer {
    private final EndPaddingTextView textView;
    private final int type;
    /**
     * Kept as a CharSequence, so styled text reaches the processor as given.
     */
    private final CharSequence text;

    public TextBubbleProcessConsumer(EndPaddingTextView textView, int type, CharSequence text) {
        this.textView = textView;
        this.type = type;
        this.text = text;
    }

    /**
     * Every processor receives the identical three values; a non-processor argument throws
     * ClassCastException.
     */
    public final void accept(Object processor) {
        ((TextBubbleProcessor) processor).process(this.textView, this.type, this.text);
    }
}

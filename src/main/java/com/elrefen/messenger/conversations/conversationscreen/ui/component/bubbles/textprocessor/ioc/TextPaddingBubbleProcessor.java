/*
 * Processor in the bubble text chain that sets end padding on the text view, then forwards to the
 * next processor.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.textprocessor.ioc;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.textprocessor.TextBubbleProcessor;
import com.elrefen.messenger.ui.component.view.EndPaddingTextView;

import javax.inject.Inject;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.textprocessor.TextBubbleProcessConsumer;

public class TextPaddingBubbleProcessor extends TextBubbleProcessor {

    @Inject
    public TextPaddingBubbleProcessor() {
    }

    @Override
    public void process(EndPaddingTextView textView, int messageStatusMarginEnd,
                        CharSequence text) {
        // Extra padding applies only when no text was passed. With a margin of 24 and null text
        // the view gets 24; with any non-null text, even an empty one, it gets 0.
        int extraPadding = text != null ? 0 : messageStatusMarginEnd;
        // The view's own current text is reused; the text argument only decides the padding.
        textView.setTextWithEndPadding(textView.getText(), extraPadding);
        next.ifPresent(new TextBubbleProcessConsumer(textView, messageStatusMarginEnd, text));
    }
}

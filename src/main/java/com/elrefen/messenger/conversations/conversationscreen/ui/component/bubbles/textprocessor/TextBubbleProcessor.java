/*
 * Base of a singly linked chain of text processors for message bubbles: each processor does its
 * own work, then hands the same view, margin and text to the next processor, if there is one.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.textprocessor;

import androidx.annotation.CallSuper;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ui.component.view.EndPaddingTextView;


public abstract class TextBubbleProcessor {

    public Optional<TextBubbleProcessor> next = Optional.empty();

    @CallSuper
    public void process(EndPaddingTextView textView, int messageStatusMarginEnd,
                        CharSequence text) {
        next.ifPresent(new TextBubbleProcessConsumer(textView, messageStatusMarginEnd, text));
    }

    public void setNext(TextBubbleProcessor next) {
        // Passing null ends the chain at this processor.
        this.next = Optional.ofNullable(next);
    }
}

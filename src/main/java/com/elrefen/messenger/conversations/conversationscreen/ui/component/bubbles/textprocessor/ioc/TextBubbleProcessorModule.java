package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.textprocessor.ioc;

import android.content.Context;

import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.textprocessor.TextBubbleProcessor;
import com.elrefen.messenger.ui.text.util.ElrefenLinkify;

import dagger.Module;
import dagger.Provides;

/**
 * The text bubbles' processor chain: links first, then the end padding that leaves room for the
 * message state.
 */
@Module
public class TextBubbleProcessorModule {

    @Provides
    public TextBubbleProcessor provideTextBubbleProcessor(@ForActivity Context context,
            ElrefenLinkify linkify, TextPaddingBubbleProcessor paddingProcessor) {
        TextBubbleProcessor processor = new ElrefenLinkifyTextBubbleProcessor(context, linkify);
        processor.setNext(paddingProcessor);
        return processor;
    }
}

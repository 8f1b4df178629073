/*
 * Processor in the bubble text chain that turns web addresses and phone numbers into tappable
 * links, then forwards to the next processor.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.textprocessor.ioc;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;

import androidx.core.content.ContextCompat;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.textprocessor.TextBubbleProcessor;
import com.elrefen.messenger.ui.component.view.EndPaddingTextView;
import com.elrefen.messenger.ui.text.util.ElrefenLinkify;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.textprocessor.TextBubbleProcessConsumer;

public class ElrefenLinkifyTextBubbleProcessor extends TextBubbleProcessor {
    public final ElrefenLinkify linkify;
    public final Context context;

    public ElrefenLinkifyTextBubbleProcessor(Context context, ElrefenLinkify linkify) {
        this.linkify = linkify;
        this.context = context;
    }

    @Override
    public void process(EndPaddingTextView textView, int messageStatusMarginEnd, CharSequence text) {
        // Links are found in the text already on the view, not in the text argument, which is only
        // passed along.
        linkify.addLinks(textView, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
        // A transparent highlight stops a tapped link from drawing a colored background.
        textView.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
        // Without LinkMovementMethod the link spans would show but would not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        next.ifPresent(new TextBubbleProcessConsumer(textView, messageStatusMarginEnd, text));
    }
}

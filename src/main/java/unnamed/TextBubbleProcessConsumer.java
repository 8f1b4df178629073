package unnamed;

import com.annimon.stream.function.Consumer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.textprocessor.TextBubbleProcessor;
import com.elrefen.messenger.ui.component.view.EndPaddingTextView;

/**
 * Holds one text view, type and text. Each accepted TextBubbleProcessor is applied to that same
 * bubble.
 */
public final class TextBubbleProcessConsumer implements Consumer {
    private final EndPaddingTextView textView;
    private final int type;
    private final CharSequence text;

    public TextBubbleProcessConsumer(EndPaddingTextView endPaddingTextView, int type, CharSequence charSequence) {
        this.textView = endPaddingTextView;
        this.type = type;
        this.text = charSequence;
    }

    /**
     * Input that is not a TextBubbleProcessor throws ClassCastException.
     */
    public final void accept(Object obj) {
        ((TextBubbleProcessor) obj).process(this.textView, this.type, this.text);
    }
}

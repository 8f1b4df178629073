package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import com.annimon.stream.function.Function;
import com.elrefen.messenger.richmedia.RichMediaChunk;
import com.elrefen.messenger.richmedia.RichMediaCustomerCareEventChunk;

/**
 * Narrows the rich-media chunks of a support summary to customer-care event chunks (the list holds
 * only those, so any other chunk is a ClassCastException).
 */
public final class RichMediaChunkFilter {
    public static final Function<RichMediaChunk, RichMediaCustomerCareEventChunk> isSupportEventChunk =
            chunk -> (RichMediaCustomerCareEventChunk) chunk;

    private RichMediaChunkFilter() {
    }
}

/*
 * Dagger factory for ConversationMessageAligner; the aligner needs no dependencies, so one shared
 * instance of this factory can serve every request.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles;

import dagger.internal.Factory;

public final class ConversationMessageAligner_Factory implements Factory<ConversationMessageAligner> {

  public static final ConversationMessageAligner_Factory instance =
      new ConversationMessageAligner_Factory();

  @Override
  public ConversationMessageAligner get() {
    // Returns a new aligner on every call, so callers never share one.
    return new ConversationMessageAligner();
  }
}

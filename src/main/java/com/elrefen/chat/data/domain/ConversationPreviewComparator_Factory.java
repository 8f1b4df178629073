/*
 * Implements dagger's Factory so each get() builds a new comparator; it needs no dependencies, so
 * one shared INSTANCE serves every caller.
 */
package com.elrefen.chat.data.domain;

import dagger.internal.Factory;

public final class ConversationPreviewComparator_Factory implements Factory<ConversationPreviewComparator> {
  public static final ConversationPreviewComparator_Factory INSTANCE = new ConversationPreviewComparator_Factory();

  @Override
  public ConversationPreviewComparator get() {
    return new ConversationPreviewComparator();
  }
}

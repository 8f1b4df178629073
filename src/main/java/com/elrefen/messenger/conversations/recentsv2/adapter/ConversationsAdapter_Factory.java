/*
 * Supplies a new `ConversationsAdapter` on each `get()`, wrapping whatever conversation preview
 * renderer builder its one `Provider` field returns at that call.
 */
package com.elrefen.messenger.conversations.recentsv2.adapter;

import com.elrefen.messenger.conversations.recentsv2.renderer.ConversationPreviewRendererBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsAdapter_Factory implements Factory<ConversationsAdapter> {
  public Provider<ConversationPreviewRendererBuilder> conversationPreviewRendererBuilder;

  @Override
  public ConversationsAdapter get() {
    return new ConversationsAdapter(conversationPreviewRendererBuilder.get());
  }
}

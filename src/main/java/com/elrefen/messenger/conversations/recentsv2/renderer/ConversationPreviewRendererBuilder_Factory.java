/*
 * Creates a fresh ConversationPreviewRendererBuilder on each get() call around the renderer the
 * assigned provider returns, so the provider field must be set beforehand.
 */
package com.elrefen.messenger.conversations.recentsv2.renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationPreviewRendererBuilder_Factory
    implements Factory<ConversationPreviewRendererBuilder> {
  public Provider<ConversationPreviewRenderer> conversationPreviewRendererProvider;

  @Override
  public ConversationPreviewRendererBuilder get() {
    return new ConversationPreviewRendererBuilder(conversationPreviewRendererProvider.get());
  }
}

/*
 * Dagger factory that builds a ConversationRendererAdapter around a ConversationRendererBuilder
 * taken from the injected provider.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationRendererAdapter_Factory
    implements Factory<ConversationRendererAdapter> {

  public final Provider<ConversationRendererBuilder> rendererBuilderProvider;

  public ConversationRendererAdapter_Factory(
      Provider<ConversationRendererBuilder> rendererBuilderProvider) {
    this.rendererBuilderProvider = rendererBuilderProvider;
  }

  @Override
  public ConversationRendererAdapter get() {
    // The provider is asked again on every get(), so whether two adapters share one builder
    // depends on how that provider is bound.
    return new ConversationRendererAdapter(rendererBuilderProvider.get());
  }
}
